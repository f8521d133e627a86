/*
 * Maps each item to a view type, and each view type to a layout resource.
 */
package poll.com.zjd.adapter.superadapter;

import android.support.annotation.LayoutRes;

public interface IMulItemViewType<T> {
    int getViewTypeCount();

    int getItemViewType(int postion, T t);

    @LayoutRes
    int getLayoutId(int viewType);

}
