package poll.com.zjd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import poll.com.zjd.app.AppConfig;
import poll.com.zjd.app.AppContext;
import shopserver.ShopServer;

/** Base of the tests that run screens against the server stand-in, started on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        AppConfig.serverUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Saves the data file's user u1001 as the logged-in user. */
    public static void login() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", "tk-u1001").putString("userName", "13800000001").putString("userId", "u1001").commit();
        AppContext.getInstance().token = "tk-u1001";
    }
}
