package poll.com.zjd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;
import poll.com.zjd.fragment.ClassFragment;
import poll.com.zjd.view.AutoViewPager;

/** A tall screen, so that the list lays out the header and every row. */
@Config(qualifiers = "w360dp-h3000dp")
public class MainActivityTest extends ServerTest {

    private MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.main_home_list);
        waitFor(() -> list.getChildCount() == 4);
        return activity;
    }

    private MainActivity start() {
        return start(new Intent());
    }

    @Test
    public void showsTheHomeData() throws Exception {
        // One flash sale the whole day: it ends at the next midnight.
        server.data().getAsJsonObject("home").add("rushBuyings", JsonParser.parseString(
                "[{\"prodId\": \"c600\", \"startTime\": \"00:00\", \"endTime\": \"24:00\", \"snappingUpPrice\": 899.0}]"));
        long before = System.currentTimeMillis();
        MainActivity activity = start();
        long serverTime = activity.mHomeBean.serverTime;
        assertTrue(serverTime >= before && serverTime <= System.currentTimeMillis());

        View header = ((RecyclerView) activity.findViewById(R.id.main_home_list)).getChildAt(0);
        AutoViewPager banners = header.findViewById(R.id.home_viewPager);
        assertEquals(3, ((ViewPager) banners.getChildAt(0)).getAdapter().getCount());
        assertEquals("春节期间正常配送；新用户首单立减20元。", text(header, R.id.home_notify_text));

        assertEquals(View.VISIBLE, header.findViewById(R.id.home_group_one).getVisibility());
        assertEquals("五粮液第八代", text(header, R.id.kill_productName));
        assertEquals("899.0", text(header, R.id.kill_real_price));
        assertEquals("1299.0", text(header, R.id.kill_public_price));
        String end = activity.mHomeBean.rushBuying.getActiveTime().get(0).getActiveEndDate();
        long left = (new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(end).getTime() - serverTime) / 1000;
        assertTrue(end.endsWith(" 00:00") && left <= 24 * 3600);
        // HH:MM:SS left; the looper's clock may have run on by a second since.
        String[] shown = text(header, R.id.time_down).split(":");
        long shownLeft = Long.parseLong(shown[0]) * 3600 + Long.parseLong(shown[1]) * 60 + Long.parseLong(shown[2]);
        assertTrue(shownLeft <= left && shownLeft >= left - 1);

        assertEquals(View.VISIBLE, header.findViewById(R.id.home_group_two).getVisibility());
        assertEquals("拉菲传奇波尔多红葡萄酒", text(header, R.id.group_productName));
        assertEquals("88.0", text(header, R.id.group_real_price));

        // One row per class, its goods best sellers first.
        RecyclerView list = activity.findViewById(R.id.main_home_list);
        String[] titles = {"红酒", "白酒", "香槟"};
        int[] counts = {4, 2, 1};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i + 1);
            assertEquals(titles[i], text(row, R.id.home_list_text_title));
            assertEquals(counts[i], ((GridView) row.findViewById(R.id.home_list_grid)).getAdapter().getCount());
        }
        View first = ((GridView) list.getChildAt(1).findViewById(R.id.home_list_grid)).getChildAt(0);
        assertEquals("张裕干红家庭装", text(first, R.id.home_grid_name));
        assertEquals("￥ 39.0", text(first, R.id.home_grid_price));
    }

    @Test
    public void hidesTheFlashSaleWhenNoneIsOn() {
        server.data().getAsJsonObject("home").add("rushBuyings", new JsonArray());
        MainActivity activity = start();
        View header = ((RecyclerView) activity.findViewById(R.id.main_home_list)).getChildAt(0);
        assertEquals(View.GONE, header.findViewById(R.id.home_group_one).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.home_group_two).getVisibility());
    }

    @Test
    public void openTheGroupListAndAProductPage() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.main_home_list);
        list.getChildAt(0).findViewById(R.id.home_group_more).performClick();
        assertEquals(GrouponActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((GridView) list.getChildAt(2).findViewById(R.id.home_list_grid)).getChildAt(0)
                .findViewById(R.id.home_product_item).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhsWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "page/product.html?id=c600", web.getStringExtra(ZhsWebActivity.LOADURL));
    }

    @Test
    public void aRowHeaderShowsItsClassOnPage1() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.main_home_list);
        list.getChildAt(2).findViewById(R.id.home_class).performClick();
        assertEquals(View.GONE, list.getVisibility());
        View page1 = activity.findViewById(R.id.main_class_page);
        assertEquals(View.VISIBLE, page1.getVisibility());
        assertTrue(activity.findViewById(R.id.main_tab_class).isSelected());
        // The class 白酒 is chosen and its goods are listed.
        waitFor(() -> find(page1, "茅台飞天53度") != null);
        assertNull(ClassFragment.isHomeAction);
        TextView chosen = find(page1, "白酒");
        assertNotNull(chosen);
        assertEquals(activity.getResources().getColor(R.color.red_e51728), chosen.getCurrentTextColor());
    }

    @Test
    public void handsAnAppLinkToTheRouter() {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("zjd://zj.com?mlink_key=toGroupDetail&openId=O1&orderNo=N1")));
        Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("O1", invite.getStringExtra("openId"));
        assertEquals("N1", invite.getStringExtra("orderNo"));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The shown TextView with this text under view, or null. */
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
