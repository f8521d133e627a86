/*
 * Static helpers for data-bound layouts. bindGridViewItemLayout gives a grid an ItemAdapter whose
 * rows all inflate layoutRes and receive the same five binding variables: the row's item and
 * position, plus a shared flag, activity and fragment. bindImage turns a relative path into a full
 * request address with AppConfig and hands it to GlideManager with two drawables.
 */
package poll.com.zjd.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.List;

import poll.com.zjd.BR;
import poll.com.zjd.R;
import poll.com.zjd.activity.BaseActivity;
import poll.com.zjd.app.AppConfig;
import poll.com.zjd.fragment.ClassFragment;
import poll.com.zjd.manager.GlideManager;

/**
 * 数据绑定用的静态方法：网格的条目布局绑定、图片加载
 */
public class BindAdapter {

    /**
     * 给网格设置一个适配器：每一行用 layoutRes 的绑定类，设置 item、index、flag、activity、fragment
     */
    public static void bindGridViewItemLayout(GridView gridView, List<?> list, int layoutRes, String flag,
                                              BaseActivity activity, ClassFragment fragment, BaseViewModel viewModel) {
        // Each call makes a new adapter that keeps the given list and the shared values for every
        // row.
        gridView.setAdapter(new ItemAdapter(list, layoutRes, flag, activity, fragment));
    }

    /**
     * 加载图片，url 为服务器上的相对路径
     */
    public static void bindImage(ImageView imageView, String url) {
        // A null url is passed on as null instead of being joined to the server address by
        // AppConfig.getAppRequestUrl.
        GlideManager.showImageDefault(imageView.getContext(), url == null ? null : AppConfig.getAppRequestUrl(url),
                imageView, R.drawable.default_img_a, R.drawable.loadfailure_pic);
    }

    private static class ItemAdapter extends BaseAdapter {
        private final List<?> list;
        private final int layoutRes;
        private final String flag;
        private final BaseActivity activity;
        private final ClassFragment fragment;

        ItemAdapter(List<?> list, int layoutRes, String flag, BaseActivity activity, ClassFragment fragment) {
            this.list = list;
            this.layoutRes = layoutRes;
            this.flag = flag;
            this.activity = activity;
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an id names a row only while the list keeps its
            // order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is. Only a new one is inflated, unattached to the
            // parent so that the grid can add it itself.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            // For a recycled view, DataBindingUtil.bind returns the binding already attached to
            // it, so rebinding does not build a second one.
            ViewDataBinding binding = DataBindingUtil.bind(view);
            // setVariable ignores a variable the layout does not declare, so a layout may use only
            // some of these five.
            binding.setVariable(BR.item, list.get(position));
            binding.setVariable(BR.index, position);
            binding.setVariable(BR.flag, flag);
            binding.setVariable(BR.activity, activity);
            binding.setVariable(BR.fragment, fragment);
            // Binding now instead of on the next frame makes a recycled row show its new item
            // before the grid draws it, not the previous one.
            binding.executePendingBindings();
            return view;
        }
    }
}
