/*
 * Checks sharing from the group detail screen of g1 against the test server. A test may first edit
 * the server's data through commodity(); openGroup then starts GroupponDetailActivity and waits
 * until its goods detail has loaded. The share icon head_icon_R then either opens a list of four
 * channels or refuses with a toast. A picked channel should end in Android's share chooser with
 * the product link, and a picture that fails to load should end in a toast with no activity
 * started.
 */
package poll.com.zjd.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;
import poll.com.zjd.activity.GroupponDetailActivity;
import poll.com.zjd.api.Urls;

public class ShareUtilsTest extends ServerTest {

    /** The data file's first group (g1), whose only commodity is the one the detail shows. */
    private JsonObject commodity() {
        // Edits to this object change what the server answers, so they must come before openGroup.
        return server.data().getAsJsonArray("groups").get(0).getAsJsonObject()
                .getAsJsonArray("groupBuyingCommoditys").get(0).getAsJsonObject();
    }

    /** Opens g1's detail and waits for its goods detail, which the share link needs. */
    private GroupponDetailActivity openGroup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupponDetailActivity.class).putExtra("id", "g1");
        GroupponDetailActivity activity = Robolectric.buildActivity(GroupponDetailActivity.class, intent).setup().get();
        TextView alone = activity.findViewById(R.id.group_one);
        // group_one gets its text only once the detail has arrived, so non-empty text marks the
        // page as loaded.
        waitFor(() -> alone.getText().length() > 0);
        return activity;
    }

    @Test
    public void aPickEndsInTheChooserWithTheProductLink() {
        GroupponDetailActivity activity = openGroup();
        activity.findViewById(R.id.head_icon_R).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, dialog.getListView().getAdapter().getCount());

        // Item 3 is the last of the four channels.
        shadowOf(dialog).clickOnItem(3);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("山岚珍藏干红葡萄酒", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The link is the server url plus Urls.SHAREPRODUCT filled with the commodity id c100, and
        // the text ends with a space and then the link.
        String link = server.url() + String.format(Urls.SHAREPRODUCT, "c100");
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + link));
    }

    @Test
    public void aGroupWithoutANameCannotBeShared() {
        // With an empty commodityName the share is refused with a toast; the latest dialog staying
        // the same object shows that no channel list was opened.
        commodity().addProperty("commodityName", "");
        GroupponDetailActivity activity = openGroup();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(R.id.head_icon_R).performClick();
        assertEquals("条件不满足,无法分享", toastText());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aPictureThatCannotBeFetchedShowsTheNetworkFailureToast() {
        // A picture path the server cannot serve makes the fetch fail, so picking a channel ends
        // in the network toast and no chooser.
        commodity().addProperty("defalutPic", "missing/c100.png");
        GroupponDetailActivity activity = openGroup();
        activity.findViewById(R.id.head_icon_R).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> ShadowToast.showedToast("Failed to connect network..."));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
