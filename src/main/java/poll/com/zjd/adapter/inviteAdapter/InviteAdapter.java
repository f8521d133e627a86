/*
 * Shows a row of circular head images in a RecyclerView, one item per invited person. The item
 * count comes from the NumberPeople argument rather than from the URL list, so items past the end
 * of the list still appear, with a default image. Every item uses one layout and one view type.
 * HeaderViewholder.OnBind sets the spacer and mark visibility from the position and loads the
 * image through Glide.
 */
package poll.com.zjd.adapter.inviteAdapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import poll.com.zjd.R;
import poll.com.zjd.app.AppContext;
import poll.com.zjd.utils.TextUtils;
import poll.com.zjd.view.CircleImageView;

public class InviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> PicURL;
    private Context context;
    private int NumberPeople=1;
    public InviteAdapter(List<String> PicURL,Activity context,int NumberPeople){
        this.context=context;
        // A null list becomes an empty one so the size check in OnBind never dereferences null;
        // every item then gets the default image.
        this.PicURL=PicURL==null?new ArrayList<String>():PicURL;
        this.NumberPeople=NumberPeople;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HeaderViewholder(LayoutInflater.from(context).inflate(R.layout.invite_headlay,parent,false),context);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((HeaderViewholder) holder).OnBind(PicURL,position);

    }

    @Override

    public int getItemCount() {
        // Example: NumberPeople 3 with two URLs gives three items, and the third shows the default
        // head.
        return NumberPeople;
    }
    public class HeaderViewholder  extends RecyclerView.ViewHolder{
        CircleImageView HeadPic;
        View BlankView,BlankView1;
        ImageView head_mark;
        public HeaderViewholder(View v,Context gContext) {
            super(v);
            HeadPic=(CircleImageView)v.findViewById(R.id.my_user_head_icon);
            BlankView=v.findViewById(R.id.head_lift_blank);
            BlankView1=v.findViewById(R.id.head_lift_blank1);
            head_mark=(ImageView)v.findViewById(R.id.head_mark_pic);
        }
        public void OnBind(List<String> heads, int postion) {
                // Position 0 shows head_mark and the first spacer, position 1 hides both spacers,
                // and every later position shows only the second spacer.
                if(postion==0){
                    BlankView.setVisibility(View.VISIBLE);
                    BlankView1.setVisibility(View.GONE);
                    head_mark.setVisibility(View.VISIBLE);

                }else if(postion==1){
                    BlankView.setVisibility(View.GONE);
                    BlankView1.setVisibility(View.GONE);
                    head_mark.setVisibility(View.GONE);

                }else {
                    BlankView.setVisibility(View.GONE);
                    head_mark.setVisibility(View.GONE);
                    BlankView1.setVisibility(View.VISIBLE);
                }
            // The bounds check keeps get() inside the list. Glide is given the application
            // context, and a failed load falls back to default_head_image.
            if(postion < heads.size() && !TextUtils.IsNUll(heads.get(postion))){
                Glide.with(AppContext.getInstance().getApplicationContext()).load(heads.get(postion)).error(R.drawable.default_head_image).into(HeadPic);
            }else{
                Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.default_head_image).error(R.drawable.user_head_default).into(HeadPic);
            }

        }
    }
    @Override
    public int getItemViewType(int position) {

            return super.getItemViewType(position);

    }
}
