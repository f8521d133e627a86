/*
 * Parses a url and reads the url_action query number only when the scheme and host match the app's
 * own; every other url gives 0. For native callers, the home and map codes also start those
 * screens from the application context, while web callers get only the number back. AnalysisUrl
 * builds a log line from the type, the action and every query parameter, and always asks in web
 * mode.
 */
package poll.com.zjd.manager;

import android.content.Intent;
import android.net.Uri;

import poll.com.zjd.activity.MainActivity;
import poll.com.zjd.activity.MyAddressMapActivity;
import poll.com.zjd.app.AppContext;

/**
 * Reads the app's own links, zjd://zj.com?url_action=N. N is the action code that
 * ZhsWebActivity.toDo switches on.
 */
public class UrlSchemeManager {
    private static final String SCHEME = "zjd";
    private static final String HOST = "zj.com";
    private static final String ACTION = "url_action";

    /** Called from a web page: only the code is returned. */
    private static final int TYPE_WEB = 0;
    /** Called from a native screen: the screen the code names is opened as well. */
    private static final int TYPE_NATIVE = 1;

    /**
     * Only these two codes open a screen here; other codes are only returned.
     */
    private static final int ACTION_HOME = 8;
    private static final int ACTION_MAP = 10;

    /** The action code of an app link; 0 for any other link. */
    public static int urlAnalysisAction(int type, String url) {
        int action = 0;
        Uri uri = Uri.parse(url);
        if (SCHEME.equals(uri.getScheme()) && HOST.equals(uri.getHost())) {
            try {
                // A missing parameter gives null, which parseInt also rejects with
                // NumberFormatException, so it reads as 0.
                action = Integer.parseInt(uri.getQueryParameter(ACTION));
            } catch (NumberFormatException e) {
                // not a number: no action
            }
        }
        // Any other type value, TYPE_WEB included, opens nothing.
        if (type == TYPE_NATIVE) {
            switch (action) {
                case ACTION_HOME:
                    open(MainActivity.class);
                    break;
                case ACTION_MAP:
                    open(MyAddressMapActivity.class);
                    break;
                default:
                    break;
            }
        }
        return action;
    }

    /** The action and the link's parameters as text, for the log. */
    public static String AnalysisUrl(int type, String url) {
        Uri uri = Uri.parse(url);
        StringBuilder text = new StringBuilder("type=" + type + " action=" + urlAnalysisAction(TYPE_WEB, url));
        // getQueryParameterNames throws on opaque urls such as mailto:, so those urls are skipped.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                text.append(' ').append(name).append('=').append(uri.getQueryParameter(name));
            }
        }
        return text.toString();
    }

    private static void open(Class<?> cls) {
        // No activity is passed in, so the screen is started from the application.
        Intent intent = new Intent(AppContext.getInstance(), cls);
        // A start from a non-activity context needs the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getInstance().startActivity(intent);
    }
}
