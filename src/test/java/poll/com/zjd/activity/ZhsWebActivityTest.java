package poll.com.zjd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;
import poll.com.zjd.app.AppConfig;

public class ZhsWebActivityTest extends ServerTest {

    private ZhsWebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhsWebActivity.class)
                .putExtra(ZhsWebActivity.LOADURL, AppConfig.getAppRequestUrl("page/sign.html"));
        return Robolectric.buildActivity(ZhsWebActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(ZhsWebActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_activity));
    }

    /** A link followed in the page, as the web view hands it to the activity's client. */
    private static void follow(ZhsWebActivity activity, String url) {
        WebView view = activity.findViewById(R.id.web_activity);
        // Calling shouldOverrideUrlLoading directly means no page actually navigates; only the
        // client's decision and its effects are observed.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    @Test
    public void loadsTheUrlWithTheTokenHeaderWhenLoggedIn() {
        login();
        ZhsWebActivity activity = open();
        assertEquals(server.url() + "page/sign.html", web(activity).getLastLoadedUrl());
        // After login() the load carries the session's token in a header named token.
        assertEquals("tk-u1001", web(activity).getLastAdditionalHttpHeaders().get("token"));

        String plain = server.url() + "page/product.html?id=p100";
        follow(activity, plain);
        // An ordinary http link is loaded again with the same header, so pages reached by links
        // stay authenticated.
        assertEquals(plain, web(activity).getLastLoadedUrl());
        assertEquals("tk-u1001", web(activity).getLastAdditionalHttpHeaders().get("token"));
    }

    @Test
    public void loggedOutLoadsWithoutTokenAndAsksToLogIn() {
        ZhsWebActivity activity = open();
        // Without a session the page still loads, but a toast asks the user to log in again and no
        // token header is sent.
        assertEquals("验证登录失败,请重新登录", toastText());
        assertNull(web(activity).getLastAdditionalHttpHeaders().get("token"));

        follow(activity, "zjd://zj.com?url_action=7");
        // Action 7 needs a session: while logged out it only shows a toast, and no share dialog
        // appears.
        assertEquals(activity.getString(R.string.login_notExistError), toastText());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** From the home header's 分享赚钱 entry, as a user reaches the invite page. */
    @Test
    public void appLinksRunTheirActions() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.main_home_list);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.head_invite).performClick();
        Intent invite = shadowOf(main).getNextStartedActivity();
        // The invite entry opens this screen on page/invite.html under the server's base URL.
        assertEquals(server.url() + "page/invite.html", invite.getStringExtra(ZhsWebActivity.LOADURL));
        ZhsWebActivity activity = Robolectric.buildActivity(ZhsWebActivity.class, invite).setup().get();

        follow(activity, "zjd://zj.com?url_action=7");
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(share.isShowing());
        share.dismiss();

        follow(activity, "zjd://zj.com?url_action=10");
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAddressMapActivity.class.getName(), map.getComponent().getClassName());

        follow(activity, "zjd://zj.com?url_action=8");
        // Action 8 sets result code 100 with gowhereType 0, starts MainActivity and finishes the
        // web screen.
        assertEquals(100, shadowOf(activity).getResultCode());
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("gowhereType", -1));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void actionOneGoesBack() {
        ZhsWebActivity activity = open();
        follow(activity, "zjd://zj.com?url_action=1");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNetworkShowsTheNoNetworkView() {
        login();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen show fra_nonetwork and skip loading entirely, so
        // no URL is recorded.
        shadowOf(cm).setActiveNetworkInfo(null);
        ZhsWebActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fra_nonetwork).getVisibility());
        assertNull(web(activity).getLastLoadedUrl());
    }
}
