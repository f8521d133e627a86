/*
 * Turns request paths into full server urls by putting the server address in front of them. The
 * address is read from resources on first use and then kept in a static field for later calls.
 */
package poll.com.zjd.app;

import poll.com.zjd.R;

/**
 * App settings: the shop server's address.
 */
public class AppConfig {
    /** Server address ending in "/"; read from R.string.server_url while null. */
    public static String serverUrl;

    /** The server address followed by path; a path that is already a full url is returned as is. */
    public static String getAppRequestUrl(String path) {
        if (path != null && path.startsWith("http")) {
            return path;
        }
        // Needs AppContext.onCreate to have run first, because getInstance returns null before
        // then.
        if (serverUrl == null) {
            serverUrl = AppContext.getInstance().getString(R.string.server_url);
        }
        if (path == null) {
            return serverUrl;
        }
        return serverUrl + path;
    }
}
