/*
 * Told the index and text whenever the first, second or third wheel's selection changes.
 */
package poll.com.zjd.view.picker.listener;

/**
 * 多列滚轮数据改变的监听
 */
public interface OnMoreWheelListener {
    void onFirstWheeled(int index, String item);

    void onSecondWheeled(int index, String item);

    void onThirdWheeled(int index, String item);
}
