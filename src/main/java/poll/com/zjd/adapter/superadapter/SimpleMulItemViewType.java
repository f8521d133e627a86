/*
 * Fixes the view type count at one; subclasses still supply the types and layouts.
 */
package poll.com.zjd.adapter.superadapter;

public abstract class SimpleMulItemViewType<T> implements IMulItemViewType<T> {
    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
