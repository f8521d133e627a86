// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback.StringCallback): receives the body of a
// request as text on the main thread, onSuccess for an HTTP 2xx answer, onError otherwise.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
