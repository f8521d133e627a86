/*
 * Receives the index and item chosen in a single-wheel picker.
 */
package poll.com.zjd.view.picker.listener;

/**
 * 单项滚轮选择器选中项的回调
 *
 */
public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
