/*
 * Reports whether a RecyclerView layout manager is attached and returns it.
 */
package poll.com.zjd.adapter.superadapter;

import android.support.v7.widget.RecyclerView;

@SuppressWarnings({"WeakerAccess", "unused"})
interface ILayoutManager {

    boolean hasLayoutManager();

    RecyclerView.LayoutManager getLayoutManager();

}
