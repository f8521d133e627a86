/*
 * Adds every adapter row as a child of a vertical layout, with no recycling, so the whole list
 * measures at full height inside a scroll view. setAdapter must come before bindLinearLayout.
 */
package poll.com.zjd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A vertical LinearLayout that shows every row of an adapter, for use inside a scrolling parent.
 */
public class LinearLayoutForListView extends LinearLayout {
    private ListAdapter adapter;

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Replaces the children with one view per adapter row. */
    public void bindLinearLayout() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing a null convertView means each row is built anew on every rebind.
            addView(adapter.getView(i, null, this));
        }
    }
}
