/*
 * Runs the app's start screen against ShopServer. The test starts the server on the port named in
 * R.string.server_url, falling back to a free port, and points AppConfig at it. It then launches
 * MainActivity and waits until the home list has rows. It gives the images time to load, prints
 * the visible texts and renders the decor view to a PNG. The server is stopped in the finally
 * block whatever happens in between.
 */
package poll.com.zjd;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import poll.com.zjd.activity.MainActivity;
import poll.com.zjd.app.AppConfig;
import shopserver.ShopServer;

/**
 * The app's start: the server stand-in on its configured port (R.string.server_url; a free port
 * when that one is taken), then MainActivity; prints the texts the screen shows and saves a
 * picture of it as start.png in the build folder (target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // URI.getPort gives -1 when the URL has no explicit port.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        ShopServer server;
        try {
            server = ShopServer.start(port);
        } catch (IOException taken) {
            server = ShopServer.start(0);
        }
        // Taken from the server actually started, so the app's requests reach it even on the
        // fallback port.
        AppConfig.serverUrl = server.url();
        System.out.println("shop server at " + server.url());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.main_home_list);
            // Waits for at least two laid-out children, not just an adapter, so the home data has
            // arrived and been shown.
            ServerTest.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 1);
            // Pictures arrive from the server on Glide's threads.
            for (int i = 0; i < 20; i++) {
                // Each of the 20 rounds runs main-looper tasks due within 50 ms of looper time,
                // then sleeps 50 ms of real time so loads on other threads can post back. That
                // comes to about one second in all.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            View screen = activity.getWindow().getDecorView();
            printTexts(screen);
            // At xhdpi's scale of 2, the w360dp-h640dp screen is about 720 by 1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            // The NATIVE graphics mode on the class makes this draw real pixels into the bitmap.
            screen.draw(new Canvas(bitmap));
            // The build folder: the parent of test-classes, which holds robolectric.properties.
            File png = new File(new File(ClassLoader.getSystemResource("robolectric.properties").toURI()).getParentFile().getParentFile(), "start.png");
            try (OutputStream out = new FileOutputStream(png)) {
                // The quality argument has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved to " + png);
        } finally {
            server.stop();
        }
    }

    /** Prints the text of every shown TextView, in the order of the view tree. */
    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels print no empty lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
