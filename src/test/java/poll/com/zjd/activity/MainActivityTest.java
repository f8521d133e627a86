/*
 * Checks the home tab of MainActivity against data served by ServerTest: the banner and notice
 * header, the flash-sale and group-buy blocks, one goods row per class, and where taps on them
 * lead. Every test goes through start(), which builds the activity and waits until the home list
 * holds four children: the header at position 0 and a row for each of the three classes. Tests
 * that change the served data, such as the flash-sale list, do so before start(), so the first
 * load already sees the change. The tall screen from @Config keeps all four children laid out, so
 * getChildAt can pick them by position.
 */
package poll.com.zjd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;
import poll.com.zjd.adapter.HomeListAdapter;
import poll.com.zjd.fragment.ClassFragment;
import poll.com.zjd.model.HomeBean;
import poll.com.zjd.view.AutoViewPager;

/** A tall screen, so that the list lays out the header and every row. */
@Config(qualifiers = "w360dp-h3000dp")
public class MainActivityTest extends ServerTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.main_home_list);
        // Four is the header plus three class rows; waiting for a smaller count could return
        // before the last row is bound.
        waitFor(() -> list.getChildCount() == 4);
        return activity;
    }

    @Test
    public void showsTheHomeData() {
        // One flash sale the whole day: it ends at the next midnight.
        server.data().getAsJsonObject("home").add("rushBuyings", JsonParser.parseString(
                "[{\"prodId\": \"c600\", \"startTime\": \"00:00\", \"endTime\": \"24:00\", \"snappingUpPrice\": 899.0}]"));
        // The timestamps taken around start() bound the server's notion of now, which the
        // countdown check below depends on.
        long before = System.currentTimeMillis();
        MainActivity activity = start();
        long after = System.currentTimeMillis();

        View header = ((RecyclerView) activity.findViewById(R.id.main_home_list)).getChildAt(0);
        AutoViewPager banners = header.findViewById(R.id.home_viewPager);
        // The AutoViewPager holds an inner ViewPager as its first child, and that pager's adapter
        // is expected to hold three banners.
        assertEquals(3, ((ViewPager) banners.getChildAt(0)).getAdapter().getCount());
        assertEquals("春节期间正常配送；新用户首单立减20元。", text(header, R.id.home_notify_text));

        assertEquals(View.VISIBLE, header.findViewById(R.id.home_group_one).getVisibility());
        assertEquals("青竹坊浓香典藏", text(header, R.id.kill_productName));
        // 899.0 is the snappingUpPrice set above, printed as a double.
        assertEquals("899.0", text(header, R.id.kill_real_price));
        assertEquals("1299.0", text(header, R.id.kill_public_price));
        // HH:MM:SS left until the next midnight from the server's time, which lies between before
        // and after; the looper's clock may have run on by a second since.
        long midnight = Instant.ofEpochMilli(before).atZone(ZoneId.systemDefault()).toLocalDate().plusDays(1)
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        String[] shown = text(header, R.id.time_down).split(":");
        // Turns HH:MM:SS back into seconds; for example, 01:00:05 gives 3605.
        long shownLeft = Long.parseLong(shown[0]) * 3600 + Long.parseLong(shown[1]) * 60 + Long.parseLong(shown[2]);
        // Example: before at 23:00:00.000 and after at 23:00:00.400 give an upper bound of 3600
        // and a lower bound of floor(3599.6) - 1 = 3598, so any shown value from 00:59:58 to
        // 01:00:00 passes.
        assertTrue(shownLeft <= (midnight - before) / 1000 && shownLeft >= (midnight - after) / 1000 - 1);

        assertEquals(View.VISIBLE, header.findViewById(R.id.home_group_two).getVisibility());
        assertEquals("山岚珍藏干红葡萄酒", text(header, R.id.group_productName));
        assertEquals("88.0", text(header, R.id.group_real_price));

        // One row per class, its goods best sellers first.
        RecyclerView list = activity.findViewById(R.id.main_home_list);
        String[] titles = {"红酒", "白酒", "香槟"};
        int[] counts = {4, 2, 1};
        for (int i = 0; i < 3; i++) {
            // Child 0 is the header, so class row i sits at position i + 1.
            View row = list.getChildAt(i + 1);
            assertEquals(titles[i], text(row, R.id.home_list_text_title));
            assertEquals(counts[i], ((GridView) row.findViewById(R.id.home_list_grid)).getAdapter().getCount());
        }
        // Only the first cell is checked for the best-seller order; its price is shown with a
        // space after the currency sign.
        View first = ((GridView) list.getChildAt(1).findViewById(R.id.home_list_grid)).getChildAt(0);
        assertEquals("云栖干红家庭装", text(first, R.id.home_grid_name));
        assertEquals("￥ 39.0", text(first, R.id.home_grid_price));
    }

    @Test
    public void hidesTheFlashSaleWhenNoneIsOn() {
        server.data().getAsJsonObject("home").add("rushBuyings", new JsonArray());
        MainActivity activity = start();
        View header = ((RecyclerView) activity.findViewById(R.id.main_home_list)).getChildAt(0);
        // An empty rushBuyings array hides only the flash-sale block; the group-buy block stays
        // visible.
        assertEquals(View.GONE, header.findViewById(R.id.home_group_one).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.home_group_two).getVisibility());
    }

    @Test
    public void newHomeDataReachesTheHeader() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.main_home_list);
        HomeListAdapter adapter = (HomeListAdapter) list.getAdapter();
        View header = list.getChildAt(0);

        // Null home data hides the whole header rather than leaving stale content on it, and new
        // data brings it back.
        adapter.setData(null, new ArrayList<>(), 0);
        assertEquals(View.GONE, header.getVisibility());
        // A HomeBean holding only the row15_site1 notice entry: the notice text shows, while
        // home_group_max is hidden for a bean with no sale or group entries.
        adapter.setData(JSON.parseObject("{\"row15_site1\": [{\"content\": \"今日停送\"}]}", HomeBean.class), new ArrayList<>(), 0);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("今日停送", text(header, R.id.home_notify_text));
        assertEquals(View.GONE, header.findViewById(R.id.home_group_max).getVisibility());
    }

    @Test
    public void openTheGroupListAndAProductPage() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.main_home_list);
        list.getChildAt(0).findViewById(R.id.home_group_more).performClick();
        // The started activity is read from the shadow, because Robolectric records launches
        // instead of running them.
        assertEquals(GrouponActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((GridView) list.getChildAt(2).findViewById(R.id.home_list_grid)).getChildAt(0)
                .findViewById(R.id.home_product_item).performClick();
        // The cell tapped is the first cell of the second class row, and its product page URL is
        // built on server.url().
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhsWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "page/product.html?id=c600", web.getStringExtra(ZhsWebActivity.LOADURL));
    }

    @Test
    public void aRowHeaderShowsItsClassOnPage1() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.main_home_list);
        // Tapping a row's class header switches MainActivity to the class page in place: the home
        // list hides and the class tab becomes selected.
        list.getChildAt(2).findViewById(R.id.home_class).performClick();
        assertEquals(View.GONE, list.getVisibility());
        View page1 = activity.findViewById(R.id.main_class_page);
        assertEquals(View.VISIBLE, page1.getVisibility());
        assertTrue(activity.findViewById(R.id.main_tab_class).isSelected());
        // The class 白酒 is chosen and its goods are listed.
        waitFor(() -> find(page1, "赤水坊酱香53度") != null);
        // The static ClassFragment.isHomeAction must be null again once the class page has loaded.
        assertNull(ClassFragment.isHomeAction);
        TextView chosen = find(page1, "白酒");
        assertNotNull(chosen);
        // The chosen class is drawn in the red_e51728 colour, which is how the page marks the
        // selection.
        assertEquals(activity.getResources().getColor(R.color.red_e51728), chosen.getCurrentTextColor());
    }

    @Test
    public void anAppLinkBannerOpensTheMapAtItsDefaultArea() {
        MainActivity activity = start();
        AutoViewPager banners = ((RecyclerView) activity.findViewById(R.id.main_home_list)).getChildAt(0).findViewById(R.id.home_viewPager);
        // The first banner links zjd://zj.com?url_action=10.
        ((ViewPager) banners.getChildAt(0)).getChildAt(0).performClick();
        // The banner starts the map from the application context, so the launch is read from the
        // application's shadow rather than the activity's.
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyAddressMapActivity.class.getName(), map.getComponent().getClassName());

        // Without extras the map searches 南山区 in 深圳 and lists the places around the first hit.
        MyAddressMapActivity screen = Robolectric.buildActivity(MyAddressMapActivity.class, map).setup().get();
        ListView places = screen.findViewById(R.id.location_list);
        waitFor(() -> places.getAdapter() != null && places.getAdapter().getCount() > 0);
        // getView with a null convertView builds the first row directly, whether or not the list
        // has laid out yet.
        assertEquals("深圳湾公园", text(places.getAdapter().getView(0, null, places), R.id.location_search_text));
    }
}
