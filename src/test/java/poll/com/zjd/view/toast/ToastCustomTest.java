/*
 * Calls ToastCustom.ShowToast with the custom toast layout, a message and Gravity.BOTTOM, then
 * checks the latest toast. It checks the text (read through ServerTest.toastText), the gravity,
 * and that the toast lasts Toast.LENGTH_LONG, though no length was passed.
 */
package poll.com.zjd.view.toast;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;

/**
 * No server is needed, so this runs on the plain Robolectric runner and borrows only toastText.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastCustomTest {

    @Test
    public void showToastShowsTheMessageInTheCustomLayoutAtTheGivenGravity() {
        ToastCustom.ShowToast(RuntimeEnvironment.getApplication(), R.layout.toast_custom_view, "库存不足", Gravity.BOTTOM);

        Toast toast = ShadowToast.getLatestToast();
        assertEquals("库存不足", ServerTest.toastText());
        assertEquals(Gravity.BOTTOM, toast.getGravity());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }
}
