/*
 * Shows one group-buying offer, lets the user pick a delivery address, and then lets them add the
 * item to the cart or go on to a group order. Work runs as a chain of callbacks: onCreate reads
 * the id and calls getData; getData loads the group detail and then the goods detail;
 * initDataFormGoods fills the goods views and calls getDefaultAddress; that finds an address and
 * calls orderCheck. Both buy buttons are gated by canPay, which only orderCheck sets. The
 * callbacks share goodsBean, commodity, groupBuying, defaultAddressBean and the raw goods JSON
 * with onClick, and picking another address in the chooser runs orderCheck again.
 */
package poll.com.zjd.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import poll.com.zjd.R;
import poll.com.zjd.adapter.superadapter.SuperAdapter;
import poll.com.zjd.adapter.superadapter.SuperViewHolder;
import poll.com.zjd.annotation.FmyClickView;
import poll.com.zjd.annotation.FmyContentView;
import poll.com.zjd.annotation.FmyViewView;
import poll.com.zjd.api.OkGoStringCallback;
import poll.com.zjd.api.Urls;
import poll.com.zjd.app.AppContext;
import poll.com.zjd.dao.HttpRequestDao;
import poll.com.zjd.manager.GlideManager;
import poll.com.zjd.mini.GoodsBeanMini;
import poll.com.zjd.model.ActivityModel;
import poll.com.zjd.model.AddressBean;
import poll.com.zjd.model.AddressListBean;
import poll.com.zjd.model.CartAddBean;
import poll.com.zjd.model.ExtendPropList;
import poll.com.zjd.model.GoodsBean;
import poll.com.zjd.model.GroupBuying;
import poll.com.zjd.model.GroupBuyingCommodity;
import poll.com.zjd.model.GroupCheckResponse;
import poll.com.zjd.utils.DialogUtil;
import poll.com.zjd.utils.JsonUtils;
import poll.com.zjd.utils.LogUtils;
import poll.com.zjd.utils.ObjectUtils;
import poll.com.zjd.utils.SPUtils;
import poll.com.zjd.utils.ShareUtils;
import poll.com.zjd.utils.ShoppingCartUtil;
import poll.com.zjd.utils.StringUtils;
import poll.com.zjd.utils.TextUtils;
import poll.com.zjd.view.LinearLayoutForListView;
import poll.com.zjd.view.ListViewInScroll;
import poll.com.zjd.view.toast.ToastCustom;

/**
 * onCreate uses the annotated view fields right after super.onCreate, so they must already be
 * bound to the layout's views by the time that call returns.
 */
@FmyContentView(R.layout.activity_group_detail)
public class GroupponDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key for the address the chooser returns; its value is AddressBean JSON, which
     * onActivityResult parses.
     */
    public static final String CHANGE_ADDRESS_EXTRA = "change.address";


    /**
     * When true, the group-list button just goes back instead of opening a new list screen. It
     * stays false when the intent has no extras, and becomes true when extras exist but carry no
     * FROM_LIST entry.
     */
    private boolean fromList = false;
    public static final String FROM_LIST = "FROM_LIST";
    @FmyViewView(R.id.head_icon_R)
    private RelativeLayout mIconR;
    @FmyViewView(R.id.head_icon_right)
    private ImageView mIcon;
    @FmyViewView(R.id.group_to_group_list)
    private RelativeLayout mToGroupList;
    @FmyViewView(R.id.group_productName)
    private TextView mProductName;
    @FmyViewView(R.id.group_productDetail)
    private TextView mProductDetail;
    @FmyViewView(R.id.group_vipPrices)
    private TextView mVipPrice;
    @FmyViewView(R.id.group_normalPrice)
    private TextView mNormalPrice;
    @FmyViewView(R.id.group_detail_person)
    private TextView mPersons;
    @FmyViewView(R.id.group_detail_img)
    private ImageView mDetailImg;
    @FmyViewView(R.id.group_one)
    private TextView mOne;
    @FmyViewView(R.id.group_more)
    private TextView mMore;
    @FmyViewView(R.id.group_firstDis)
    private TextView mFirstDis;
    @FmyViewView(R.id.group_buy_person)
    private TextView mPerson;
    @FmyViewView(R.id.group_detail_pay)
    private RelativeLayout mPay;
    @FmyViewView(R.id.group_detail_pay_one)
    private RelativeLayout mPayOne;

    @FmyViewView(R.id.head_back)
    private ImageView backImageView;
    /**
     * Bound to the same view id as mIcon, so both fields refer to one view.
     */
    @FmyViewView(R.id.head_icon_right)
    private ImageView rightHeadIcon;
    @FmyViewView(R.id.head_text)
    private TextView mTitle;

    @FmyViewView(R.id.description_goods_detail)
    private TextView descriptionTitleTextView;
    @FmyViewView(R.id.specifications_goods_detail)
    private TextView specificationsTitleTextView;
    @FmyViewView(R.id.description_recycler_view)
    private LinearLayoutForListView descriptionListViewInScroll;
    @FmyViewView(R.id.specifications_recycler_view)
    private ListViewInScroll specificationListViewInScroll;
    /**
     * Stays null until the goods-detail request has parsed; the share branch checks it before
     * sharing.
     */
    private GoodsBean goodsBean;

    @FmyViewView(R.id.group_detail_location_R)
    private RelativeLayout mLocationR;
    @FmyViewView(R.id.group_detail_location)
    private TextView mLocation;
    @FmyViewView(R.id.group_kuaidi)
    private TextView mKuaidi;
    @FmyViewView(R.id.group_detail_pinkage)
    private TextView mPinkage;


    // 商品属性  自定义属性
    @FmyViewView(R.id.wine_characteristicsLay)
    private LinearLayout wine_characteristicsLay;
    @FmyViewView(R.id.wine_characteristics_one)
    private TextView wineCharacOneTxt;
    @FmyViewView(R.id.wine_characteristics_two)
    private TextView wineCharacTwoTxt;
    @FmyViewView(R.id.wine_characteristics_three)
    private TextView wineCharacThreeTxt;

    /**
     * Raw goods-detail response, stored even when parsing fails. It is passed on as "Data" to
     * GroupOrderActivity and is empty until that response arrives.
     */
    private String JsonMasge = "";

    public static final String ID = "id";
    /**
     * Group-buying id taken from the extras; it stays null without extras and is sent as-is to
     * getGroupDetail.
     */
    private String id;
    private GroupBuying groupBuying;
    /**
     * First commodity of the group, set in initGroups; the goods-detail request is keyed by its
     * commodity id.
     */
    private GroupBuyingCommodity commodity;
    private HttpRequestDao httpRequestDao = new HttpRequestDao();

    /**
     * Group price of the first commodity, handed to the order screen as "CollectivePrice".
     */
    private Double CollectivePrice = 0.0;

    /**
     * Display width in pixels, used to size the description images.
     */
    private int screenWidth;

    /**
     * Address the order check is run against, taken either from the address list or from the
     * chooser result.
     */
    private AddressBean defaultAddressBean;

    /**
     * Set by getDefaultAddress to whether an entry flagged as default was found.
     */
    private boolean hasDefaultAddress;

    /**
     * True only after checkGroupOrder succeeds and false again after it fails; both buy buttons do
     * nothing while it is false.
     */
    private boolean canPay = false;

    private SPUtils mSp = new SPUtils();

    private String deliverEndTime;

    private String deliverStartTime;

    private String subCompanyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                id = bundle.getString(ID);
                // A missing FROM_LIST key falls back to true here, unlike the field's initial
                // false.
                fromList = bundle.getBoolean(FROM_LIST, true);
            }

        }
        // The description tab starts out selected, so the specification list starts out hidden.
        changeTab(R.id.description_goods_detail);
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        mTitle.setText(R.string.goods_detail_title);
        mIcon.setImageResource(R.drawable.share_icon);
        getData();

    }

    /**
     * Fills the {Number}, {Nickname} and {CommodityTitle} placeholders with the person count, the
     * user name and the product name. For example, "{Number}人团" with person 3 gives "3人团".
     */
    private String getTitle(String title, int person, String productName) {
        title = title.replace("{Number}", String.valueOf(person))
                .replace("{Nickname}", AppContext.getUserName(mContext))
                .replace("{CommodityTitle}", productName);
        return title;
    }

    /**
     * Runs two requests in sequence: the goods detail is only requested once the group detail has
     * parsed, because its key comes from the first commodity.
     */
    private void getData() {
        httpRequestDao.getGroupDetail(mContext, id, new OkGoStringCallback() {

            @Override
            public void onSuccessEvent(String result) {
                groupBuying = new Gson().fromJson(result, GroupBuying.class);
                if (groupBuying != null) {
                    // get(0) needs the response to hold at least one commodity.
                    CollectivePrice = groupBuying.getGroupBuyingCommoditys().get(0).getCollectivePrice();
                    initGroups();
                    HashMap<String, String> map = new HashMap<>();
                    // commodity was set by initGroups on the line above, so initGroups has to run
                    // before this map is built.
                    map.put("commodityId", commodity.getCommodityId());
                    JSONObject jsonObject = JsonUtils.convertJSONObject(map);
                    httpRequestDao.getGoodDetail(mContext, jsonObject, new OkGoStringCallback() {
                        @Override
                        public void onSuccessEvent(String result) {
                            JsonMasge = result;
                            // A failure in the Gson parse or in initDataFormGoods is caught here
                            // and only shows a toast. In that case getDefaultAddress, which sits
                            // at the end of initDataFormGoods, may never run, so canPay stays
                            // false.
                            try {
                                goodsBean = new Gson().fromJson(result, GoodsBean.class);
                                initDataFormGoods();
                            } catch (Exception e) {
                                ToastCustom.ShowToast(AppContext.getInstance().getApplicationContext(), R.layout.toast_custom_view,
                                        "解析错误", Gravity.BOTTOM);

                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Fills the group section (name, explanation, prices, people count, picture) from the first
     * commodity only.
     */
    private void initGroups() {
        commodity = groupBuying.getGroupBuyingCommoditys().get(0);
        mProductName.setText(commodity.getCommodityName());
        mProductDetail.setText(groupBuying.getActiveExplain());
        mVipPrice.setText(String.valueOf(commodity.getCollectivePrice()));
        mNormalPrice.setText("单人价 ￥" + String.valueOf(commodity.getPublicPrice()));
        // ORing in the strike-through flag keeps the paint's other flags intact.
        mNormalPrice.getPaint().setFlags(mNormalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mPersons.setText(commodity.getNumberPeople() + "人团");
        mPerson.setText(commodity.getNumberPeople() + "人团");
        // mMore shows the group price; mOne is set later to the single-buyer sale price from the
        // goods detail.
        mMore.setText(String.valueOf(commodity.getCollectivePrice()));

        // A positive discount, for example 5, shows "团长减免5元". Otherwise the label turns INVISIBLE,
        // so it still keeps its layout space.
        if (groupBuying.getFirstDiscount() > 0) {
            mFirstDis.setText("团长减免" + groupBuying.getFirstDiscount() + "元");
            mFirstDis.setVisibility(View.VISIBLE);
        } else {
            mFirstDis.setVisibility(View.INVISIBLE);
        }
        GlideManager.showImageDefaultB(mContext, commodity.getDefalutPic(), mDetailImg, 0, R.drawable.loadfailure_pic);
    }

    /**
     * Fills the trait labels, the specification list and the description images from goodsBean,
     * and then starts the address lookup that leads on to the order check.
     */
    private void initDataFormGoods() {

        // 商品特质
        if (!TextUtils.IsNUll(GoodsBeanMini.getWineCharacteristicOne(goodsBean))) {
            wineCharacOneTxt.setVisibility(View.VISIBLE);
            wineCharacOneTxt.setText(GoodsBeanMini.getWineCharacteristicOne(goodsBean));
        } else {
            wineCharacOneTxt.setVisibility(View.GONE);
        }

        if (!TextUtils.IsNUll(GoodsBeanMini.getWineCharacteristicTwo(goodsBean))) {
            wineCharacTwoTxt.setVisibility(View.VISIBLE);
            wineCharacTwoTxt.setText(GoodsBeanMini.getWineCharacteristicTwo(goodsBean));
        } else {
            wineCharacTwoTxt.setVisibility(View.GONE);
        }

        if (!TextUtils.IsNUll(GoodsBeanMini.getWineCharacteristicThree(goodsBean))) {
            wineCharacThreeTxt.setVisibility(View.VISIBLE);
            wineCharacThreeTxt.setText(GoodsBeanMini.getWineCharacteristicThree(goodsBean));
        } else {
            wineCharacThreeTxt.setVisibility(View.GONE);
        }

        mOne.setText(String.valueOf(goodsBean.getGoodsCommodityDetailVo().getSalePrice()));
        // Each specification row reads "name：value".
        specificationListViewInScroll.setAdapter(new SuperAdapter<ExtendPropList>(this, GoodsBeanMini.getProductSpecifications(goodsBean), R.layout.item_specification) {
            @Override
            public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ExtendPropList item) {
                holder.setText(R.id.specification_item_txt, item.getPropItemName() + "：" + item.getPropItemValue());
            }
        });
        // prodPropDesc holds comma-separated image URLs. For example, "a.jpg,b.jpg," loses its
        // trailing comma and yields ["a.jpg","b.jpg"]; a blank value leaves the list empty.
        String url = goodsBean.getGoodsCommodityDetailVo().getProdPropDesc();
        List<String> descriptionUrl = new ArrayList<>();
        if (!StringUtils.isBlank(url)) {
            if (url.endsWith(",")) {
                url = url.substring(0, url.length() - 1);
            }
            String[] arrs = url.split(",");
            if (!ObjectUtils.isEmpty(arrs)) {

                for (String s : arrs) {
                    descriptionUrl.add(s);
                }
            }
        }
        // The list stays hidden while bindLinearLayout builds its rows, and is made visible again
        // 100 ms later by a runnable posted to the view.
        descriptionListViewInScroll.setVisibility(View.GONE);
        descriptionListViewInScroll.setAdapter(new SuperAdapter<String>(this, descriptionUrl, R.layout.item_image_description) {
            @Override
            public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, String item) {
                Log.e("Tag", "-------图片:" + item);

                ImageView posterImage = (ImageView) holder.findViewById(R.id.description_image);
                ViewGroup.LayoutParams lp = posterImage.getLayoutParams();
                // Each image takes the full screen width with a wrapped height, capped at five
                // widths; on a 1080-pixel screen that is 5400 pixels.
                lp.width = screenWidth;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                posterImage.setLayoutParams(lp);
                posterImage.setMaxWidth(screenWidth);
                posterImage.setMaxHeight(screenWidth * 5);
                GlideManager.showImageDefaultB(mContext, item, posterImage, 0, R.drawable.loadfailure_pic);
            }
        });
        descriptionListViewInScroll.bindLinearLayout();

        descriptionListViewInScroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                descriptionListViewInScroll.setVisibility(View.VISIBLE);
            }
        }, 100);

        getDefaultAddress();
    }

    /**
     * Any id other than the description tab selects the specification tab, and exactly one of the
     * two lists is visible afterwards.
     */
    private void changeTab(int tabId) {
        if (tabId == R.id.description_goods_detail) {
            descriptionTitleTextView.setSelected(true);
            specificationsTitleTextView.setSelected(false);
            descriptionListViewInScroll.setVisibility(View.VISIBLE);
            specificationListViewInScroll.setVisibility(View.GONE);
        } else {
            descriptionTitleTextView.setSelected(false);
            specificationsTitleTextView.setSelected(true);
            descriptionListViewInScroll.setVisibility(View.GONE);
            specificationListViewInScroll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests page 1 with up to 100 addresses and takes the first entry whose isDefaultAddress is
     * "1"; later entries are ignored.
     */
    private void getDefaultAddress() {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("page", String.valueOf(1));
        requestParams.put("pageSize", "100");
        JSONObject jsonObject = JsonUtils.convertJSONObject(requestParams);
        httpRequestDao.getAddressList(this, jsonObject, new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                Gson gson = new Gson();
                AddressListBean addressListBean = gson.fromJson(result, AddressListBean.class);
                List<AddressBean> addressBeanList = addressListBean.getData();
                for (AddressBean addressBean : addressBeanList) {
                    if ("1".equals(addressBean.getIsDefaultAddress())) {
                        defaultAddressBean = addressBean;
                        break;
                    }
                }

                // Only a found address triggers the order check. Without one, the location text is
                // cleared and the buttons keep their current state.
                if (defaultAddressBean != null) {

                    hasDefaultAddress = true;
                    mLocation.setText(defaultAddressBean.getCity());
                    orderCheck();

                } else {
                    hasDefaultAddress = false;
                    mLocation.setText("");

                }
            }

            // Errors go only to the base callback; the location and the buttons stay as they were.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });
    }

    /**
     * Needs goodsBean and defaultAddressBean to be non-null, and uses the first goods entry's
     * number as the product. The callbacks set the shipping labels and the button colours, and
     * they set canPay.
     */
    private void orderCheck() {
        HashMap<String, String> map = new HashMap<>();

        String productNo = goodsBean.getGoodsCommodityDetailVo().getLstGoods().get(0).getGoodsNo();
        map.put("productNo", productNo);
        map.put("userName", defaultAddressBean.getReceivingName());

        // 收货人所在省份
        if (!StringUtils.isBlank(defaultAddressBean.getReceivingProvince())) {
            map.put("province", defaultAddressBean.getReceivingProvince());
            if (!StringUtils.isBlank(defaultAddressBean.getReceivingCity())) {
                map.put("city", defaultAddressBean.getReceivingCity());
                // 收货人所在区县
                if (!StringUtils.isBlank(defaultAddressBean.getReceivingDistrict())) {
                    map.put("area", defaultAddressBean.getReceivingDistrict());
                    // 小区
                    if (!StringUtils.isBlank(defaultAddressBean.getReceivingStreet())) {
                        map.put("town", defaultAddressBean.getReceivingStreet());
                    }
                }
            }
        }
        // 地址纬度
        if (defaultAddressBean.getLatitude() > 0) {
            map.put("latitude", String.valueOf(defaultAddressBean.getLatitude()));
            map.put("longitude", String.valueOf(defaultAddressBean.getLongitude()));
        }


        // The consignee address is the plain concatenation of the receiving address and the
        // specific address, with no separator.
        map.put("consigneeAddress", defaultAddressBean.getReceivingAddress() + defaultAddressBean.getSpecificAddress());

        JSONObject jsonObject = JsonUtils.convertJSONObject(map);
        // The progress dialog is hidden again in both the success and the error callback.
        DialogUtil.showProgressDialog(this, null, null);
        httpRequestDao.checkGroupOrder(this, jsonObject, new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                DialogUtil.hideProgressDialog();
                Gson gson = new Gson();
                GroupCheckResponse groupCheckResponse = gson.fromJson(result, GroupCheckResponse.class);
                // Any positive freight amount counts as not free shipping; zero or less shows free
                // shipping.
                if (groupCheckResponse.getFreightAmount() > 0) {
                    mPinkage.setText("不包邮");
                } else {
                    mPinkage.setText("包邮");
                }
                if (groupCheckResponse.isTwoHoursDelivery()) {
                    mKuaidi.setText("2小时达");
                } else {
                    mKuaidi.setText("快递达");
                }
                // Coloured buttons mark that buying is enabled; the error path greys both buttons
                // out.
                mPayOne.setBackgroundColor(res.getColor(R.color.orange_s));
                mPay.setBackgroundColor(res.getColor(R.color.red_e51728));
                canPay = true;
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogUtil.hideProgressDialog();
                // On failure, buying is disabled and the labels fall back to courier delivery and
                // not free shipping.
                mPayOne.setBackgroundColor(res.getColor(R.color.gray_cccccc));
                mPay.setBackgroundColor(res.getColor(R.color.gray_cccccc));
                mKuaidi.setText("快递达");
                mPinkage.setText("不包邮");
                canPay = false;
            }
        });
    }

    /**
     * Every view id listed in the annotation is routed into the switch below; ids that are not
     * listed never reach it.
     */
    @FmyClickView({R.id.head_back, R.id.head_icon_R, R.id.head_icon_right, R.id.description_goods_detail, R.id.specifications_goods_detail, R.id.group_detail_location_R, R.id.group_to_group_list, R.id.group_detail_pay_one, R.id.group_detail_pay})
    @Override
    public void onClick(View v) {
        // Before the detail has arrived commodity and groupBuying are still null.
        String title1 = commodity == null ? null : commodity.getCommodityName();
        String message = groupBuying == null ? null : groupBuying.getActiveExplain();
        String picUrl = commodity == null ? null : commodity.getDefalutPic();
        switch (v.getId()) {
            case R.id.description_goods_detail:
            case R.id.specifications_goods_detail:
                changeTab(v.getId());
                break;

            case R.id.group_detail_location_R:
                // Request code 0; the chosen address arrives through onActivityResult.
                appContext.startActivityForResult(this, OrderChooseAddressActivity.class, 0, null);
                break;
            case R.id.group_to_group_list:
                if (fromList) {
                    //从团购列表页面跳转
                    onBackPressed();
                } else {
                    appContext.startActivity(this, GrouponActivity.class, null);
                }
                break;
            case R.id.group_detail_pay_one:
                // Adds one unit of the goods to the cart, built from goodsBean through
                // GoodsBeanMini, and marks it with setCessor(false).
                if (canPay) {
                    CartAddBean cartAddBean = new CartAddBean();
                    cartAddBean.setProductId(GoodsBeanMini.getGoodId(goodsBean));
                    cartAddBean.setProductNo(GoodsBeanMini.getGoodNo(goodsBean));
                    cartAddBean.setPicDesc(GoodsBeanMini.getProductDetailUrl(goodsBean));
                    cartAddBean.setPicSmall(GoodsBeanMini.getProductSmallPosterUrl(goodsBean));
                    cartAddBean.setPublicPrice(GoodsBeanMini.getPublicPrice(goodsBean));
                    cartAddBean.setProductName(GoodsBeanMini.getProdName(goodsBean));
                    cartAddBean.setCessor(false);
                    List<ActivityModel> activityList = goodsBean.getActivityList();

                    if (activityList != null && activityList.size() > 0) {
                        // Activity names are joined with a trailing comma each, so ["A","B"] gives
                        // "A,B,".
                        String act = "";
                        for (int i = 0; i < activityList.size(); i++) {
                            act = act + activityList.get(i).getActiveName() + ",";
                        }

                        cartAddBean.setActivitys(act);
                    }
                    cartAddBean.setSalePrice(GoodsBeanMini.getSalePrice(goodsBean));
                    ShoppingCartUtil.getInstance().addGood(1, cartAddBean);
                    ToastCustom.ShowToast(AppContext.getInstance().getApplicationContext(), R.layout.toast_custom_view,
                            "成功加入购物车", Gravity.BOTTOM);

                }
                break;

            case R.id.group_detail_pay:
                // Saves the address JSON under "group_adress" and passes the picture, the product
                // number, the group price and the raw goods JSON on to GroupOrderActivity.
                if (canPay) {

                    if (defaultAddressBean != null) {
                        mSp.put(mContext, "group_adress", new Gson().toJson(defaultAddressBean));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("group_pic_url", commodity.getDefalutPic());
                    bundle.putString("group_productno", goodsBean.getGoodsCommodityDetailVo().getLstGoods().get(0).getGoodsNo());
                    bundle.putDouble("CollectivePrice", CollectivePrice);
                    bundle.putString("Data", JsonMasge);
                    appContext.startActivity(this, GroupOrderActivity.class, bundle);
                }

                break;
            case R.id.head_back:
                onBackPressed();
                break;

            case R.id.head_icon_right:
            case R.id.head_icon_R:
                // Sharing needs the goods detail loaded and name, explanation and picture all
                // non-empty. Otherwise a toast is shown and nothing is shared.
                if (goodsBean == null || StringUtils.isEmpty(commodity.getCommodityName())
                        || StringUtils.isEmpty(groupBuying.getActiveExplain())
                        || StringUtils.isEmpty(commodity.getDefalutPic())) {
                    ToastCustom.ShowToast(AppContext.getInstance().getApplicationContext(), R.layout.toast_custom_view,
                            "条件不满足,无法分享", Gravity.BOTTOM);
                    return;
                }
                // The share link formats Urls.SHAREPRODUCT with the product id; the title, text
                // and picture come from the values read at the top of onClick.
                ShareUtils.shareDialog(this, res, title1, message, String.format(Urls.SHAREPRODUCT, goodsBean.getGoodsCommodityDetailVo().getProdId()), picUrl);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the chooser's RESULT_ADDRESS with an address extra is handled, and the request
        // code is not checked.
        if (resultCode == OrderChooseAddressActivity.RESULT_ADDRESS && data != null && data.getStringExtra(CHANGE_ADDRESS_EXTRA) != null) {
            // Parsed with fastjson, and it replaces any earlier address; a non-null result updates
            // the city and runs the order check again, so canPay reflects the new address.
            String jsonStr = data.getStringExtra(CHANGE_ADDRESS_EXTRA);
            defaultAddressBean = JSON.parseObject(jsonStr, AddressBean.class);
            if (defaultAddressBean != null) {
                LogUtils.E("LDFG", "---onActivityResult---" + "返回的地址信息" + defaultAddressBean.getCity());
                mLocation.setText(defaultAddressBean.getCity());
                orderCheck();
            }
        }
    }


}
