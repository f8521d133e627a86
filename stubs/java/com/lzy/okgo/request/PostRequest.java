// Stand-in for OkGo's PostRequest (com.lzy.okgo.request.PostRequest): a POST of a JSON body with
// headers, run by OkHttp off the main thread, its result handed to a StringCallback on the main
// thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;
    /**
     * If upJson is never called, this stub still posts the JSON text {}, whereas OkGo builds a
     * form body from the request's params.
     */
    private String json = "{}";

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> headers(String key, String value) {
        headers.set(key, value);
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public void execute(final StringCallback callback) {
        Request request = new Request.Builder().url(url).headers(headers.build()).tag(tag)
                .post(RequestBody.create(JSON, json)).build();
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<String>error(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String body;
                try {
                    body = response.body() == null ? null : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // This stub sends every non-2xx code to onError, whereas OkGo sends only 404 and
                // codes of 500 and up to onError and passes other answers on to onSuccess.
                if (response.isSuccessful()) {
                    deliver(callback, Response.success(body));
                } else {
                    deliver(callback, Response.error(body, new IOException("HTTP " + response.code())));
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final Response<String> response) {
        OkGo.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
