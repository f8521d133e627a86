package poll.com.zjd.view.picker.model;

/**
 * 实现此接口，以显示选项选取器中的文本（getPickerViewText）。
 *
 */
public interface IPickerViewData {

    /**
     * 默认接口，
     * <p>
     * 在选项选择器的视图。
     *
     * @return The text that show in pickerView.
     */
    String getPickerViewText();
}
