/*
 * Binds one home-page category section inside a RecyclerView: a title, an advertising image and a
 * non-scrolling grid of that category's products. OnBind fills the views and, on each call,
 * attaches fresh click listeners that replace those of the previous bind. Ad taps either go to
 * UrlSchemeManager or open ZhsWebActivity; title-area taps hand the category title to
 * ClassFragment through a static field and ask the MainActivityCallBack to switch pages; product
 * taps are forwarded with the product to the adapter's ContentViewHolderOnClick. A null item hides
 * the whole row.
 */
package poll.com.zjd.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import poll.com.zjd.R;
import poll.com.zjd.activity.ZhsWebActivity;
import poll.com.zjd.adapter.HomeListAdapter;
import poll.com.zjd.adapter.superadapter.SuperAdapter;
import poll.com.zjd.adapter.superadapter.SuperViewHolder;
import poll.com.zjd.app.AppConfig;
import poll.com.zjd.app.AppContext;
import poll.com.zjd.callback.MainActivityCallBack;
import poll.com.zjd.fragment.ClassFragment;
import poll.com.zjd.manager.GlideManager;
import poll.com.zjd.manager.UrlSchemeManager;
import poll.com.zjd.model.HomeClassBean;
import poll.com.zjd.model.Product;
import poll.com.zjd.utils.LogUtils;
import poll.com.zjd.utils.StringUtils;
import poll.com.zjd.view.GridViewNoScroll;

/**
 * 首页展示类ViewHolder
 */
public class ContentViewHolder extends RecyclerView.ViewHolder {
    private View view;
    private Activity activity;
    private HomeClassBean item;
    private HomeListAdapter.ContentViewHolderOnClick OnClick;
    private TextView Title;
    private RelativeLayout relativeLayout;
    private MainActivityCallBack mainActivityCallBack;

    /**
     * Views are looked up once here and reused by every later bind of this recycled holder.
     */
    public ContentViewHolder(View v, Activity gContext, HomeListAdapter.ContentViewHolderOnClick onClick, MainActivityCallBack mainActivityCallBack) {
        super(v);
        this.activity = gContext;
        this.view = v;
        this.OnClick = onClick;
        this.mainActivityCallBack = mainActivityCallBack;
        Title = (TextView) view.findViewById(R.id.home_list_text_title);
        relativeLayout = (RelativeLayout) v.findViewById(R.id.home_class);
    }

    public void OnBind(final HomeClassBean item, final int postion) {

        // Tags are set only when empty, so a recycled view keeps the position of its first bind; a
        // holder first bound at 2 and later at 5 still carries tag 2.
        if (view.getTag() == null) {
            view.setTag(postion);
        }
        if (item != null) {
            view.setVisibility(View.VISIBLE);
            // A null title leaves whatever text the previous bind set.
            if (item.getTitle() != null) {
                Title.setText(item.getTitle());
            }
            if (Title.getTag() == null) {
                Title.setTag(postion);
            }
            ImageView iv = (ImageView) view.findViewById(R.id.home_list_title_pic);
            GlideManager.showImageDefault(AppContext.getInstance(), item.getAdUrl(), iv, R.drawable.default_img_a, R.drawable.loadfailure_pic);
            final GridViewNoScroll grid = (GridViewNoScroll) view.findViewById(R.id.home_list_grid);
            iv.setOnClickListener(new View.OnClickListener() {//分类广告图
                @Override
                public void onClick(View view) {
                    String url = item.getClickUrl();
                    if (StringUtils.isNotEmpty(url)) {
                        // Links with the app's own scheme prefix are handled in-app with action
                        // type 1; any other non-empty URL opens the web page activity with request
                        // code 100, the status bar flag set and the URL passed through
                        // AppConfig.getAppRequestUrl.
                        if (url.contains("zjd://zj.com?url_action=")) {
                            UrlSchemeManager.urlAnalysisAction(1, url);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("StatusBar", true);
                            bundle.putString("Title", item.getTgasTitle());
                            bundle.putString("loadUrl", AppConfig.getAppRequestUrl(url));
                            AppContext.getInstance().startActivityForResult(activity, ZhsWebActivity.class, 100, bundle);
                        }
                    }
                }
            });
            if (relativeLayout.getTag() == null) {
                // Tagged one past the position, e.g. position 0 gives tag 1, unlike the title's
                // tag.
                relativeLayout.setTag(postion + 1);
            }
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a callback the tap does nothing.
                    if (mainActivityCallBack != null) {
                        LogUtils.e("分类" + item.getTitle());
                        // The title goes into a static field before switching to page 1, so
                        // ClassFragment can read it once it is shown.
                        ClassFragment.isHomeAction = item.getTitle();
                        mainActivityCallBack.switchPage(1);
                    }
                }
            });
            // A new grid adapter is built on every bind from the section's product list; inside
            // onBind the item parameter is the product, shadowing the section item.
            grid.setAdapter(new SuperAdapter<Product>(activity, item.getProductList(), R.layout.fragment_one_layout_grid_item) {
                @Override
                public void onBind(SuperViewHolder holder, final int viewType, final int layoutPosition, final Product item) {
                    LogUtils.i(new Gson().toJson(item));
                    GlideManager.showImageDefault(AppContext.getInstance(), item.getCommodityPicVo().getPicBig(), (ImageView) holder.findViewById(R.id.home_grid_img), R.drawable.default_img_a, R.drawable.loadfailure_pic);
                    holder.setText(R.id.home_grid_name, item.getCommodityName());
                    // The price is the currency sign, a space and the raw value, e.g. 12.5 gives
                    // "￥ 12.5".
                    holder.setText(R.id.home_grid_price, "￥ " + item.getSalePrice());
                    holder.setOnClickListener(R.id.home_product_item, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The grid's view type and position go along with the product so the
                            // receiver can tell which cell was tapped.
                            OnClick.ContentViewHolderOnClick(v, viewType, layoutPosition, item);
                        }
                    });
                }
            });
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void onKeyDown() {

    }

    public void onDestroy() {

    }
}
