/*
 * Feeds a RecyclerView with one header row followed by one content row per HomeClassBean. Position
 * 0 becomes a HeaderViewholder built from the HomeBean, and position n binds list item n-1 into a
 * ContentViewHolder. The click listeners and callback are passed to the holders only when the
 * holders are made, so setOnClickListener must be called before the list first lays out. setData
 * later swaps the data and pushes the new bean to an existing header.
 */
package poll.com.zjd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import poll.com.zjd.R;
import poll.com.zjd.callback.MainActivityCallBack;
import poll.com.zjd.model.HomeBean;
import poll.com.zjd.model.HomeClassBean;
import poll.com.zjd.model.Product;
import poll.com.zjd.viewholder.ContentViewHolder;
import poll.com.zjd.viewholder.HeaderViewholder;

public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    /**
     * Total rows including the header. setData sets it to list size + 1, but the constructor sets
     * it to the passed count + 1, so it can differ from mList.size().
     */
    private Integer ItemCount = 0;
    public MainActivityCallBack mainActivityCallBack;
    private HomeBean mBean;
    private List<HomeClassBean> mList = new ArrayList<HomeClassBean>();
    private HeaderViewOnClick headerViewOnClick;
    private ContentViewHolderOnClick contentViewHolderOnClick;
    private setOnAutoViePagerClickListener viePagerClickListener;
    private HeaderViewholder header;

    public void setData(HomeBean mHomeBean, List<HomeClassBean> mList, int flag) {
        this.mBean = mHomeBean;
        ItemCount = mList.size() + 1;
        this.mList.clear();
        this.mList.addAll(mList);
        // The header binds its data when it is made, so a made header gets the new bean here.
        if (header != null)
            header.OnBind(mHomeBean, 0);
        notifyDataSetChanged();
    }

    public HomeListAdapter(Activity context, HomeBean mBean, List<HomeClassBean> mList, Integer ItemCount) {
        this.context = context;
        this.ItemCount = ItemCount + 1;
        // A null bean is replaced with an empty HomeBean so the header always has one to show.
        if (mBean == null)
            this.mBean = new HomeBean();
        else
            this.mBean = mBean;
        this.mList.clear();
        this.mList.addAll(mList);
    }

    public void setOnClickListener(HeaderViewOnClick headerViewOnClick, ContentViewHolderOnClick contentViewHolderOnClick,
                                   setOnAutoViePagerClickListener viePagerClickListener,
                                   MainActivityCallBack mainActivityCallBack) {
        this.mainActivityCallBack = mainActivityCallBack;
        this.headerViewOnClick = headerViewOnClick;
        this.contentViewHolderOnClick = contentViewHolderOnClick;
        this.viePagerClickListener = viePagerClickListener;
    }
    public void onDestroy() {
    }

    public void onKeyDown() {
    }

    @Override
    public int getItemCount() {
        return ItemCount;
    }

    /**
     * Using the position as the view type gives each row its own type, so 0 always means the
     * header and a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return header = new HeaderViewholder(LayoutInflater.from(context).inflate(R.layout.fragment_one_header, parent, false), context,
                    headerViewOnClick, viePagerClickListener, mBean);
        }
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_one_layout, parent, false), context, contentViewHolderOnClick, mainActivityCallBack);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is skipped because the header bound itself when it was made. The bounds check
        // leaves rows unbound when ItemCount exceeds the list: a count of 5 with 3 items leaves
        // rows 4 and 5 empty.
        if (position != 0) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            int mPosition =position-1;
            if(mPosition<mList.size())
            contentViewHolder.OnBind(mList.get(mPosition),mPosition);
        }
    }

    /*******************************************
     * 默认头部巡游自动点击事件
     * ******************************************************************/
    public interface setOnAutoViePagerClickListener {
        void setOnAutoViePagerClickListener(int position);
    }

    /*******************************************
     * 默认头部点击事件
     * ******************************************************************/
    public interface HeaderViewOnClick {
        void HeaderViewOnClick(View v);
    }
    /*******************************************
     * 默认内容点击事件
     * ******************************************************************/
    public interface ContentViewHolderOnClick {
        void ContentViewHolderOnClick(View v, int position, int tag, Product itemProduct);
    }
}
