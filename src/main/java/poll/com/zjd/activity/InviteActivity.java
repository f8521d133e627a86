/*
 * Shows the details of one group-buying invite, looked up by the order number passed in the
 * launching intent's extras. onCreate prepares a horizontal layout manager, reads the extras, then
 * sends the invite-detail request. Its success callback parses a GroupOrder, fills the avatars,
 * product, prices and remaining-people text, starts the countdown and sets isCanBuy. When a
 * commodity id is present, a nested request fetches goods detail to fill goodsNo. onClick later
 * reads this shared state (groupOrder, isCanBuy, goodsNo, share texts) to open the order screen,
 * the group list or a share dialog.
 */
package poll.com.zjd.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.veltelio.mlink.annotation.MLinkRouter;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.json.JSONObject;

import poll.com.zjd.R;
import poll.com.zjd.adapter.inviteAdapter.InviteAdapter;
import poll.com.zjd.annotation.FmyClickView;
import poll.com.zjd.annotation.FmyContentView;
import poll.com.zjd.annotation.FmyViewView;
import poll.com.zjd.api.OkGoStringCallback;
import poll.com.zjd.api.Urls;
import poll.com.zjd.app.AppConfig;
import poll.com.zjd.app.AppContext;
import poll.com.zjd.dao.HttpRequestDao;
import poll.com.zjd.manager.GlideManager;
import poll.com.zjd.model.GoodsBean;
import poll.com.zjd.model.GroupBuying;
import poll.com.zjd.model.GroupOrder;
import poll.com.zjd.model.LstGoods;
import poll.com.zjd.utils.DialogUtil;
import poll.com.zjd.utils.JsonUtils;
import poll.com.zjd.utils.LogUtils;
import poll.com.zjd.utils.ShareUtils;
import poll.com.zjd.view.toast.ToastCustom;

/**
 * 拼团邀请详情
 */
@MLinkRouter(keys = {"toGroupDetail"})
@FmyContentView(R.layout.activity_invite)
public class InviteActivity extends BaseActivity implements View.OnClickListener {
    //拼团信息
    public final static String GROUP_OPENTID = "openId";
    // Extra keys read in initView; whether the open id is present decides, when seats remain,
    // between the join button and the warning panel.
    public final static String GROUP_ORDERNO = "orderNo";
    @FmyViewView(R.id.head_icon_rc)
    private RecyclerView HeadRC;
    @FmyViewView(R.id.head_text)
    private TextView mHeader;
    @FmyViewView(R.id.invite_pic)
    private ImageView mPic;
    @FmyViewView(R.id.invite_person)
    private TextView mPerson;
    @FmyViewView(R.id.invite_person_left)
    private TextView mPersonLeft;
    @FmyViewView(R.id.invite_title)
    private TextView mTitle;
    @FmyViewView(R.id.invite_public_price)
    private TextView mPublic_price;
    @FmyViewView(R.id.invite_group_price)
    private TextView mGroup_price;
    @FmyViewView(R.id.invite_start_time)
    private TextView mStartTime;
    @FmyViewView(R.id.invite_left_text)
    private TextView mLeft;
    @FmyViewView(R.id.invite_bt)
    private Button mIn;
    @FmyViewView(R.id.invite_layout)
    private LinearLayout mFinishLayout;
    @FmyViewView(R.id.invite_more)
    private Button mFinishMore;
    @FmyViewView(R.id.invite_toBuy)
    private Button mFinishToBuy;
    @FmyViewView(R.id.invite_warning)
    private LinearLayout mWarning;
    @FmyViewView(R.id.head_icon_right)
    private ImageView mIon;
    @FmyViewView(R.id.head_icon_R)
    private RelativeLayout mIconR;
    @FmyViewView(R.id.head_back)
    private ImageView mback;
    @FmyViewView(R.id.my_user_head_iconlay)
    private RelativeLayout my_user_head_iconlay;
    @FmyViewView(R.id.csv8)
    private CountdownView mCsv8;
    // One instance sends both the invite-detail request and the nested goods-detail request.
    private HttpRequestDao httpRequestDao = new HttpRequestDao();
    // Stays null when the extra is missing, which hides the join button while the group still has
    // seats.
    private String groupBuyingOpenId;   //拼团号
    private String orderNo; //订单号

    // Recomputed in the invite-detail callback: true while leftPerson is above zero, false once
    // the group is full.
    private boolean isCanBuy = true;
    //分享参数
    String ShwoimgUrl = "图片地址";
    String Shwodec = "描述内容";
    String Shwotitle = "标题";
    InviteAdapter adapter;
    LinearLayoutManager layoutManager;

    private GroupBuying groupBuying;
    private GoodsBean goodsBean;
    private GroupOrder groupOrder;
    // Set only by the goods-detail request, so it stays null if that request fails, fails to
    // parse, or is never sent because the commodity id was null.
    private String goodsNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the request is sent so it can be attached to the avatar list as soon as
        // the response arrives.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // initView must run first because initData sends the orderNo that initView reads from the
        // extras.
        initView();
        initData();
    }

    private void initView() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // The null default leaves each field null when its key is absent, rather than
                // leaving a stale value.
                groupBuyingOpenId = bundle.getString(GROUP_OPENTID, null);
                orderNo = bundle.getString(GROUP_ORDERNO, null);
            }
        }
        mHeader.setText("邀请详情");
    }

    private void initData() {
        // Every view update below runs inside this success callback, so the screen stays unfilled
        // until the response arrives.
        httpRequestDao.groupInviteDetail(mContext, orderNo, new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                groupOrder = new Gson().fromJson(result, GroupOrder.class);

                //获取分享信息
                Shwotitle = groupOrder.getOrderChildVo().getOrderGroupBuyingInfoVo().getShareTitle();
                Shwodec = groupOrder.getOrderChildVo().getOrderGroupBuyingInfoVo().getShareDescribe();
                ShwoimgUrl = groupOrder.getOrderChildVo().getOrderGroupBuyingInfoVo().getShareIcon();

                my_user_head_iconlay = (RelativeLayout) findViewById(R.id.my_user_head_iconlay);
                // The adapter gets both the avatar photo list and the required head count of the
                // group.
                adapter = new InviteAdapter(groupOrder.getOrderChildVo().getOrderGroupBuyingInfoVo().getGroupBuyingHeadPhotos(),
                        InviteActivity.this, groupOrder.getOrderChildVo().getOrderGroupBuyingInfoVo().getNumberPeople());
                HeadRC.setLayoutManager(layoutManager);
                HeadRC.setAdapter(adapter);

                //商品商品
                if (ShwoimgUrl == null) {
                    ShwoimgUrl = groupOrder.getOrderChildVo().getOrderDetails().get(0).getCommodityImage();
                }
                // Product fields all come from the first order detail, so this callback needs at
                // least one entry in that list.
                String imgUrl = groupOrder.getOrderChildVo().getOrderDetails().get(0).getCommodityImage();
                String goodId = groupOrder.getOrderChildVo().getOrderDetails().get(0).getCommodityId();
                String title = groupOrder.getOrderChildVo().getOrderDetails().get(0).getCommodityName();
                String startTime = groupOrder.getOrderChildVo().getOrderGroupBuyingInfoVo().getOpenTime();
                String endTimeMillisecond = groupOrder.getOrderChildVo().getOrderGroupBuyingInfoVo().getEndTimeMillisecond();
                String peron = String.valueOf(groupOrder.getOrderChildVo().getOrderGroupBuyingInfoVo().getNumberPeople());
                String group_price = String.valueOf(groupOrder.getOrderChildVo().getOrderGroupBuyingInfoVo().getCollectivePrice());
                String public_price = String.valueOf(groupOrder.getOrderChildVo().getProductTotalPrice());

                GlideManager.showImageSqu(mContext, imgUrl, mPic, 0, 0);
                mPerson.setText(peron + "人团");
                mTitle.setText(title);
                mPublic_price.setText("单人价 ￥" + public_price);
                // setFlags replaces the paint's whole flag set with strike-through alone, rather
                // than adding it to the existing flags.
                mPublic_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mGroup_price.setText("拼团价 ￥" + group_price);
                mStartTime.setText(startTime);

                // Seats left are the required head count minus the orders placed so far. For
                // example, a 3-person group with 1 order gives 2, and the "还差2人" text is shown.
                // With 3 orders it gives 0, and the finished branch runs.
                int leftPerson = groupOrder.getOrderChildVo().getOrderGroupBuyingInfoVo().getNumberPeople() - groupOrder.getOrderChildVo().getOrderGroupBuyingInfoVo().getOrderNumber();
                if (leftPerson > 0) {
                    //可以拼团
                    isCanBuy = true;
                    mPersonLeft.setText("还差" + leftPerson + "人就可以拼团成功了");
                    // With seats left, a missing open id hides the join button and shows the
                    // warning panel instead.
                    if (groupBuyingOpenId == null) {
                        mIn.setVisibility(View.GONE);
                        mWarning.setVisibility(View.VISIBLE);
                    } else {
                        mIn.setVisibility(View.VISIBLE);
                        mWarning.setVisibility(View.GONE);
                    }
                } else {
                    //不可拼团
                    mLeft.setVisibility(View.GONE);
                    mPersonLeft.setText("拼团已完成，请参与其他拼团活动！");
                    isCanBuy = false;
                    mCsv8.setVisibility(View.GONE);
                    mFinishLayout.setVisibility(View.VISIBLE);
                    mWarning.setVisibility(View.GONE);
                }


                //拼团倒计时
                if (isCanBuy) {
                    try {
                        mCsv8.start(Long.valueOf(endTimeMillisecond));
                    } catch (Exception e) {
                        LogUtils.e("-------------------拼团倒计时解析错误");
                        e.printStackTrace();
                    }
                }

                //商品编号
                if (goodId != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("commodityId", goodId);
                    JSONObject jsonObject = JsonUtils.convertJSONObject(map);
                    // The progress dialog is hidden in both the success and the error callback, so
                    // it does not stay on screen after either outcome.
                    DialogUtil.showProgressDialog(mContext, null, null);
                    httpRequestDao.getGoodDetail(mContext, jsonObject, new OkGoStringCallback() {
                        @Override
                        public void onSuccessEvent(String result) {
                            DialogUtil.hideProgressDialog();
                            try {
                                goodsBean = new Gson().fromJson(result, GoodsBean.class);
                                // goodsNo is taken from the first listed goods. A parse error, a
                                // null part of the chain or an empty list lands in the catch,
                                // which shows a toast and leaves goodsNo unchanged.
                                goodsNo = goodsBean.getGoodsCommodityDetailVo().getLstGoods().get(0).getGoodsNo();
                            } catch (Exception e) {
                                ToastCustom.ShowToast(AppContext.getInstance().getApplicationContext(),
                                        R.layout.toast_custom_view, "解析错误", Gravity.BOTTOM);
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            // The base error handling runs first, then the dialog opened before
                            // the request is closed.
                            super.onError(response);
                            DialogUtil.hideProgressDialog();
                        }
                    });
                }

            }
        });
    }


    @Override
    @FmyClickView({R.id.invite_bt, R.id.invite_more, R.id.invite_toBuy, R.id.head_back, R.id.head_icon_right, R.id.head_icon_R})
    public void onClick(View v) {
    switch (v.getId()) {
        case R.id.invite_bt:
            // The join button passes the product image, goodsNo and the open id to the order
            // screen while seats remain; otherwise it only shows a toast.
            if (isCanBuy) {
                Bundle bundle = new Bundle();
                bundle.putString("group_pic_url", groupOrder.getOrderChildVo().getOrderDetails().get(0).getCommodityImage());
                bundle.putString("group_productno", goodsNo);
                bundle.putString("group_opentid", groupBuyingOpenId);
                appContext.startActivity(this, GroupOrderActivity.class, bundle);
            } else {
                ToastCustom.ShowToast(AppContext.getInstance().getApplicationContext(),
                        R.layout.toast_custom_view, "已经成团", Gravity.BOTTOM);

            }
            break;
        case R.id.invite_more:
            // Finishing after opening the group list removes this invite screen from the back
            // stack.
            appContext.startActivity(this, GrouponActivity.class, null);
            finish();
            break;
        case R.id.invite_toBuy:
            // The to-buy button acts only when the group is full, and it starts the order screen
            // without the open id.
            if (!isCanBuy) {
                //跳转去拼团下单
                Bundle b = new Bundle();
                b.putString("group_pic_url", groupOrder.getOrderChildVo().getOrderDetails().get(0).getCommodityImage());
                b.putString("group_productno", goodsNo);
                appContext.startActivity(this, GroupOrderActivity.class, b);
            }
            break;
        //后退键
        case R.id.head_back:
            onBackPressed();
            ;
            break;
        //分享
        case R.id.head_icon_right:
        // Both share controls open the same dialog. The link is built by formatting orderNo into
        // Urls.SHAREGROUP, and the image path goes through AppConfig.getAppRequestUrl.
        case R.id.head_icon_R:
            ShareUtils.shareDialog(this, res, Shwotitle, Shwodec,
                    String.format(Urls.SHAREGROUP, orderNo),
                    AppConfig.getAppRequestUrl(ShwoimgUrl));

            break;
    }
    }
}
