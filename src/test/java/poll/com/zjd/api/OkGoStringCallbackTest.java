package poll.com.zjd.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;
import poll.com.zjd.dao.HttpRequestDao;

public class OkGoStringCallbackTest extends ServerTest {
    private String success;
    private String error;

    private final OkGoStringCallback callback = new OkGoStringCallback() {
        @Override
        public void onSuccessEvent(String result) {
            success = result;
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            error = response.getException().getMessage();
        }
    };

    @Test
    public void aFailureCodeGoesToOnErrorWithTheServersMessage() {
        new HttpRequestDao().getGroupDetail(RuntimeEnvironment.getApplication(), "none", callback);
        waitFor(() -> error != null);
        assertNull(success);
        assertEquals("拼团活动不存在", error);
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        assertEquals("拼团活动不存在", shown.getText().toString());
    }

    @Test
    public void anUnreachableServerGoesToOnError() {
        server.stop();
        new HttpRequestDao().getGroupDetail(RuntimeEnvironment.getApplication(), "g1", callback);
        waitFor(() -> error != null);
        assertNull(success);
    }
}
