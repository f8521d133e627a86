/*
 * Hosts the home list and the category page, and two tabs switch between them through switchPage.
 * onCreate sets up the list, shows page 0, asks for the home data and passes any link in the
 * launching intent to MLink. The list adapter is built only when the data arrives. The activity
 * registers itself as all four of the adapter's click callbacks. Those callbacks open
 * GrouponActivity, open web pages in ZhsWebActivity through openWeb, or hand app links to
 * UrlSchemeManager.
 */
package poll.com.zjd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import cn.veltelio.mlink.MLink;
import poll.com.zjd.R;
import poll.com.zjd.adapter.HomeListAdapter;
import poll.com.zjd.annotation.FmyClickView;
import poll.com.zjd.annotation.FmyContentView;
import poll.com.zjd.annotation.FmyViewView;
import poll.com.zjd.api.OkGoStringCallback;
import poll.com.zjd.api.Urls;
import poll.com.zjd.app.AppConfig;
import poll.com.zjd.callback.MainActivityCallBack;
import poll.com.zjd.dao.HttpRequestDao;
import poll.com.zjd.fragment.ClassFragment;
import poll.com.zjd.manager.UrlSchemeManager;
import poll.com.zjd.model.HomeBean;
import poll.com.zjd.model.HomeClassBean;
import poll.com.zjd.model.Product;
import poll.com.zjd.utils.StringUtils;

/**
 * 首页：第0页首页列表，第1页分类；两个标签切换。打开时收到的 app 链接交给深度链接路由
 */
@FmyContentView(R.layout.activity_main)
public class MainActivity extends BaseActivity implements MainActivityCallBack, HomeListAdapter.HeaderViewOnClick,
        HomeListAdapter.ContentViewHolderOnClick, HomeListAdapter.setOnAutoViePagerClickListener {
    @FmyViewView(R.id.main_home_list) private RecyclerView mHomeList;
    @FmyViewView(R.id.main_class_page) private View mClassPage;
    @FmyViewView(R.id.main_tab_home) private TextView mTabHome;
    @FmyViewView(R.id.main_tab_class) private TextView mTabClass;
    private HomeBean mHomeBean;
    private List<HomeClassBean> mClassList = new ArrayList<HomeClassBean>();
    private HomeListAdapter mAdapter;
    private ClassFragment mClassFragment;
    private HttpRequestDao httpRequestDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpRequestDao = new HttpRequestDao();
        // Done before routeLink below, which passes the intent's data to MLink.router.
        MLink.register(InviteActivity.class);
        mHomeList.setLayoutManager(new LinearLayoutManager(this));
        // Page 0 at start hides the category page and adds no fragment yet.
        switchPage(0);
        getHomeData();
        routeLink(getIntent());
    }

    /** 深度链接（zjd://zj.com?mlink_key=...）交给路由打开对应页面 */
    private void routeLink(Intent intent) {
        // Only an intent that carries a data URI is routed; a plain launch has none.
        if (intent != null && intent.getData() != null) {
            MLink.router(this, intent.getData());
        }
    }

    /**
     * 首页数据：头部（轮播、公告、秒杀、拼团、服务器时间）和分类楼层。
     * 头部在创建时绑定数据，所以数据到了才建列表的 adapter
     */
    private void getHomeData() {
        httpRequestDao.getHomeData(mContext, new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                // The same result text is parsed twice: once whole as HomeBean, and once to read
                // its classList array.
                mHomeBean = JSON.parseObject(result, HomeBean.class);
                // The list is cleared and refilled in place, so the list given to the adapter
                // stays the same object.
                mClassList.clear();
                mClassList.addAll(JSON.parseArray(JSON.parseObject(result).getString("classList"), HomeClassBean.class));
                // The adapter receives the class list together with its size.
                mAdapter = new HomeListAdapter(MainActivity.this, mHomeBean, mClassList, mClassList.size());
                mAdapter.setOnClickListener(MainActivity.this, MainActivity.this, MainActivity.this, MainActivity.this);
                mHomeList.setAdapter(mAdapter);
            }
        });
    }

    @FmyClickView({R.id.main_tab_home, R.id.main_tab_class})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_tab_home:
                switchPage(0);
                break;
            case R.id.main_tab_class:
                switchPage(1);
                break;
        }
    }

    /** 显示第 page 页：0 首页，1 分类 */
    @Override
    public void switchPage(int page) {
        // The fragment is added the first time page 1 is shown and is only shown or hidden after
        // that, so its state survives tab switches.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (page == 1) {
            if (mClassFragment == null) {
                mClassFragment = new ClassFragment();
                transaction.add(R.id.main_class_page, mClassFragment);
            } else {
                transaction.show(mClassFragment);
            }
        } else if (mClassFragment != null) {
            // Before the fragment exists, page 0 commits an empty transaction.
            transaction.hide(mClassFragment);
        }
        transaction.commit();
        // For example, page 2 would hide the fragment and both pages and select neither tab; only
        // 0 and 1 are meant.
        mHomeList.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        mClassPage.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        mTabHome.setSelected(page == 0);
        mTabClass.setSelected(page == 1);
    }

    /** 头部入口：拼团去拼团列表，其余打开各自的网页 */
    @Override
    public void HeaderViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.group_part:
            case R.id.home_group_more:
                appContext.startActivity(this, GrouponActivity.class, null);
                break;
            case R.id.head_invite:
                openWeb(Urls.HOME_INVITE);
                break;
            case R.id.head_sign:
                openWeb(Urls.HOME_SIGN);
                break;
            case R.id.head_kill:
            case R.id.kill_part:
            case R.id.home_kill_more:
                openWeb(Urls.HOME_KILL);
                break;
            case R.id.head_newer:
                openWeb(Urls.HOME_NEWER);
                break;
            case R.id.home_notify_text:
                openWeb(Urls.HOME_NOTICE);
                break;
        }
    }

    /** 商品：打开商品网页 */
    @Override
    public void ContentViewHolderOnClick(View v, int position, int tag, Product itemProduct) {
        // The commodity id fills the single %s of SHAREPRODUCT; position and tag are unused.
        openWeb(String.format(Urls.SHAREPRODUCT, itemProduct.getCommodityId()));
    }

    /** 轮播图：app 链接交给 UrlSchemeManager，其他链接打开网页 */
    @Override
    public void setOnAutoViePagerClickListener(int position) {
        // position indexes row11_site1, so the carousel must be built from that same list.
        String url = mHomeBean.row11_site1.get(position).getLinkUrl();
        if (StringUtils.isNotEmpty(url)) {
            // Links containing the app scheme prefix go to UrlSchemeManager with action 1. Empty
            // or null links do nothing.
            if (url.contains("zjd://zj.com?url_action=")) {
                UrlSchemeManager.urlAnalysisAction(1, url);
            } else {
                openWeb(url);
            }
        }
    }

    private void openWeb(String url) {
        Bundle bundle = new Bundle();
        // The path is made absolute through AppConfig. Every web page is started with request code
        // 100.
        bundle.putString(ZhsWebActivity.LOADURL, AppConfig.getAppRequestUrl(url));
        appContext.startActivityForResult(this, ZhsWebActivity.class, 100, bundle);
    }
}
