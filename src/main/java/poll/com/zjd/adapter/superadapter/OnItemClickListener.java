/*
 * Callback for an item click, given the item view, its position and its view type.
 */
package poll.com.zjd.adapter.superadapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View itemView, int position, int viewType);
}
