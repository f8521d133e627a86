/*
 * Checks that when the test server answers the group-detail request for the id "none" with a
 * failure, the callback goes to onError and never to onSuccessEvent, and that the server's message
 * reaches the exception, which onError stores, and also a toast.
 */
package poll.com.zjd.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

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
            // Calling super keeps the base class's handling, which this test expects to show the
            // toast.
            super.onError(response);
            error = response.getException().getMessage();
        }
    };

    @Test
    public void aFailureCodeGoesToOnErrorWithTheServersMessage() {
        new HttpRequestDao().getGroupDetail(RuntimeEnvironment.getApplication(), "none", callback);
        // The request is answered asynchronously, so the test waits until onError has stored a
        // message.
        waitFor(() -> error != null);
        assertNull(success);
        assertEquals("拼团活动不存在", error);
        assertEquals("拼团活动不存在", toastText());
    }
}
