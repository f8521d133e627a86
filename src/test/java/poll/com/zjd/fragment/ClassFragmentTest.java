/*
 * Drives the class page of MainActivity against the test server. openPage1 opens the class tab and
 * waits until the first class's goods are listed; each test then clicks the sort buttons, the
 * filter popup, the word search, the class/brand switch, a goods row or the location bar, and
 * checks the screen. The helpers read the screen back: grid picks a grid on a pager page, prices
 * reads each row's price cell, and texts walks a view tree for shown text. Lists arrive
 * asynchronously, so each change is awaited with waitFor, and settle then runs before colours and
 * icons are asserted. Activities the page would start are read from Robolectric's shadow rather
 * than launched.
 */
package poll.com.zjd.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;
import poll.com.zjd.activity.MainActivity;
import poll.com.zjd.activity.MyAddressMapActivity;
import poll.com.zjd.activity.ZhsWebActivity;

/** A tall screen, so that the grids lay out every row. */
@Config(qualifiers = "w360dp-h3000dp")
public class ClassFragmentTest extends ServerTest {
    private MainActivity activity;
    /**
     * The class page; lookups of labels such as 价格 or 筛选 run under it.
     */
    private View page;
    /**
     * Its child n is pager page n: 0 lists by class, 1 by brand (see grid).
     */
    private ViewPager pager;

    /** MainActivity on page 1, the class 红酒 chosen and its four goods listed. */
    @Before
    public void openPage1() {
        // setup() takes the activity through create, start and resume, so the tab bar can be
        // clicked at once.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_tab_class).performClick();
        // The pager is looked up only once it exists, since the wait shows it can be absent right
        // after the click.
        waitFor(() -> activity.findViewById(R.id.fragment_two_pager) != null);
        page = activity.findViewById(R.id.main_class_page);
        pager = page.findViewById(R.id.fragment_two_pager);
        // Four price cells mean the first class's list has loaded from the server; every test
        // starts from that state.
        waitFor(() -> prices(0).size() == 4);
    }

    @Test
    public void showsTheClassesAndTheFirstClassGoods() {
        assertEquals(Arrays.asList("红酒", "白酒", "香槟"), texts(grid(0, R.id.class_left_grid)));
        // The chosen class shows in red_e51728 and the others in gray_333333.
        assertEquals(color(R.color.red_e51728), find(grid(0, R.id.class_left_grid), "红酒").getCurrentTextColor());
        assertEquals(color(R.color.gray_333333), find(grid(0, R.id.class_left_grid), "白酒").getCurrentTextColor());
        assertEquals(Arrays.asList("￥128.00", "￥79.00", "￥499.00", "￥39.00"), prices(0));
        // containsAll, because the right grid holds more texts than these; the name and the
        // promotion line only need to appear somewhere in it.
        assertTrue(texts(grid(0, R.id.class_right_grid)).containsAll(Arrays.asList("山岚珍藏干红葡萄酒", "满199减20")));

        ((View) find(grid(0, R.id.class_left_grid), "香槟").getParent()).performClick();
        // The click goes to the text's parent cell; 香槟 has one goods at ￥399.00, which replaces
        // the list once it loads.
        waitFor(() -> prices(0).equals(Arrays.asList("￥399.00")));
        assertEquals(color(R.color.red_e51728), find(grid(0, R.id.class_left_grid), "香槟").getCurrentTextColor());
        assertEquals(color(R.color.gray_333333), find(grid(0, R.id.class_left_grid), "红酒").getCurrentTextColor());
    }

    @Test
    public void aPriceSortReordersTheGoods() {
        TextView label = find(page, "价格");
        // The label's parent holds the label and, as its second child, the sort icon; the
        // grandparent is the button that takes the click.
        ImageView icon = (ImageView) ((ViewGroup) label.getParent()).getChildAt(1);
        View button = (View) label.getParent().getParent();
        // A first tap sorts by price from high to low: 499, 128, 79, 39, shown with sort_down.
        button.performClick();
        waitFor(() -> prices(0).equals(Arrays.asList("￥499.00", "￥128.00", "￥79.00", "￥39.00")));
        // The grid reorders before the label and icon are redrawn, so settle runs before they are
        // read.
        settle();
        assertEquals(color(R.color.red_e51728), label.getCurrentTextColor());
        assertEquals(R.drawable.sort_down, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A second tap flips the order to low to high, 39 up to 499, shown with sort_up.
        button.performClick();
        waitFor(() -> prices(0).equals(Arrays.asList("￥39.00", "￥79.00", "￥128.00", "￥499.00")));
        settle();
        assertEquals(R.drawable.sort_up, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Sorting by sales turns the price sort off.
        ((View) find(page, "销量").getParent().getParent()).performClick();
        // There is no new order to wait for here, so the test waits until ServerTest reports
        // settled.
        waitFor(ServerTest::settled);
        settle();
        // The rows keep the last price order; what changes is the price label, back to gray, and
        // its icon, to sort_no.
        assertEquals(Arrays.asList("￥39.00", "￥79.00", "￥128.00", "￥499.00"), prices(0));
        assertEquals(color(R.color.gray_333333), label.getCurrentTextColor());
        assertEquals(R.drawable.sort_no, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPriceRangeFilterKeepsItsGoodsAndResetClearsIt() {
        TextView label = find(page, "筛选");
        View popup = openFilter(label);
        TextView over300 = find(popup, "300元以上");
        TextView middle = find(popup, "100-300元");
        TextView france = find(popup, "法国");
        over300.performClick();
        // Tapping 100-300元 after 300元以上 moves the choice, so 300元以上 goes back to gray_999999 and
        // only 100-300元 ends red.
        middle.performClick();  // one choice per list
        france.performClick();
        france.performClick();  // a second tap clears it
        settle();
        assertEquals(color(R.color.red), middle.getCurrentTextColor());
        assertEquals(color(R.color.gray_999999), over300.getCurrentTextColor());
        assertEquals(color(R.color.gray_999999), france.getCurrentTextColor());
        // 确定 applies the filter: of 128, 79, 499 and 39, only ￥128.00 lies in 100-300元, and the 筛选
        // label turns red while a filter is on.
        find(popup, "确定").performClick();
        waitFor(() -> prices(0).equals(Arrays.asList("￥128.00")));
        settle();
        assertEquals(color(R.color.red_e51728), label.getCurrentTextColor());

        popup = openFilter(label);
        // 重置 then 确定 clears every choice, so all four goods come back and the label is gray again.
        find(popup, "重置").performClick();
        find(popup, "确定").performClick();
        waitFor(() -> prices(0).size() == 4);
        settle();
        assertEquals(color(R.color.gray_333333), label.getCurrentTextColor());
    }

    @Test
    public void aWordSearchNarrowsTheGoods() {
        page.findViewById(R.id.hear_search).performClick();
        // hear_search opens an AlertDialog whose view is the EditText for the search word.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("云栖");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the goods matching 云栖 remain, ￥79.00 then ￥39.00, in their earlier order.
        waitFor(() -> prices(0).equals(Arrays.asList("￥79.00", "￥39.00")));
    }

    @Test
    public void theSwitchShowsTheBrands() {
        TextView change = page.findViewById(R.id.switch_brand_txt);
        // The switch label names the other view: 品牌 while classes show, 分类 after the switch.
        assertEquals("品牌", change.getText().toString());
        change.performClick();
        // The pager turns to page 1 on the click itself; the brand list and its goods load
        // afterwards, hence the wait.
        assertEquals(1, pager.getCurrentItem());
        // Six brands and one goods at ￥128.00 mean both grids of page 1 have loaded.
        waitFor(() -> texts(grid(1, R.id.class_left_grid)).size() == 6 && prices(1).equals(Arrays.asList("￥128.00")));
        settle();
        assertEquals("分类", change.getText().toString());
        assertEquals(Arrays.asList("山岚酒庄", "云栖酒业", "晨露酒庄", "远山酒园", "赤水坊", "青竹坊"), texts(grid(1, R.id.class_left_grid)));
    }

    @Test
    public void aRowOpensItsProductPage() {
        ((ViewGroup) grid(0, R.id.class_right_grid).getChildAt(1)).getChildAt(0).performClick();
        // The second row's first child took the click; Robolectric records the started intent
        // instead of starting ZhsWebActivity.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhsWebActivity.class.getName(), web.getComponent().getClassName());
        // The page url is the server url plus page/product.html?id= and the goods id, c200 for
        // this row.
        assertEquals(server.url() + "page/product.html?id=c200", web.getStringExtra(ZhsWebActivity.LOADURL));
    }

    @Test
    public void aPlacePickedOnTheMapShowsWithTheTwoHourIcon() {
        ViewGroup location = page.findViewById(R.id.home_location);
        // home_location's first child is the delivery icon and its second the place text.
        ImageView delivery = (ImageView) location.getChildAt(0);
        // Before any place is picked the icon is express_delivery.
        assertEquals(R.drawable.express_delivery, shadowOf(delivery.getDrawable()).getCreatedFromResId());
        location.performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAddressMapActivity.class.getName(), map.getComponent().getClassName());
        // The map activity receives the current city and area, 杭州市 and 西湖区, as extras.
        assertEquals("杭州市", map.getStringExtra(MyAddressMapActivity.EXTRA_CITY));
        assertEquals("西湖区", map.getStringExtra(MyAddressMapActivity.EXTRA_CITY_AREA));

        // 文三路电子市场 lies in the range of the warehouse 西湖文三路仓.
        shadowOf(activity).receiveResult(map, 111, new Intent()
                .putExtra("poll.com.zjd.activity.MyAddressEditActivity.address.detail.from.search.extra", "文三路电子市场")
                .putStringArrayListExtra("MyAddressEditActivity.city.no", new ArrayList<>(Arrays.asList("浙江省", "杭州市", "西湖区", "文三路")))
                .putExtra("MyAddressEditActivity.city.latitude", 30.284272)
                .putExtra("MyAddressEditActivity.city.longitude", 120.14045));
        // The result is handed back as if the map activity returned with request code 111 and
        // these extras; the icon change to one_two_hours comes later, so it is awaited.
        waitFor(() -> shadowOf(delivery.getDrawable()).getCreatedFromResId() == R.drawable.one_two_hours);
        // The picked name 文三路电子市场 replaces the place text.
        assertEquals("文三路电子市场", ((TextView) location.getChildAt(1)).getText().toString());
    }

    /**
     * Opens the filter popup by tapping the label's grandparent, checks that it shows, settles it
     * so its options are bound, and returns its content view for find.
     */
    private View openFilter(TextView label) {
        ((View) label.getParent().getParent()).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        settle();
        return popup.getContentView();
    }

    /** Runs the pending frame, where data binding writes observable changes to the views. */
    private static void settle() {
        // idleFor moves the main looper's clock on by 50 ms and runs the tasks due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private int color(int id) {
        return activity.getResources().getColor(id);
    }

    /** The grid with this id on pager page n (0 by class, 1 by brand). */
    private GridView grid(int n, int id) {
        // Relies on the pager's child n being page n.
        return pager.getChildAt(n).findViewById(id);
    }

    /** The shown price of each goods row on pager page n. */
    private List<String> prices(int n) {
        List<String> prices = new ArrayList<>();
        GridView grid = grid(n, R.id.class_right_grid);
        // A missing grid gives an empty list, so waitFor can poll prices before the page is built.
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            // style_default_text_huiyuan is the price cell of each row.
            prices.add(((TextView) grid.getChildAt(i).findViewById(R.id.style_default_text_huiyuan)).getText().toString());
        }
        return prices;
    }

    /** The texts of the TextViews under view that show something, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view is skipped together with all its children, so only shown text
        // counts.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are left out; the walk is depth first, a parent's text before its
        // children's.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
