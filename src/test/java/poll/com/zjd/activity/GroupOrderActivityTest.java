/*
 * Drives the group-buy order screen against the server's data. The first test goes from a
 * logged-in detail screen for g1 to the order screen and checks the filled-in fields. It then
 * submits the order and follows on to the invitation. The second test opens the order screen with
 * no address, checks that submitting is refused, and picks an address through
 * OrderChooseAddressActivity. Each next screen is built by hand from the intent or result the
 * previous one recorded.
 */
package poll.com.zjd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;

public class GroupOrderActivityTest extends ServerTest {

    @Test
    public void submittingFromTheDetailOpensAGroupAndItsInvitation() {
        // Saves user u1001, whose addresses in the server data supply the consignee and address
        // checked below.
        login();
        GroupponDetailActivity detail = Robolectric.buildActivity(GroupponDetailActivity.class,
                new Intent().putExtra(GroupponDetailActivity.ID, "g1")).setup().get();
        // The delivery label is filled from the address check, so paying is tried only once that
        // check has answered.
        waitFor(() -> "2小时达".equals(text(detail, R.id.group_kuaidi)));
        detail.findViewById(R.id.group_detail_pay).performClick();

        // Robolectric starts no activity on its own, so the intent the detail screen recorded is
        // built into the next screen here.
        GroupOrderActivity order = Robolectric.buildActivity(GroupOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        System.out.println("group order: " + text(order, R.id.group_order_consignee) + " | " + text(order, R.id.group_order_address)
                + " | " + text(order, R.id.group_order_name) + " | " + text(order, R.id.group_order_type) + " | " + text(order, R.id.group_order_price));
        assertEquals("收货人：张明", text(order, R.id.group_order_consignee));
        assertEquals("浙江省杭州市西湖区文新街道文三路478号华星时代广场A座1201", text(order, R.id.group_order_address));
        assertEquals("山岚珍藏干红葡萄酒", text(order, R.id.group_order_name));
        assertEquals("发起拼团", text(order, R.id.group_order_type));
        assertEquals("拼团价 ￥88.0", text(order, R.id.group_order_price));

        order.findViewById(R.id.group_order_submit).performClick();
        // Submitting sends a request, so the next activity appears only after the answer reaches
        // the main looper.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent invite = shadowOf(order).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("op1003", invite.getStringExtra(InviteActivity.GROUP_OPENTID));
        // The pattern wants eight digits followed by 0004, twelve digits in all.
        assertTrue(invite.getStringExtra(InviteActivity.GROUP_ORDERNO).matches("\\d{8}0004"));
        // The order screen closes itself after handing over to the invitation.
        assertTrue(order.isFinishing());
        // The server data starts with two group orders, as the second test's count of 2 shows when
        // nothing is sent. A successful submit makes three.
        assertEquals(3, server.data().getAsJsonArray("groupOrders").size());

        InviteActivity invitation = Robolectric.buildActivity(InviteActivity.class, invite).setup().get();
        // The remaining-count text arrives with the invitation screen's own request, so the test
        // waits for it to be non-empty.
        waitFor(() -> text(invitation, R.id.invite_person_left).length() > 0);
        // g1 is a two-person group, so with its opener in it, one place is left.
        assertEquals("还差1人就可以拼团成功了", text(invitation, R.id.invite_person_left));
    }

    @Test
    public void withoutAnAddressNothingIsSentAndOneCanBeChosen() {
        login();
        // Only a picture path and a product number are passed, with no address, so the consignee
        // field keeps its prompt text.
        GroupOrderActivity order = Robolectric.buildActivity(GroupOrderActivity.class, new Intent()
                .putExtra("group_pic_url", "pic/c200.png").putExtra("group_productno", "G200-750")).setup().get();
        assertEquals("请选择收货地址", text(order, R.id.group_order_consignee));

        order.findViewById(R.id.group_order_submit).performClick();
        // The toast repeats the prompt, and no activity is started.
        assertEquals("请选择收货地址", toastText());
        assertNull(shadowOf(order).getNextStartedActivity());
        // The count is still two, so nothing reached the server.
        assertEquals(2, server.data().getAsJsonArray("groupOrders").size());

        order.findViewById(R.id.group_order_address_R).performClick();
        Intent choose = shadowOf(order).getNextStartedActivity();
        OrderChooseAddressActivity chooser = Robolectric.buildActivity(OrderChooseAddressActivity.class, choose).setup().get();
        ListView list = chooser.findViewById(R.id.address_list);
        // The chooser lists the two addresses of u1001 from the server data.
        waitFor(() -> list.getAdapter().getCount() == 2);
        // The second address's row is built through the adapter, and clicking it runs the row's
        // handler as it would on screen.
        list.getAdapter().getView(1, null, list).findViewById(R.id.address_item).performClick();
        // The result is handed back here, using the code and intent the chooser set when the row
        // was clicked.
        shadowOf(order).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("浙江省杭州市萧山区城厢街道市心北路168号3幢502", text(order, R.id.group_order_address));
    }
}
