/*
 * Keeps the single Application object in a static field so other classes can reach it through
 * getInstance. At start it reads the saved token from the "user" preferences into a field that
 * isLogin checks, and HttpRequestDao uses that check to decide whether to send a token header.
 * Both startActivity helpers build the same Intent and add a bundle only when one is given. The
 * saved user name, the user id and a connectivity check are static helpers that work with any
 * Context.
 */
package poll.com.zjd.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import cn.veltelio.MWConfiguration;

/**
 * The application: keeps the logged-in user's token and opens screens.
 */
public class AppContext extends Application {
    /** SharedPreferences file of the saved user and its keys. */
    private static final String USER_PREFS = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_USER_ID = "userId";

    private static AppContext instance;
    /** Token of the logged-in user, or null. */
    public String token;
    /** City found by the last location. */
    public static String city;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code running in later lifecycle steps can use getInstance.
        instance = this;
        MWConfiguration.initContext(this);
        // A missing key gives null, so isLogin is false on first start until a token is stored and
        // read again.
        token = userPrefs(this).getString(KEY_TOKEN, null);
    }

    public static AppContext getInstance() {
        return instance;
    }

    private static SharedPreferences userPrefs(Context context) {
        return context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
    }

    /** Opens cls from activity; bundle, if not null, becomes the intent's extras. */
    public void startActivity(Activity activity, Class<?> cls, Bundle bundle) {
        activity.startActivity(intent(activity, cls, bundle));
    }

    public void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        activity.startActivityForResult(intent(activity, cls, bundle), requestCode);
    }

    private static Intent intent(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /** True when the saved user has a non-empty token. */
    public boolean isLogin() {
        // Reads only the in-memory field, so a token written to the preferences counts only once
        // the field is set or onCreate runs again.
        return !TextUtils.isEmpty(token);
    }

    public static String getUserName(Context context) {
        // A missing value comes back as "", never null; getUserId works the same way.
        return userPrefs(context).getString(KEY_USER_NAME, "");
    }

    public static String getUserId(Context context) {
        return userPrefs(context).getString(KEY_USER_ID, "");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline.
        return info != null && info.isConnected();
    }
}
