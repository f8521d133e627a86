/*
 * Long-click counterpart of OnItemClickListener, taking the same three arguments.
 */
package poll.com.zjd.adapter.superadapter;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View itemView, int position, int viewType);
}
