/*
 * Lets the user pick a delivery address for the caller. onCreate builds a SuperAdapter over
 * addressBeans and makes one request for the first page of up to 100 addresses; the reply refills
 * that list in place and refreshes the adapter. A row tap puts the tapped address, as Gson JSON,
 * into the result and finishes. GroupOrderActivity reads it back in onActivityResult and also uses
 * the static addressText to draw the chosen address.
 */
package poll.com.zjd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import poll.com.zjd.R;
import poll.com.zjd.adapter.superadapter.SuperAdapter;
import poll.com.zjd.adapter.superadapter.SuperViewHolder;
import poll.com.zjd.annotation.FmyClickView;
import poll.com.zjd.annotation.FmyContentView;
import poll.com.zjd.annotation.FmyViewView;
import poll.com.zjd.api.OkGoStringCallback;
import poll.com.zjd.dao.HttpRequestDao;
import poll.com.zjd.model.AddressBean;
import poll.com.zjd.model.AddressListBean;
import poll.com.zjd.utils.JsonUtils;

/**
 * Lists the user's addresses. A tap returns the address as JSON under
 * GroupponDetailActivity.CHANGE_ADDRESS_EXTRA with result code 1.
 */
@FmyContentView(R.layout.activity_order_choose_address)
public class OrderChooseAddressActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Equal to Activity.RESULT_FIRST_USER; callers compare resultCode against it.
     */
    public static final int RESULT_ADDRESS = 1;

    @FmyViewView(R.id.head_back)
    private ImageView mBack;
    @FmyViewView(R.id.head_text)
    private TextView mTitle;
    @FmyViewView(R.id.address_list)
    private ListView mListView;

    /**
     * The adapter holds this same list, so updates must change it in place and not replace it.
     */
    private List<AddressBean> addressBeans = new ArrayList<>();
    private SuperAdapter<AddressBean> adapter;
    private HttpRequestDao httpRequestDao = new HttpRequestDao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle.setText("选择收货地址");
        adapter = new SuperAdapter<AddressBean>(mContext, addressBeans, R.layout.adapter_order_address) {
            @Override
            public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final AddressBean item) {
                holder.setText(R.id.address_name, item.getReceivingName());
                // The default badge shows only when isDefaultAddress is exactly the text "1".
                holder.setVisibility(R.id.address_default, "1".equals(item.getIsDefaultAddress()) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.address_detail, addressText(item));
                // The listener is set again on every bind, so a recycled row returns the item it
                // shows now.
                holder.setOnClickListener(R.id.address_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent data = new Intent();
                        data.putExtra(GroupponDetailActivity.CHANGE_ADDRESS_EXTRA, new Gson().toJson(item));
                        setResult(RESULT_ADDRESS, data);
                        finish();
                    }
                });
            }
        };
        mListView.setAdapter(adapter);
        getAddressList();
    }

    /** The address written out in full: province, city, district, street, address, detail. */
    public static String addressText(AddressBean address) {
        StringBuilder text = new StringBuilder();
        // Null parts are skipped and the rest are joined with no separator. For example, province
        // "A", a null city and district "C", with the other parts null, give "AC".
        String[] parts = {address.getReceivingProvince(), address.getReceivingCity(), address.getReceivingDistrict(),
                address.getReceivingStreet(), address.getReceivingAddress(), address.getSpecificAddress()};
        for (String part : parts) {
            if (part != null) {
                text.append(part);
            }
        }
        return text.toString();
    }

    private void getAddressList() {
        HashMap<String, String> requestParams = new HashMap<>();
        // Only page 1 is asked for, with a page size of 100, so addresses past the first 100 are
        // not listed.
        requestParams.put("page", String.valueOf(1));
        requestParams.put("pageSize", "100");
        httpRequestDao.getAddressList(this, JsonUtils.convertJSONObject(requestParams), new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                AddressListBean addressListBean = new Gson().fromJson(result, AddressListBean.class);
                // Old rows are dropped before the new ones are added, so repeated loads don't
                // duplicate entries.
                addressBeans.clear();
                addressBeans.addAll(addressListBean.getData());
                adapter.notifyDataSetHasChanged();
            }
        });
    }

    @FmyClickView({R.id.head_back})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_back) {
            onBackPressed();
        }
    }
}
