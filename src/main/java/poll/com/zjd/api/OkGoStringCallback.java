/*
 * Turns the server's JSON envelope into two callbacks. onSuccess parses the body and passes data
 * on to onSuccessEvent when the code is 200. A body that can't be read, or any other code, sets an
 * IllegalStateException on the response and sends it to onError. onError shows a toast: the server
 * message for an IllegalStateException, otherwise a generic network-failure text. Subclasses that
 * override onError call super to keep the toast.
 */
package poll.com.zjd.api;

import android.view.Gravity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import poll.com.zjd.R;
import poll.com.zjd.app.AppContext;
import poll.com.zjd.view.toast.ToastCustom;

/**
 * Reads the server's ResponseModel envelope: the success code hands the JSON text of data to
 * onSuccessEvent; any other code, or a failed request, goes to onError, which shows the message.
 */
public abstract class OkGoStringCallback extends StringCallback {
    private static final int SUCCESS_CODE = 200;

    public abstract void onSuccessEvent(String result);

    @Override
    public void onSuccess(Response<String> response) {
        ResponseModel model;
        JsonElement data = null;
        try {
            // A body that is not JSON, or not a JSON object, ends in the catch with model left
            // null.
            JsonElement root = JsonParser.parseString(response.body());
            model = new Gson().fromJson(root, ResponseModel.class);
            data = root.getAsJsonObject().get("data");
        } catch (JsonSyntaxException | IllegalStateException e) {
            model = null;
        }
        if (model != null && model.code == SUCCESS_CODE) {
            // data as text: null when it is absent or JSON null; the bare value for primitives, so
            // "abc" gives abc and 12 gives 12; otherwise the serialized object or array.
            String result = data == null || data.isJsonNull() ? null
                    : data.isJsonPrimitive() ? data.getAsString() : data.toString();
            onSuccessEvent(result);
        } else {
            // Wrapping the server message in IllegalStateException lets onError tell it apart from
            // network failures.
            response.setException(new IllegalStateException(model == null ? "数据错误" : model.msg));
            onError(response);
        }
    }

    @Override
    public void onError(Response<String> response) {
        Throwable e = response.getException();
        String msg = e instanceof IllegalStateException ? e.getMessage() : "网络连接失败";
        ToastCustom.ShowToast(AppContext.getInstance().getApplicationContext(), R.layout.toast_custom_view, msg, Gravity.BOTTOM);
    }
}
