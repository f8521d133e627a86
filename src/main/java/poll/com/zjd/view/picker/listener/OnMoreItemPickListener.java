/*
 * Receives the three items chosen together in a three-wheel picker.
 */
package poll.com.zjd.view.picker.listener;

/**
 * 多项滚轮选择器选中项的回调
 *
 */
public interface OnMoreItemPickListener<T> {
    void onItemPicked(T first, T second, T third);
}
