/*
 * Drives the group-invite screen through Robolectric against the test server from ServerTest. The
 * first test enters through a deep link that MainActivity turns into an InviteActivity intent. It
 * then waits for the loading dialog to close, checks the shown group against the served data, taps
 * join and builds the GroupOrderActivity from the intent that was started. The second test starts
 * InviteActivity directly from its two extras and checks the layout for a group with no places
 * left.
 */
package poll.com.zjd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;

public class InviteActivityTest extends ServerTest {

    @Test
    public void aDeepLinkShowsThePlacesLeftAndJoinOpensTheOrderWithTheOpenId() {
        // login() runs before the activity is built, so MainActivity handles the link with a
        // session in place.
        login();
        // The link carries mlink_key=toGroupDetail with the open id and order number; MainActivity
        // is expected to forward it as the next started activity rather than show the group
        // itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("zjd://zj.com?mlink_key=toGroupDetail&openId=op1001&orderNo=202612150001"))).setup().get();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), link.getComponent().getClassName());

        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, link).setup().get();
        // Loading is done once the latest dialog exists and is no longer showing; a null dialog
        // means loading has not begun, so the wait goes on.
        waitFor(() -> {
            Dialog progress = ShadowDialog.getLatestDialog();
            return progress != null && !progress.isShowing();
        });
        // Prints every checked value on one line, so a failing assertion below can be read against
        // what the screen actually shows.
        System.out.println("invite: " + text(invite, R.id.invite_title) + " | " + text(invite, R.id.invite_person) + " | "
                + text(invite, R.id.invite_group_price) + " | " + text(invite, R.id.invite_public_price) + " | "
                + text(invite, R.id.invite_start_time) + " | " + text(invite, R.id.invite_person_left) + " | " + text(invite, R.id.csv8));
        assertEquals("山岚珍藏干红葡萄酒", text(invite, R.id.invite_title));
        assertEquals("2人团", text(invite, R.id.invite_person));
        assertEquals("拼团价 ￥88.0", text(invite, R.id.invite_group_price));
        assertEquals("单人价 ￥128.0", text(invite, R.id.invite_public_price));
        assertEquals("2026-12-15 10:00:00", text(invite, R.id.invite_start_time));
        assertEquals("还差1人就可以拼团成功了", text(invite, R.id.invite_person_left));
        // The time left until the group's end, above zero.
        String left = text(invite, R.id.csv8);
        // At least two hour digits are required, so 100:00:00 passes, and an all-zero value such
        // as 00:00:00 is rejected because the group would already have ended.
        assertTrue(left.matches("\\d{2,}:\\d{2}:\\d{2}") && !left.matches("[0:]+"));
        RecyclerView heads = invite.findViewById(R.id.head_icon_rc);
        assertEquals(2, heads.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.invite_bt).getVisibility());
        assertEquals(View.GONE, invite.findViewById(R.id.invite_warning).getVisibility());

        invite.findViewById(R.id.invite_bt).performClick();
        Intent join = shadowOf(invite).getNextStartedActivity();
        assertEquals(GroupOrderActivity.class.getName(), join.getComponent().getClassName());
        // The open id comes straight from the deep link, while the product number is only known
        // from the served group data.
        assertEquals("op1001", join.getStringExtra("group_opentid"));
        assertEquals("G100-750", join.getStringExtra("group_productno"));
        GroupOrderActivity order = Robolectric.buildActivity(GroupOrderActivity.class, join).setup().get();
        assertEquals("参与拼团", text(order, R.id.group_order_type));
    }

    @Test
    public void aFullGroupShowsTheFinishedLayoutWithoutJoin() {
        Intent intent = new Intent().putExtra(InviteActivity.GROUP_OPENTID, "op1002").putExtra(InviteActivity.GROUP_ORDERNO, "202612140001");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        // There is no dialog wait here; the text is empty until the data arrives, so its first
        // non-empty value is the signal.
        waitFor(() -> text(invite, R.id.invite_person_left).length() > 0);

        assertEquals("拼团已完成，请参与其他拼团活动！", text(invite, R.id.invite_person_left));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.invite_layout).getVisibility());
        // A full group hides the join button, the countdown and its label, and shows invite_layout
        // instead.
        assertEquals(View.GONE, invite.findViewById(R.id.invite_bt).getVisibility());
        assertEquals(View.GONE, invite.findViewById(R.id.csv8).getVisibility());
        assertEquals(View.GONE, invite.findViewById(R.id.invite_left_text).getVisibility());
    }
}
