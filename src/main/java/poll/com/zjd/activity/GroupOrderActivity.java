/*
 * Confirms a group-buy order. onCreate reads the picture URL, product number, group price,
 * optional group id and goods JSON from the intent extras, takes the starting address from shared
 * preferences, and fills the views. Tapping the address row starts OrderChooseAddressActivity; its
 * result replaces addressBean in onActivityResult and is redrawn by showAddress. Submitting turns
 * productNo, openId and the address fields into a JSON body and posts it through HttpRequestDao.
 * On success it opens InviteActivity with the returned order number and group id, then finishes.
 */
package poll.com.zjd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.json.JSONObject;

import poll.com.zjd.R;
import poll.com.zjd.annotation.FmyClickView;
import poll.com.zjd.annotation.FmyContentView;
import poll.com.zjd.annotation.FmyViewView;
import poll.com.zjd.api.OkGoStringCallback;
import poll.com.zjd.app.AppConfig;
import poll.com.zjd.app.AppContext;
import poll.com.zjd.dao.HttpRequestDao;
import poll.com.zjd.manager.GlideManager;
import poll.com.zjd.model.AddressBean;
import poll.com.zjd.model.GoodsBean;
import poll.com.zjd.utils.DialogUtil;
import poll.com.zjd.utils.JsonUtils;
import poll.com.zjd.utils.SPUtils;
import poll.com.zjd.utils.StringUtils;
import poll.com.zjd.view.toast.ToastCustom;

/**
 * Group order: shows the picture, goods, group price and delivery address it is handed, and
 * submits the order, which opens a new group or, with "group_opentid", joins that group. Then the
 * invitation of the new order opens. Nothing is paid here.
 */
@FmyContentView(R.layout.activity_group_order)
public class GroupOrderActivity extends BaseActivity implements View.OnClickListener {

    /** Shared preferences key of the address the detail screen hands over (AddressBean JSON). */
    public static final String GROUP_ADRESS = "group_adress";

    @FmyViewView(R.id.head_back)
    private ImageView mBack;
    @FmyViewView(R.id.head_text)
    private TextView mTitle;
    @FmyViewView(R.id.group_order_consignee)
    private TextView mConsignee;
    @FmyViewView(R.id.group_order_address)
    private TextView mAddress;
    @FmyViewView(R.id.group_order_pic)
    private ImageView mPic;
    @FmyViewView(R.id.group_order_name)
    private TextView mName;
    @FmyViewView(R.id.group_order_type)
    private TextView mType;
    @FmyViewView(R.id.group_order_price)
    private TextView mPrice;

    /**
     * Filled from the launching intent. collectivePrice stays 0 when its extra is missing, and
     * then the price label is left as the layout has it.
     */
    private String picUrl;
    private String productNo;
    private double collectivePrice;
    private GoodsBean goodsBean;
    /** The group to join; null opens a new group. */
    private String openId;
    /**
     * Starts from the saved preference and is replaced by the picker's result. submit sends
     * nothing while it is null.
     */
    private AddressBean addressBean;

    private SPUtils mSp = new SPUtils();
    private HttpRequestDao httpRequestDao = new HttpRequestDao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: BaseActivity inflates the layout and injects the view fields used
        // below.
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            picUrl = bundle.getString("group_pic_url");
            productNo = bundle.getString("group_productno");
            // A missing key gives the default of 0.
            collectivePrice = bundle.getDouble("CollectivePrice", 0);
            openId = bundle.getString("group_opentid");
            String data = bundle.getString("Data");
            // Blank or absent goods JSON leaves goodsBean null, so the name label is never set.
            if (!StringUtils.isBlank(data)) {
                goodsBean = new Gson().fromJson(data, GoodsBean.class);
            }
        }
        // The default is null, which leaves addressBean null and makes showAddress show the
        // choose-address prompt.
        String address = mSp.get(mContext, GROUP_ADRESS, null);
        if (!StringUtils.isBlank(address)) {
            addressBean = new Gson().fromJson(address, AddressBean.class);
        }

        mTitle.setText("确认订单");
        GlideManager.showImageSqu(mContext, AppConfig.getAppRequestUrl(picUrl), mPic, R.drawable.default_img_a, R.drawable.loadfailure_pic);
        if (goodsBean != null) {
            mName.setText(goodsBean.getGoodsCommodityDetailVo().getProdName());
        }
        // openId decides this label and also whether submit sends an openId.
        mType.setText(openId == null ? "发起拼团" : "参与拼团");
        if (collectivePrice > 0) {
            mPrice.setText("拼团价 ￥" + collectivePrice);
        }
        showAddress();
    }

    /**
     * Shows the consignee and the full address built by OrderChooseAddressActivity.addressText.
     * With no address it shows a prompt and clears the address line.
     */
    private void showAddress() {
        if (addressBean == null) {
            mConsignee.setText("请选择收货地址");
            mAddress.setText("");
        } else {
            mConsignee.setText("收货人：" + addressBean.getReceivingName());
            mAddress.setText(OrderChooseAddressActivity.addressText(addressBean));
        }
    }

    /** Sends the order with the goods number, the group to join and the address. */
    private void submit() {
        // Stops before any request and shows a toast when no address has been chosen.
        if (addressBean == null) {
            ToastCustom.ShowToast(AppContext.getInstance().getApplicationContext(), R.layout.toast_custom_view,
                    "请选择收货地址", Gravity.BOTTOM);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("productNo", productNo);
        if (openId != null) {
            map.put("openId", openId);
        }
        map.put("userName", addressBean.getReceivingName());
        // Region fields nest: each level is sent only if every level above it is non-blank. For
        // example, with province and city set and district blank, province and city are sent, and
        // town is skipped even when the street is set.
        if (!StringUtils.isBlank(addressBean.getReceivingProvince())) {
            map.put("province", addressBean.getReceivingProvince());
            if (!StringUtils.isBlank(addressBean.getReceivingCity())) {
                map.put("city", addressBean.getReceivingCity());
                if (!StringUtils.isBlank(addressBean.getReceivingDistrict())) {
                    map.put("area", addressBean.getReceivingDistrict());
                    if (!StringUtils.isBlank(addressBean.getReceivingStreet())) {
                        map.put("town", addressBean.getReceivingStreet());
                    }
                }
            }
        }
        // Coordinates go only with a positive latitude; longitude is sent along with it and is not
        // checked on its own.
        if (addressBean.getLatitude() > 0) {
            map.put("latitude", String.valueOf(addressBean.getLatitude()));
            map.put("longitude", String.valueOf(addressBean.getLongitude()));
        }
        // The street address and the detail are joined with no separator.
        map.put("consigneeAddress", addressBean.getReceivingAddress() + addressBean.getSpecificAddress());
        JSONObject jsonObject = JsonUtils.convertJSONObject(map);
        // Both callbacks hide the dialog, so it stays up only while the request is open.
        DialogUtil.showProgressDialog(this, null, null);
        httpRequestDao.createGroupOrder(this, jsonObject, new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                DialogUtil.hideProgressDialog();
                // The data text must be a JSON object carrying orderNo and openId; InviteActivity
                // receives them under its own keys.
                JsonObject created = new Gson().fromJson(result, JsonObject.class);
                Bundle bundle = new Bundle();
                bundle.putString(InviteActivity.GROUP_ORDERNO, created.get("orderNo").getAsString());
                bundle.putString(InviteActivity.GROUP_OPENTID, created.get("openId").getAsString());
                appContext.startActivity(GroupOrderActivity.this, InviteActivity.class, bundle);
                // Closing this screen means back from InviteActivity skips the order that was just
                // sent.
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                // super shows the error toast, which is either the server message or the network
                // failure text.
                super.onError(response);
                DialogUtil.hideProgressDialog();
            }
        });
    }

    /**
     * BaseActivity routes clicks on these three ids here through the annotation.
     */
    @FmyClickView({R.id.head_back, R.id.group_order_address_R, R.id.group_order_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                onBackPressed();
                break;
            case R.id.group_order_address_R:
                // The chosen address comes back through onActivityResult.
                appContext.startActivityForResult(this, OrderChooseAddressActivity.class, 0, null);
                break;
            case R.id.group_order_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's result code with the address extra present replaces the address;
        // backing out of the picker leaves the current one.
        if (resultCode == OrderChooseAddressActivity.RESULT_ADDRESS && data != null
                && data.getStringExtra(GroupponDetailActivity.CHANGE_ADDRESS_EXTRA) != null) {
            addressBean = new Gson().fromJson(data.getStringExtra(GroupponDetailActivity.CHANGE_ADDRESS_EXTRA), AddressBean.class);
            showAddress();
        }
    }
}
