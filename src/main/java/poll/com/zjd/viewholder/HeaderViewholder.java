/*
 * Binds the home page header: an auto-scrolling ad pager, a marquee of notices, shortcut entries,
 * and a panel with one flash-sale item and one group-buy item. The constructor looks up the views,
 * relays pager clicks to the adapter's listener, loads the ads, attaches the click forwarding in
 * InitOnClick and binds the given data; later binds call OnBind again with new data. Every header
 * click goes to one HeaderViewOnClick callback with the clicked view, so the receiver tells
 * entries apart by view id. The flash-sale countdown is measured against the server time carried
 * in the HomeBean.
 */
package poll.com.zjd.viewholder;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import poll.com.zjd.R;
import poll.com.zjd.adapter.HomeListAdapter;
import poll.com.zjd.app.AppContext;
import poll.com.zjd.manager.GlideManager;
import poll.com.zjd.model.GroupBuyings;
import poll.com.zjd.model.HomeBean;
import poll.com.zjd.model.HomeHeadAdBean;
import poll.com.zjd.model.HomeTips;
import poll.com.zjd.model.RushBuying;
import poll.com.zjd.utils.BeanUtils;
import poll.com.zjd.utils.DateTimeUtils;
import poll.com.zjd.utils.LogUtils;
import poll.com.zjd.view.AlwaysMarqueeTextView;
import poll.com.zjd.view.AutoViewPager;

/**
 * 首页头部ViewHolder
 */
public class HeaderViewholder extends RecyclerView.ViewHolder {
    private Activity gContext;
    private View v;
    private HomeListAdapter.HeaderViewOnClick onClick;
    private HomeListAdapter.setOnAutoViePagerClickListener viePagerClickListener;
    private RelativeLayout home_group_one, home_group_two;
    private LinearLayout home_group_max;
    private GroupBuyings groupBuyings;
    private RushBuying rushBuying;
    private AutoViewPager auto;
    private LinearLayout head_invite, head_newer;
    private CountdownView csv;
    private LinearLayout HomeTipsLay;
    private AlwaysMarqueeTextView HomeTips;
    //广告集合
    private List<HomeHeadAdBean> headAdList = new ArrayList<HomeHeadAdBean>();
    private boolean isFisrtStartThisView = true;//是否为第一次启动页面

    /**
     * homeBean must be non-null here, because setAutoImages reads its fields before OnBind's null
     * check runs; the ads are then loaded twice, once directly and once inside OnBind.
     */
    public HeaderViewholder(View v, Activity gContext, HomeListAdapter.HeaderViewOnClick onClick, HomeListAdapter.setOnAutoViePagerClickListener viePagerClickListener, HomeBean homeBean) {
        super(v);
        this.onClick = onClick;
        this.viePagerClickListener = viePagerClickListener;
        this.v = v;
        HomeTipsLay = (LinearLayout) v.findViewById(R.id.home_notify_textlay);
        HomeTips = (AlwaysMarqueeTextView) v.findViewById(R.id.home_notify_text);
        head_invite = (LinearLayout) v.findViewById(R.id.head_invite);
        auto = (AutoViewPager) v.findViewById(R.id.home_viewPager);
        csv = (CountdownView) v.findViewById(R.id.time_down);
        home_group_one = (RelativeLayout) v.findViewById(R.id.home_group_one);
        home_group_two = (RelativeLayout) v.findViewById(R.id.home_group_two);
        home_group_max = (LinearLayout) v.findViewById(R.id.home_group_max);
        home_group_one.setTag(0);
        home_group_two.setTag(0);
        auto.getParent().requestDisallowInterceptTouchEvent(true);
        // Ad taps are relayed to the adapter-level listener with the tapped page position
        // unchanged.
        auto.setOnAutoViePagerClickListener(new AutoViewPager.OnAutoViePagerClickListener() {
            @Override
            public void click(int position) {
                HeaderViewholder.this.viePagerClickListener.setOnAutoViePagerClickListener(position);
            }
        });
        setAutoImages(homeBean, 0);
        InitOnClick();
        OnBind(homeBean, 0);
    }


    /**
     * Nine entries, from the invite and sign-in shortcuts to the notice text, share the same
     * forwarding: each passes the clicked view to HeaderViewOnClick. Calling this again only
     * replaces the listeners.
     */
    public void InitOnClick() {

        v.findViewById(R.id.head_invite).setOnClickListener(new View.OnClickListener() {//分享赚钱
            @Override
            public void onClick(View v) {
                onClick.HeaderViewOnClick(v);
            }
        });
        v.findViewById(R.id.head_sign).setOnClickListener(new View.OnClickListener() {//签到有礼
            @Override
            public void onClick(View v) {
                onClick.HeaderViewOnClick(v);
            }
        });

        v.findViewById(R.id.head_kill).setOnClickListener(new View.OnClickListener() {//整点秒杀
            @Override
            public void onClick(View v) {
                onClick.HeaderViewOnClick(v);
            }
        });
        v.findViewById(R.id.head_newer).setOnClickListener(new View.OnClickListener() {//新手专享
            @Override
            public void onClick(View v) {
                onClick.HeaderViewOnClick(v);
            }
        });


        v.findViewById(R.id.kill_part).setOnClickListener(new View.OnClickListener() {//秒杀主分
            @Override
            public void onClick(View view) {
                onClick.HeaderViewOnClick(view);
            }
        });
        v.findViewById(R.id.group_part).setOnClickListener(new View.OnClickListener() {//拼团主分
            @Override
            public void onClick(View view) {
                onClick.HeaderViewOnClick(view);
            }
        });

        v.findViewById(R.id.home_kill_more).setOnClickListener(new View.OnClickListener() {//更多秒杀
            @Override
            public void onClick(View view) {
                onClick.HeaderViewOnClick(view);
            }
        });
        v.findViewById(R.id.home_group_more).setOnClickListener(new View.OnClickListener() {//更多拼团
            @Override
            public void onClick(View view) {
                onClick.HeaderViewOnClick(view);
            }
        });
        v.findViewById(R.id.home_notify_text).setOnClickListener(new View.OnClickListener() {//公告更多
            @Override
            public void onClick(View view) {
                onClick.HeaderViewOnClick(view);
            }
        });
    }

    /**
     * 设置轮播集合
     */
    public void setAutoImages(HomeBean homeBean, int postion) {
        // The list is cleared first so a rebind replaces the ads instead of appending; each
        // row11_site1 entry is converted into a HomeHeadAdBean by BeanUtils.copyObject.
        headAdList.clear();
        if (homeBean.row11_site1 != null) {
            for (HomeBean.Row11Site1Bean site2Bean : homeBean.row11_site1) {
                HomeHeadAdBean h = BeanUtils.copyObject(site2Bean, HomeHeadAdBean.class);
                headAdList.add(h);
            }
        }
        // With no ads the pager is not updated and keeps the images from the previous bind.
        if (headAdList.size() > 0 && auto != null) {
            auto.setImageDates(headAdList, R.drawable.roud_nor, R.drawable.roud_no, 1);
        }
    }

    public void OnBind(HomeBean homeBean, int postion) {
        if (homeBean != null) {
            // A bind with data makes the header visible again after a null bind hid it.
            v.setVisibility(View.VISIBLE);
            setAutoImages(homeBean, postion);
            groupBuyings = null;
            rushBuying = null;
            groupBuyings = homeBean.groupBuying;
            rushBuying = homeBean.rushBuying;
            LogUtils.E("LDF_SY_HEAD", "OnBind-------拼团" + (groupBuyings == null) + "----秒杀" + (rushBuying == null));
            // Shows the flash-sale panel and the outer panel; the picture is loaded only when the
            // detail, its picture object and its description picture are all present.
            if (rushBuying != null) {
                LogUtils.e(rushBuying.getCommodityName());
                home_group_one.setVisibility(View.VISIBLE);
                v.findViewById(R.id.home_group_max).setVisibility(View.VISIBLE);
                if (rushBuying.getCommodityDetailVo() != null && rushBuying.getCommodityDetailVo().getCommodityPicVo() != null && rushBuying.getCommodityDetailVo().getCommodityPicVo().getPicDesc() != null) {
                    GlideManager.showImageSqu(AppContext.getInstance(), rushBuying.getCommodityDetailVo().getCommodityPicVo().getPicDesc(), (ImageView) v.findViewById(R.id.kill_pic), 0, 0);
                }
                ((TextView) v.findViewById(R.id.kill_productName)).setText(rushBuying.getCommodityName());
                ((TextView) v.findViewById(R.id.kill_real_price)).setText(String.valueOf(rushBuying.getSnappingUpPrice()));
                TextView kill = (TextView) v.findViewById(R.id.kill_public_price);
                if (rushBuying.getCommodityDetailVo() != null) {
                    kill.setText(String.valueOf(rushBuying.getCommodityDetailVo().getPublicPrice()));
                    // The strike-through flag is OR-ed into the existing paint flags so other
                    // flags stay set; without a detail the public price keeps its earlier text.
                    kill.getPaint().setFlags(kill.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // The end time comes only from the first active time entry; when any link of that
                // chain is missing the string stays empty and is still handed to the parser.
                String dateStr = "";
                if (rushBuying.getActiveTime() != null && rushBuying.getActiveTime().size() != 0 && rushBuying.getActiveTime().get(0) != null && rushBuying.getActiveTime().get(0).getActiveEndDate() != null) {
                    dateStr = rushBuying.getActiveTime().get(0).getActiveEndDate();
                }
                try {
                    Date date = DateTimeUtils.parse(dateStr, "yyyy-MM-dd HH:mm");
                    // The remaining time is the parsed end minus homeBean.serverTime, so the
                    // countdown follows the server clock, not the device's; an end at 12:00 with
                    // server time 11:58:30 the same day gives 90,000 ms.
                    Long mills = date.getTime() - homeBean.serverTime;//相差毫秒
                    csv.start(mills);
                } catch (java.text.ParseException e) {
                    // A ParseException is only logged, and the countdown is not started for this
                    // bind.
                    LogUtils.e("-------------------秒杀倒计时解析错误");
                    e.printStackTrace();
                }
            } else {
                home_group_one.setVisibility(View.GONE);
            }

            if (groupBuyings != null) {
                home_group_two.setVisibility(View.VISIBLE);
                v.findViewById(R.id.home_group_max).setVisibility(View.VISIBLE);
                // Only the first group-buy commodity is shown; with an empty list the panel is
                // still visible but keeps the picture and text from before.
                if (groupBuyings.getGroupBuyingCommoditys().size() > 0) {
                    GlideManager.showImageSqu(AppContext.getInstance(), groupBuyings.getGroupBuyingCommoditys().get(0).getDefalutPic(), (ImageView) v.findViewById(R.id.group_pic), 0, 0);
                    ((TextView) v.findViewById(R.id.group_productName)).setText(groupBuyings.getGroupBuyingCommoditys().get(0).getCommodityName());
                    ((TextView) v.findViewById(R.id.group_real_price)).setText(String.valueOf(groupBuyings.getGroupBuyingCommoditys().get(0).getCollectivePrice()));
                    TextView group = (TextView) v.findViewById(R.id.group_public_price);
                    group.setText(String.valueOf(groupBuyings.getGroupBuyingCommoditys().get(0).getPublicPrice()));
                    group.getPaint().setFlags(group.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else {
                home_group_two.setVisibility(View.GONE);
            }
            // Has the final say on the outer panel: it is hidden only when neither a flash sale
            // nor a group buy is present.
            if (groupBuyings == null && rushBuying == null) {
                home_group_max.setVisibility(View.GONE);
            } else {
                home_group_max.setVisibility(View.VISIBLE);
            }

            // Notice texts are joined with no separator into the single marquee line, e.g. "A" and
            // "B" become "AB"; the whole notice bar is hidden when there are none.
            String tips = "";
            if (homeBean.row15_site1 != null && homeBean.row15_site1.size() > 0) {
                for (HomeBean.Row15Site1Bean bean : homeBean.row15_site1) {
                    HomeTips homeTips = BeanUtils.copyObject(bean, HomeTips.class);
                    tips += homeTips.getContent();
                }
                HomeTips.setText(tips);
                HomeTipsLay.setVisibility(View.VISIBLE);
            } else {
                HomeTipsLay.setVisibility(View.GONE);
            }
        } else {
            // The header is hidden without data and shown again by the next bind with data.
            v.setVisibility(View.GONE);
        }

    }

    public void onKeyDown() {

    }

    public void onDestroy() {

    }
}
