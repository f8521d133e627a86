// Stand-in for the OkGo HTTP library (com.lzy.okgo), which no registry serves: only the members
// that the app's HttpRequestDao and OkGoStringCallback call. Requests go out for real through
// OkHttp; callbacks are delivered on the main thread.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    public static Handler getDelivery() {
        return mainHandler;
    }
}
