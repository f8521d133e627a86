/*
 * Lets a wheel picker read items by index, count them, and find an item's index.
 */
package poll.com.zjd.view.picker.adapter;

/**
 * 滚轮适配器
 */
public interface WheelAdapter<T> {

    T getItem(int index);

    int getItemsCount();

    int indexOf(T object);
}
