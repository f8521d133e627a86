/*
 * Gives each subclass test a new ShopServer on a free port, with AppConfig pointed at it, and
 * drains the OkGo requests still under way before stopping it. The static helpers poll the
 * Robolectric main looper until a condition holds, save a logged-in user, read TextViews and the
 * latest toast, and find shown text in a view tree. AppStart uses waitFor as well.
 */
package poll.com.zjd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import poll.com.zjd.app.AppConfig;
import poll.com.zjd.app.AppContext;
import poll.com.zjd.fragment.ClassFragment;
import shopserver.ShopServer;

/** Base of the tests that run screens against the server stand-in, started on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // The field is static, so a value left by an earlier test in the same JVM would otherwise
        // carry over.
        ClassFragment.isHomeAction = null;
        // Port 0 gives each test its own free port, so tests never clash over one.
        server = ShopServer.start(0);
        AppConfig.serverUrl = server.url();
    }

    /** Lets the requests under way finish and their answers land, so none reaches the next test. */
    @After
    public void stopServer() {
        waitFor(ServerTest::settled);
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void waitFor(BooleanSupplier done) {
        // The deadline is 30 seconds of real time. Comparing by difference stays correct even if
        // nanoTime wraps.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (true) {
            // Idling first runs the callbacks already posted, so a condition that already holds
            // returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition, so a condition met at the last
            // moment still passes.
            if (System.nanoTime() - end > 0) {
                throw new AssertionError("timed out");
            }
            try {
                // The real sleep gives the network threads time to post their answers to the main
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown as an AssertionError so that callers need not declare
                // InterruptedException.
                throw new AssertionError(e);
            }
        }
    }

    /** True once no request is under way and every answer has been handled. */
    public static boolean settled() {
        // A running call may still post its answer, so the state cannot be settled yet.
        if (OkGo.getOkHttpClient().dispatcher().runningCallsCount() > 0) {
            return false;
        }
        // Runs the answers already posted. Their handlers may start new requests, which is why the
        // count is read a second time.
        shadowOf(Looper.getMainLooper()).idle();
        return OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0;
    }

    /** Saves the data file's user u1001 as the logged-in user. */
    public static void login() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, unlike apply, so an activity built right after the login
        // reads this user.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", "tk-u1001").putString("userName", "13800000001").putString("userId", "u1001").commit();
        AppContext.getInstance().token = "tk-u1001";
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the latest toast (ToastCustom's layout). */
    public static String toastText() {
        // Reads R.id.toast_msg from the toast's custom view. getLatestToast is null when no toast
        // has been shown, so the call then throws.
        return text(ShadowToast.getLatestToast().getView(), R.id.toast_msg);
    }

    /** The shown TextView with this text under view, or null. */
    public static TextView find(View view, String text) {
        // A hidden view's subtree is skipped entirely, and the first match found depth-first is
        // returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly, not just part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
