/*
 * Adapts a list to ListView rows built from one layout. getView inflates a row only when no
 * recycled view is offered and reuses the SuperViewHolder kept in the row's tag. It then hands the
 * holder, view type, position and item to the subclass's onBind. The adapter keeps the caller's
 * list object, so changes made to it show after notifyDataSetHasChanged, and setData swaps in
 * another list.
 */
package poll.com.zjd.adapter.superadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over one item layout; subclasses fill each row in onBind. Its fields stay private
 * so that anonymous subclasses see the enclosing activity's fields of the same names.
 */
public abstract class SuperAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final int layoutResId;
    private List<T> items;

    public SuperAdapter(Context context, List<T> items, int layoutResId) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutResId = layoutResId;
    }

    /**
     * Fills the row of item. viewType comes second and the row position third.
     */
    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with items when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        // The row's tag holds its holder, unless onBind put its own tag on the row's root.
        SuperViewHolder holder;
        // If onBind has put another tag on the row's root, a new holder is built on every bind,
        // and its view cache starts empty each time.
        if (convertView.getTag() instanceof SuperViewHolder) {
            holder = (SuperViewHolder) convertView.getTag();
        } else {
            holder = new SuperViewHolder(convertView);
            if (convertView.getTag() == null) {
                convertView.setTag(holder);
            }
        }
        onBind(holder, getItemViewType(position), position, getItem(position));
        return convertView;
    }

    /** Replaces the items and refreshes the list. */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Does the same as notifyDataSetChanged; call it after changing the shared list in place.
     */
    public void notifyDataSetHasChanged() {
        notifyDataSetChanged();
    }
}
