/*
 * Drives the group-buy detail screen for g1, and for the unknown g404, mostly with user u1001
 * logged in. The screen loads the group and then checks the user's default address. The delivery
 * labels, the pay buttons' colours and what the buttons do all depend on that check. To reach the
 * other paths, tests change the server's address data before opening the screen: no default
 * address, an incomplete address, and a chosen address that falls outside the delivery ranges. The
 * helpers open the screen, read a button's background colour and print its texts.
 */
package poll.com.zjd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;
import poll.com.zjd.model.CartAddBean;
import poll.com.zjd.utils.ShoppingCartUtil;

public class GroupponDetailActivityTest extends ServerTest {

    @Test
    public void defaultAddressInARangeGivesTwoHourFreeDeliveryAndBuyAloneFillsTheCart() {
        login();
        GroupponDetailActivity activity = open("g1");
        // Waits for the delivery label, which is filled by the address check.
        waitFor(() -> text(activity, R.id.group_kuaidi).length() > 0);
        print(activity);

        assertEquals("山岚珍藏干红葡萄酒", text(activity, R.id.group_productName));
        assertEquals("88.0", text(activity, R.id.group_vipPrices));
        assertEquals("单人价 ￥128.0", text(activity, R.id.group_normalPrice));
        assertEquals("128.0", text(activity, R.id.group_one));
        assertEquals("团长减免10.0元", text(activity, R.id.group_firstDis));
        // The three characteristic labels are joined by spaces and compared as one string.
        assertEquals("法国波尔多 13.5%vol 750ml", text(activity, R.id.wine_characteristics_one) + " "
                + text(activity, R.id.wine_characteristics_two) + " " + text(activity, R.id.wine_characteristics_three));
        // Specifications come through an adapter and are counted with getCount, while descriptions
        // are direct children and are counted with getChildCount.
        assertEquals(4, ((ListView) activity.findViewById(R.id.specifications_recycler_view)).getAdapter().getCount());
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.description_recycler_view)).getChildCount());
        assertEquals("杭州市", text(activity, R.id.group_detail_location));
        assertEquals("2小时达", text(activity, R.id.group_kuaidi));
        assertEquals("包邮", text(activity, R.id.group_detail_pinkage));
        // Red and orange backgrounds mark both pay buttons as active after a successful check. The
        // failed-check test expects grey instead.
        assertEquals(activity.getResources().getColor(R.color.red_e51728), color(activity, R.id.group_detail_pay));
        assertEquals(activity.getResources().getColor(R.color.orange_s), color(activity, R.id.group_detail_pay_one));

        // Two clicks add the same product twice, which gives one cart entry with count 2 rather
        // than two entries.
        activity.findViewById(R.id.group_detail_pay_one).performClick();
        activity.findViewById(R.id.group_detail_pay_one).performClick();
        assertEquals("成功加入购物车", toastText());
        List<CartAddBean> cart = ShoppingCartUtil.getInstance().getGoods();
        assertEquals(1, cart.size());
        assertEquals("G100-750", cart.get(0).getProductNo());
        assertEquals(2, cart.get(0).getCount());
        // The activities string lists each activity name followed by a comma, the last one
        // included.
        assertEquals("满199减20,拼团特惠,", cart.get(0).getActivitys());

        // The product number and the group price of 88.0 go to the order screen in the intent.
        activity.findViewById(R.id.group_detail_pay).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("G100-750", order.getStringExtra("group_productno"));
        assertEquals(88.0, order.getDoubleExtra("CollectivePrice", 0), 0);
        // Paying also stores the checked address text in the zjd preferences.
        assertTrue(activity.getSharedPreferences("zjd", Context.MODE_PRIVATE).getString("group_adress", "").contains("文三路478号"));
    }

    @Test
    public void anAddressChosenOutsideTheRangesIsCheckedAgain() {
        login();
        GroupponDetailActivity activity = open("g1");
        // Starts from the default address, which is in range, so any change of label below comes
        // from the newly chosen address.
        waitFor(() -> "2小时达".equals(text(activity, R.id.group_kuaidi)));

        activity.findViewById(R.id.group_detail_location_R).performClick();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        OrderChooseAddressActivity chooser = Robolectric.buildActivity(OrderChooseAddressActivity.class, choose).setup().get();
        ListView list = chooser.findViewById(R.id.address_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
        View second = list.getAdapter().getView(1, null, list);
        System.out.println("address row: " + text(second, R.id.address_name) + " "
                + text(second, R.id.address_detail));
        // Clicking a row finishes the chooser with RESULT_ADDRESS and puts the address text in
        // CHANGE_ADDRESS_EXTRA.
        second.findViewById(R.id.address_item).performClick();
        assertEquals(OrderChooseAddressActivity.RESULT_ADDRESS, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertTrue(result.getStringExtra(GroupponDetailActivity.CHANGE_ADDRESS_EXTRA).contains("市心北路168号"));

        // Handing the result to the detail screen makes it check the new address.
        shadowOf(activity).receiveResult(choose, OrderChooseAddressActivity.RESULT_ADDRESS, result);
        // The courier label and the lack of free shipping show that the chosen address lies
        // outside every two-hour range.
        waitFor(() -> "快递达".equals(text(activity, R.id.group_kuaidi)));
        assertEquals("不包邮", text(activity, R.id.group_detail_pinkage));
    }

    @Test
    public void withoutADefaultAddressNothingIsCheckedOrBought() {
        login();
        for (JsonElement a : server.data().getAsJsonObject("addresses").getAsJsonArray("u1001")) {
            // Every address of u1001 has its default flag set to "0", so the screen finds no
            // default address.
            a.getAsJsonObject().addProperty("isDefaultAddress", "0");
        }
        GroupponDetailActivity activity = open("g1");
        // The labels checked next stay empty and give nothing to wait for, so the test also waits
        // until every request has finished.
        waitFor(() -> text(activity, R.id.group_productName).length() > 0 && settled());

        assertEquals("", text(activity, R.id.group_detail_location));
        assertEquals("", text(activity, R.id.group_kuaidi));
        activity.findViewById(R.id.group_detail_pay).performClick();
        // With no checked address, paying starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFailedCheckGreysThePayButtonsAndTheyDoNothing() {
        login();
        // The first address of u1001 in the server data loses its latitude and its province.
        JsonObject home = server.data().getAsJsonObject("addresses").getAsJsonArray("u1001").get(0).getAsJsonObject();
        home.remove("latitude");
        home.remove("receivingProvince");
        GroupponDetailActivity activity = open("g1");
        // An incomplete address still ends in the courier label, with a toast saying the address
        // is incomplete.
        waitFor(() -> "快递达".equals(text(activity, R.id.group_kuaidi)));

        assertEquals("收货地址不完整", toastText());
        assertEquals("不包邮", text(activity, R.id.group_detail_pinkage));
        // Both pay buttons turn grey, and clicking them afterwards neither fills the cart nor
        // opens the order screen.
        assertEquals(activity.getResources().getColor(R.color.gray_cccccc), color(activity, R.id.group_detail_pay));
        assertEquals(activity.getResources().getColor(R.color.gray_cccccc), color(activity, R.id.group_detail_pay_one));
        activity.findViewById(R.id.group_detail_pay_one).performClick();
        activity.findViewById(R.id.group_detail_pay).performClick();
        assertEquals(0, ShoppingCartUtil.getInstance().getGoods().size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theButtonsWorkWithoutTheDetail() {
        // g404 is not in the server data, so the screen reports that in a toast and keeps running.
        GroupponDetailActivity activity = open("g404");
        waitFor(ServerTest::settled);
        assertEquals("拼团活动不存在", toastText());

        // Sharing is refused with a toast when the group could not be loaded.
        activity.findViewById(R.id.head_icon_R).performClick();
        assertEquals("条件不满足,无法分享", toastText());
        // The goods-detail tab still switches and becomes selected.
        activity.findViewById(R.id.specifications_goods_detail).performClick();
        assertTrue(activity.findViewById(R.id.specifications_goods_detail).isSelected());
        activity.findViewById(R.id.head_back).performClick();
        assertTrue(activity.isFinishing());
    }

    private static GroupponDetailActivity open(String id) {
        // Only the group id is passed, and the screen loads everything else itself.
        Intent intent = new Intent().putExtra(GroupponDetailActivity.ID, id);
        return Robolectric.buildActivity(GroupponDetailActivity.class, intent).setup().get();
    }

    private static int color(GroupponDetailActivity activity, int id) {
        // The cast assumes the button's background is a plain ColorDrawable. Any other drawable
        // would make it throw.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    private static void print(GroupponDetailActivity activity) {
        // These labels are printed only for reading the run's output, and nothing is asserted on
        // them.
        int[] ids = {R.id.head_text, R.id.group_productName, R.id.group_productDetail, R.id.group_vipPrices, R.id.group_detail_person,
                R.id.group_normalPrice, R.id.group_firstDis, R.id.wine_characteristics_one, R.id.wine_characteristics_two,
                R.id.wine_characteristics_three, R.id.group_detail_location, R.id.group_kuaidi, R.id.group_detail_pinkage,
                R.id.group_one, R.id.group_more, R.id.group_buy_person};
        StringBuilder screen = new StringBuilder("group detail:");
        for (int id : ids) {
            screen.append(" | ").append(text(activity, id));
        }
        System.out.println(screen);
    }
}
