/*
 * Shows a list of group-buying offers that is fetched whole from the server and reloaded by
 * pull-to-refresh. onCreate builds the adapter and listeners first, then makes the first request;
 * each later swipe repeats that same request. The shared groupBuyings list is filled only by the
 * success callback and read by the adapter to bind rows. Tapping a row or its join button opens
 * the detail screen with the offer id.
 */
package poll.com.zjd.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import poll.com.zjd.R;
import poll.com.zjd.adapter.superadapter.SuperAdapter;
import poll.com.zjd.adapter.superadapter.SuperViewHolder;
import poll.com.zjd.annotation.FmyContentView;
import poll.com.zjd.annotation.FmyViewView;
import poll.com.zjd.api.OkGoStringCallback;
import poll.com.zjd.app.AppConfig;
import poll.com.zjd.dao.HttpRequestDao;
import poll.com.zjd.manager.GlideManager;
import poll.com.zjd.model.GroupBuying;
import poll.com.zjd.model.GroupBuyingCommodity;
import poll.com.zjd.pageModel.PageData;
import poll.com.zjd.view.LoadMoreListView;

@FmyContentView(R.layout.activity_groupon)
public class GrouponActivity extends BaseActivity {

    private List<GroupBuying> groupBuyings=new ArrayList<>();
    @FmyViewView(R.id.group_refresh)
    private SwipeRefreshLayout mRefresh;// 刷新
    @FmyViewView(R.id.group_list) private LoadMoreListView mListView;
    private SuperAdapter<GroupBuying> superAdapter;
    @FmyViewView(R.id.head_back) private ImageView mbk;//返回箭头的图片
    @FmyViewView(R.id.head_text) private TextView mTitle;
    private HttpRequestDao httpRequestDao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before getHttpData runs, since that method uses it for every request, including
        // each refresh.
        httpRequestDao = new HttpRequestDao();
        initView();
        events();
        getHttpData();

    }

    private void initView(){
        mTitle.setText("拼团优惠");
        /*初始化控件*/
        superAdapter = new SuperAdapter<GroupBuying>(mContext, groupBuyings,R.layout.adapter_groupcon_list) {
            @Override
            public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final GroupBuying item) {
                // Each offer must carry at least one commodity; only the first one supplies the
                // picture, group size, name and both prices shown.
                GroupBuyingCommodity gty = item.getGroupBuyingCommoditys().get(0);
                GlideManager.showImageDefaultB(mContext,AppConfig.getAppRequestUrl(gty.getDefalutPic()), (ImageView) holder.findViewById(R.id.group_img),R.drawable.default_img_a,R.drawable.loadfailure_pic);
                // For example, a commodity with 3 people shows "3人团".
                holder.setText(R.id.group_person,gty.getNumberPeople()+"人团");
                holder.setText(R.id.group_productName, item.getGroupBuyingCommoditys().get(0).getCommodityName());
                holder.setText(R.id.group_productDetail,item.getActiveExplain());
                holder.setText(R.id.group_vipPrice, String.valueOf(gty.getCollectivePrice()));
                TextView tv = (TextView) holder.findViewById(R.id.group_normalPrice);
                tv.setText("单人价 ￥"+String.valueOf(gty.getPublicPrice()));
                // The strike-through bit is ORed into the paint's existing flags, so other flags
                // on the text stay as they were.
                tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                final TextView ttv = (TextView) holder.findViewById(R.id.group_commander);
                // Both branches set visibility because rows are reused; a discount of 5 shows
                // "团长减免5元", while zero or less hides the label but keeps its space.
                if (item.getFirstDiscount()>0){
                    ttv.setVisibility(View.VISIBLE);
                    ttv.setText("团长减免"+item.getFirstDiscount()+"元");
                }else{
                    ttv.setVisibility(View.INVISIBLE);
                }

                LinearLayout parent = (LinearLayout)holder.findViewById(R.id.group_detail) ;
                parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        appContext.startActivity(GrouponActivity.this, GroupponDetailActivity.class,bundle);
                    }
                });
                  /*立即参与*/
                holder.findViewById(R.id.group_go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        // The only difference from a tap on the row is this FROM_LIST flag, which
                        // tells the detail screen it was opened from the join button.
                        bundle.putBoolean("FROM_LIST", true);
                        appContext.startActivity(GrouponActivity.this, GroupponDetailActivity.class,bundle);
                    }
                });

            }
        };
        mListView.setAdapter(superAdapter);
        // A swipe reloads the whole list through the same request used on start.
        mRefresh.setEnabled(true);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHttpData();
            }
        });
        // Load-more paging is switched off, so reaching the end of the list sends no request.
        mListView.setEnableLoad(false);
    }

    private void events(){

        mbk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    public void getHttpData() {
        httpRequestDao.getGroupList(this, new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                // The spinner is stopped before parsing, so it also stops when the answer has no
                // data; onError stops it too.
                mRefresh.setRefreshing(false);
                Gson gson = new Gson();
                PageData pageData = gson.fromJson(result, PageData.class);
                if (pageData != null && pageData.getData() != null) {
                    // The data part is turned back into JSON text and parsed again, so it becomes
                    // a typed GroupBuying list.
                    String data = gson.toJson(pageData.getData());
                    List<GroupBuying> groups = JSON.parseArray(data,GroupBuying.class);
                    // The whole list comes in one answer, so it replaces the rows shown.
                    groupBuyings.clear();
                    groupBuyings.addAll(groups);
                    // The adapter shares this same list, so the refresh tells it to redraw from
                    // the new contents.
                    superAdapter.notifyDataSetHasChanged();
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On failure the rows already shown stay untouched; only the spinner is stopped.
                mRefresh.setRefreshing(false);
            }
        });
    }

}
