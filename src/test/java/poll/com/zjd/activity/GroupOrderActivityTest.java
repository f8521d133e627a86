package poll.com.zjd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;

public class GroupOrderActivityTest extends ServerTest {

    @Test
    public void submittingFromTheDetailOpensAGroupAndItsInvitation() {
        login();
        GroupponDetailActivity detail = Robolectric.buildActivity(GroupponDetailActivity.class,
                new Intent().putExtra(GroupponDetailActivity.ID, "g1")).setup().get();
        waitFor(() -> "2小时达".equals(((TextView) detail.findViewById(R.id.group_kuaidi)).getText().toString()));
        detail.findViewById(R.id.group_detail_pay).performClick();

        GroupOrderActivity order = Robolectric.buildActivity(GroupOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        System.out.println("group order: " + text(order, R.id.group_order_consignee) + " | " + text(order, R.id.group_order_address)
                + " | " + text(order, R.id.group_order_name) + " | " + text(order, R.id.group_order_type) + " | " + text(order, R.id.group_order_price));
        assertEquals("收货人：张明", text(order, R.id.group_order_consignee));
        assertEquals("浙江省杭州市西湖区文新街道文三路478号华星时代广场A座1201", text(order, R.id.group_order_address));
        assertEquals("拉菲传奇波尔多红葡萄酒", text(order, R.id.group_order_name));
        assertEquals("发起拼团", text(order, R.id.group_order_type));
        assertEquals("拼团价 ￥88.0", text(order, R.id.group_order_price));

        order.findViewById(R.id.group_order_submit).performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent invite = shadowOf(order).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("op1003", invite.getStringExtra(InviteActivity.GROUP_OPENTID));
        assertTrue(invite.getStringExtra(InviteActivity.GROUP_ORDERNO).matches("\\d{8}0004"));
        assertTrue(order.isFinishing());
        assertEquals(3, server.data().getAsJsonArray("groupOrders").size());

        InviteActivity invitation = Robolectric.buildActivity(InviteActivity.class, invite).setup().get();
        waitFor(() -> ((TextView) invitation.findViewById(R.id.invite_person_left)).getText().length() > 0);
        assertEquals("还差1人就可以拼团成功了", ((TextView) invitation.findViewById(R.id.invite_person_left)).getText().toString());
    }

    @Test
    public void withoutAnAddressNothingIsSentUntilOneIsChosen() {
        login();
        GroupOrderActivity order = Robolectric.buildActivity(GroupOrderActivity.class, new Intent()
                .putExtra("group_pic_url", "pic/changyu.png").putExtra("group_productno", "G200-750")).setup().get();
        assertEquals("请选择收货地址", text(order, R.id.group_order_consignee));

        order.findViewById(R.id.group_order_submit).performClick();
        assertEquals("请选择收货地址", toast());
        assertNull(shadowOf(order).getNextStartedActivity());
        assertEquals(2, server.data().getAsJsonArray("groupOrders").size());

        order.findViewById(R.id.group_order_address_R).performClick();
        Intent choose = shadowOf(order).getNextStartedActivity();
        OrderChooseAddressActivity chooser = Robolectric.buildActivity(OrderChooseAddressActivity.class, choose).setup().get();
        ListView list = chooser.findViewById(R.id.address_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.getAdapter().getView(1, null, list).findViewById(R.id.address_item).performClick();
        shadowOf(order).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("浙江省杭州市萧山区城厢街道市心北路168号3幢502", text(order, R.id.group_order_address));

        order.findViewById(R.id.group_order_submit).performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals("op1003", shadowOf(order).getNextStartedActivity().getStringExtra(InviteActivity.GROUP_OPENTID));
    }

    @Test
    public void joiningAFullGroupIsRefused() {
        login();
        RuntimeEnvironment.getApplication().getSharedPreferences("zjd", Context.MODE_PRIVATE).edit()
                .putString(GroupOrderActivity.GROUP_ADRESS, "{\"receivingName\":\"张明\",\"receivingProvince\":\"浙江省\",\"receivingCity\":\"杭州市\","
                        + "\"receivingAddress\":\"文三路478号\",\"latitude\":30.2794,\"longitude\":120.1261}").commit();
        GroupOrderActivity order = Robolectric.buildActivity(GroupOrderActivity.class, new Intent()
                .putExtra("group_productno", "G100-750").putExtra("group_opentid", "op1002")).setup().get();
        assertEquals("参与拼团", text(order, R.id.group_order_type));

        order.findViewById(R.id.group_order_submit).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("该团已满员", toast());
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    private static String text(GroupOrderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString();
    }
}
