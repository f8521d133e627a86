/*
 * Runs the category screen as a two-page ViewPager. Page 0 lists categories on the left and page 1
 * lists brands, and the right side shows the goods of the selected left item. onCreateView wires
 * up the pager and starts three loads: categories, brands and filter options. Each left load
 * selects its first item, and every change of selection, sort, filter, search word or page calls
 * loadGoods, which rebuilds the whole request from the fragment's current state. Page objects keep
 * the data apart from the grids, because grids exist only after the pager creates a page. A place
 * returned by the map screen is checked for delivery, and the answer sets the two-hour flag.
 */
package poll.com.zjd.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import poll.com.zjd.ClassFragmentBinding;
import poll.com.zjd.ClassPopBinding;
import poll.com.zjd.R;
import poll.com.zjd.activity.BaseActivity;
import poll.com.zjd.activity.MyAddressMapActivity;
import poll.com.zjd.activity.ZhsWebActivity;
import poll.com.zjd.api.OkGoStringCallback;
import poll.com.zjd.api.Urls;
import poll.com.zjd.app.AppConfig;
import poll.com.zjd.app.AppContext;
import poll.com.zjd.dao.HttpRequestDao;
import poll.com.zjd.model.GoodBean1;
import poll.com.zjd.model.GoodsClass;
import poll.com.zjd.model.PriceSelectBean;
import poll.com.zjd.utils.JsonUtils;
import poll.com.zjd.viewmodel.BindAdapter;

/**
 * 分类页（首页第二页）：按分类、按品牌两页，左边分类/品牌，右边商品；销量、价格排序，筛选，搜索，定位
 */
public class ClassFragment extends Fragment {
    /** 切换文字：在分类页时可切到品牌，在品牌页时可切回分类 */
    private static final String[] SWITCH_TEXT = {"品牌", "分类"};
    /**
     * Request code for the map screen.
     */
    private static final int REQUEST_LOCATION = 1;
    /**
     * Result code of a successful pick on the map screen; onActivityResult handles only this code.
     */
    private static final int RESULT_LOCATION = 111;

    /** 首页分类标题：页面显示时选中同名的分类 */
    public static String isHomeAction;

    /** 排序：0 不排，1 从高到低，2 从低到高 */
    public ObservableInt sales = new ObservableInt(0);
    /**
     * Uses the same 0/1/2 values as sales; each click handler sets the other one to 0, so at most
     * one sort is active.
     */
    public ObservableInt price = new ObservableInt(0);
    /**
     * Place name shown until a place is picked on the map.
     */
    public ObservableField<String> obslocation = new ObservableField<>("杭州市");
    /**
     * Starts with the text for page 0.
     */
    public ObservableField<String> obsChangeText = new ObservableField<>(SWITCH_TEXT[0]);
    /** 所选地点在配送范围内：2小时达 */
    public ObservableField<Boolean> obsIsTowHoursGet = new ObservableField<>(false);
    /**
     * True while a confirmed price or origin filter is in force; set in itemConfirmClick.
     */
    public ObservableBoolean isFilter = new ObservableBoolean(false);
    /**
     * Options for the filter popup, filled by loadFilters; each item's obsSelect marks the pending
     * choice until it is confirmed.
     */
    public ObservableList<PriceSelectBean> priceList = new ObservableArrayList<>();
    public ObservableList<PriceSelectBean> locationList = new ObservableArrayList<>();

    private ClassFragmentBinding binding;
    private PopupWindow popupWindow;
    private HttpRequestDao httpRequestDao = new HttpRequestDao();
    /**
     * Index 0 holds categories and index 1 holds brands; key is the request field under which the
     * selected left item's id is sent.
     */
    private final Page[] pages = {new Page("classId"), new Page("brandId")};
    /**
     * Index of the pager page being shown; starts at 0 and is kept in step by onPageSelected.
     */
    private int page;
    /**
     * Null or empty means no search.
     */
    private String keyword;
    /** 确定后生效的筛选 */
    private PriceSelectBean pricePick;
    private PriceSelectBean originPick;
    /** 上次在地图上选的地点：省市区名、坐标（GCJ-02） */
    private ArrayList<String> cityNo = new ArrayList<>();
    /**
     * Both are 0 until a place is picked; they are sent to the map screen as its starting point.
     */
    private double latitude;
    private double longitude;

    /** 一页：左边的分类或品牌、右边的商品 */
    private static class Page {
        final String key;
        final List<GoodsClass> left = new ArrayList<>();
        final List<GoodBean1> right = new ArrayList<>();
        /**
         * -1 until something is selected; loadGoods does nothing while it is negative.
         */
        int selected = -1;
        /**
         * Null until the pager creates this page; showLeft and showRight skip drawing while they
         * are null.
         */
        GridView leftGrid;
        GridView rightGrid;

        Page(String key) {
            this.key = key;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ClassFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // Pages are built from the pages array by position, and a page that is created again
        // redraws from the data kept in Page, so data loaded while it was destroyed is not lost.
        binding.fragmentTwoPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_two_page, container, false);
                Page p = pages[position];
                p.leftGrid = (GridView) view.findViewById(R.id.class_left_grid);
                p.rightGrid = (GridView) view.findViewById(R.id.class_right_grid);
                // Fills the new grids with whatever data has already arrived.
                showLeft(p);
                showRight(p);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Switching pages reloads that page's goods, so they follow any sort, filter or search
        // change made while the other page was shown.
        binding.fragmentTwoPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                page = position;
                obsChangeText.set(SWITCH_TEXT[position]);
                loadGoods(pages[position]);
            }
        });
        // Both left lists load at the same time, categories for page 0 and brands for page 1.
        loadLeft(pages[0], true);
        loadLeft(pages[1], false);
        loadFilters();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks for a pending home category each time the fragment resumes or is shown again,
        // because the category list may already be loaded by then.
        selectHomeAction();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            selectHomeAction();
        }
    }

    /**
     * 从首页分类进来时，选中标题相同的分类
     */
    private void selectHomeAction() {
        List<GoodsClass> classes = pages[0].left;
        // If categories have not arrived yet, isHomeAction stays set and loadLeft calls this again
        // once they do.
        if (isHomeAction == null || classes.isEmpty()) {
            return;
        }
        for (int i = 0; i < classes.size(); i++) {
            // Matched on keywords; for example, a title "Wine" selects the first category whose
            // keywords equal "Wine".
            if (isHomeAction.equals(classes.get(i).getKeywords())) {
                binding.fragmentTwoPager.setCurrentItem(0);
                select(pages[0], i);
                break;
            }
        }
        // Cleared whether or not a match was found, so each title is applied only once.
        isHomeAction = null;
    }

    private void loadLeft(final Page p, boolean classes) {
        OkGoStringCallback cb = new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                p.left.clear();
                // Replaces rather than appends, so a repeated load does not duplicate items.
                p.left.addAll(JSON.parseArray(result, GoodsClass.class));
                showLeft(p);
                // Only the category page answers home requests.
                if (p == pages[0]) {
                    selectHomeAction();
                }
                // Picks the first item only when nothing is selected yet, so a home selection made
                // just above is kept.
                if (p.selected < 0 && p.left.size() > 0) {
                    select(p, 0);
                }
            }
        };
        if (classes) {
            httpRequestDao.getClassList(getActivity(), cb);
        } else {
            httpRequestDao.getBrandList(getActivity(), cb);
        }
    }

    private void loadFilters() {
        httpRequestDao.getClassFilters(getActivity(), new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                // The answer holds two arrays, "prices" and "origins", and both are read as
                // PriceSelectBean lists.
                JSONObject filters = JSON.parseObject(result);
                priceList.clear();
                priceList.addAll(JSON.parseArray(filters.getString("prices"), PriceSelectBean.class));
                locationList.clear();
                locationList.addAll(JSON.parseArray(filters.getString("origins"), PriceSelectBean.class));
            }
        });
    }

    /**
     * 选中一页左边的第 index 项，加载它的商品
     */
    private void select(Page p, int index) {
        // The range check skips clearing an old index that is outside the current list.
        if (p.selected >= 0 && p.selected < p.left.size()) {
            p.left.get(p.selected).setSelect(false);
        }
        p.selected = index;
        p.left.get(index).setSelect(true);
        // Selecting also loads goods, so callers do not need to call loadGoods themselves.
        loadGoods(p);
    }

    /**
     * 按当前的排序、筛选、搜索词加载一页所选分类或品牌的商品
     */
    private void loadGoods(final Page p) {
        if (p.selected < 0) {
            return;
        }
        // Example body for category 5 sorted by sales from high to low while searching "red":
        // {classId: "5", sales: "1", price: "0", keyword: "red"}; every value is sent as a string.
        HashMap<String, String> map = new HashMap<>();
        map.put(p.key, p.left.get(p.selected).getId());
        map.put("sales", String.valueOf(sales.get()));
        map.put("price", String.valueOf(price.get()));
        // Uses the confirmed filter, not the pending choice in the popup.
        if (pricePick != null) {
            map.put("minPrice", pricePick.getMinPrice());
            map.put("maxPrice", pricePick.getMaxPrice());
        }
        if (originPick != null) {
            // An origin option carries its value in its price field.
            map.put("origin", originPick.getPrice());
        }
        if (keyword != null && keyword.length() > 0) {
            map.put("keyword", keyword);
        }
        // Each answer clears the list and fills it, so when answers arrive out of order the last
        // one to arrive decides what is shown.
        httpRequestDao.getClassGoods(getActivity(), JsonUtils.convertJSONObject(map), new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                p.right.clear();
                p.right.addAll(JSON.parseArray(result, GoodBean1.class));
                showRight(p);
            }
        });
    }

    private void showLeft(Page p) {
        if (p.leftGrid != null) {
            // Called after every change to p.left, because the grid is updated only here.
            BindAdapter.bindGridViewItemLayout(p.leftGrid, p.left, R.layout.fragment_two_layout_left, p.key, (BaseActivity) getActivity(), this, null);
        }
    }

    private void showRight(Page p) {
        if (p.rightGrid != null) {
            BindAdapter.bindGridViewItemLayout(p.rightGrid, p.right, R.layout.fragment_two_layout_right, p.key, (BaseActivity) getActivity(), this, null);
        }
    }

    /**
     * 左边一项：分类或品牌
     */
    public void itemClick(View v, int index) {
        // index refers to the list of the page being shown.
        select(pages[page], index);
    }

    /**
     * 右边一项：打开商品的网页
     */
    public void toProductDetail(View v, GoodBean1 item) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", item.getProdName());
        // Urls.SHAREPRODUCT is a format string that gets the product id and is then made a full
        // url through AppConfig.
        bundle.putString(ZhsWebActivity.LOADURL, AppConfig.getAppRequestUrl(String.format(Urls.SHAREPRODUCT, item.getProdId())));
        AppContext.getInstance().startActivityForResult(getActivity(), ZhsWebActivity.class, 100, bundle);
    }

    public void salesClick(View v) {
        // The first tap gives 1 (high to low), and later taps alternate between 2 and 1: 0 → 1 → 2
        // → 1.
        sales.set(sales.get() == 1 ? 2 : 1);
        // Sorting by sales clears the price sort; priceClick does the reverse.
        price.set(0);
        loadGoods(pages[page]);
    }

    public void priceClick(View v) {
        price.set(price.get() == 1 ? 2 : 1);
        sales.set(0);
        loadGoods(pages[page]);
    }

    /**
     * 切换按分类、按品牌
     */
    public void changeClick(View v) {
        // 1 - page switches between 0 and 1; onPageSelected then updates the text and the goods.
        binding.fragmentTwoPager.setCurrentItem(1 - page);
    }

    /**
     * 搜索：输入一个词，重新加载名字里有它的商品；空词取消搜索
     */
    public void searchClick(View v) {
        // Starts with the current word so it can be edited.
        final EditText editText = new EditText(getActivity());
        editText.setText(keyword);
        new AlertDialog.Builder(getActivity())
                .setTitle("搜索商品")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("搜索", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed; an empty word makes loadGoods leave out keyword, which ends the
                        // search.
                        keyword = editText.getText().toString().trim();
                        loadGoods(pages[page]);
                    }
                })
                .show();
    }

    /**
     * 筛选弹窗：价格区间、产地
     */
    public void filterClick(View v) {
        // The popup is built once and reused, so pending choices are still there the next time it
        // opens.
        if (popupWindow == null) {
            ClassPopBinding popBinding = ClassPopBinding.inflate(LayoutInflater.from(getActivity()));
            popBinding.setFragment(this);
            popupWindow = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        popupWindow.showAsDropDown(v);
    }

    /**
     * 选中列表里的一项（同一列表只选一项），再点一次取消
     */
    public void itemPriceClick(View v, PriceSelectBean item) {
        // Read before the loop below, because the loop clears this item too.
        boolean select = !item.obsSelect.get();
        // Clears only the list that holds the item, so one price and one origin can be picked
        // together.
        for (PriceSelectBean bean : priceList.contains(item) ? priceList : locationList) {
            bean.obsSelect.set(false);
        }
        item.obsSelect.set(select);
    }

    /**
     * Clears only the pending marks; the confirmed filters stay in force until the next confirm.
     */
    public void itemResetClick(View v) {
        for (PriceSelectBean bean : priceList) {
            bean.obsSelect.set(false);
        }
        for (PriceSelectBean bean : locationList) {
            bean.obsSelect.set(false);
        }
    }

    public void itemConfirmClick(View v) {
        // The first marked item of each list, or null when none is marked.
        pricePick = selected(priceList);
        originPick = selected(locationList);
        isFilter.set(pricePick != null || originPick != null);
        popupWindow.dismiss();
        loadGoods(pages[page]);
    }

    private static PriceSelectBean selected(List<PriceSelectBean> list) {
        for (PriceSelectBean bean : list) {
            if (bean.obsSelect.get()) {
                return bean;
            }
        }
        return null;
    }

    public void dismiss(View v) {
        popupWindow.dismiss();
    }

    /**
     * 在地图上选收货地点，从上次选的地点（或杭州市西湖区）开始
     */
    public void locationClick(View v) {
        Intent intent = new Intent(getActivity(), MyAddressMapActivity.class);
        // A saved place is used only when it has at least three parts (province, city, district);
        // otherwise Hangzhou's Xihu district is the starting point.
        ArrayList<String> from = cityNo.size() > 2 ? cityNo : new ArrayList<String>();
        if (from.isEmpty()) {
            from.add("浙江省");
            from.add("杭州市");
            from.add("西湖区");
        }
        // Parts 1 and 2 are the city and the district.
        intent.putExtra(MyAddressMapActivity.EXTRA_CITY, from.get(1));
        intent.putExtra(MyAddressMapActivity.EXTRA_CITY_AREA, from.get(2));
        intent.putStringArrayListExtra(MyAddressMapActivity.EXTRA_CITY_NO, from);
        // Both coordinates are 0 when no place has been picked yet.
        intent.putExtra(MyAddressMapActivity.LATITUDE, latitude);
        intent.putExtra(MyAddressMapActivity.LONGITUDE, longitude);
        startActivityForResult(intent, REQUEST_LOCATION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the map's success code is handled; the request code is not checked.
        if (resultCode != RESULT_LOCATION || data == null) {
            return;
        }
        obslocation.set(data.getStringExtra("poll.com.zjd.activity.MyAddressEditActivity.address.detail.from.search.extra"));
        cityNo = data.getStringArrayListExtra("MyAddressEditActivity.city.no");
        latitude = data.getDoubleExtra("MyAddressEditActivity.city.latitude", 0);
        longitude = data.getDoubleExtra("MyAddressEditActivity.city.longitude", 0);
        // Coordinates are sent as strings, for example {latitude: "30.25", longitude: "120.15"}.
        HashMap<String, String> map = new HashMap<>();
        map.put("latitude", String.valueOf(latitude));
        map.put("longitude", String.valueOf(longitude));
        httpRequestDao.checkDelivery(getActivity(), JsonUtils.convertJSONObject(map), new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                // Boolean.valueOf is true only for the text "true" in any letter case; any other
                // answer clears the flag.
                obsIsTowHoursGet.set(Boolean.valueOf(result));
            }
        });
    }
}
