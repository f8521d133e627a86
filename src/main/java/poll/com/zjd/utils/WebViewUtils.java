/*
 * Turns on JavaScript and DOM storage for a WebView, leaving its other settings as they were.
 */
package poll.com.zjd.utils;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Common WebView settings; the caller sets its own WebViewClient.
 */
public class WebViewUtils {

    public static void initwebView(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets pages use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
    }
}
