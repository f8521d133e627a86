/*
 * onCreate builds a holder from a convertView that may be null; onBind then fills that holder with
 * item t.
 */
package poll.com.zjd.adapter.superadapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

interface IViewBindData<T, VH> {
    VH onCreate(@Nullable View convertView, ViewGroup parent, int viewType);

    void onBind(VH holder, int position, int viewType, T t);
}
