/*
 * Receives the province, city and county chosen together in an address picker.
 */
package poll.com.zjd.view.picker.listener;

import poll.com.zjd.view.picker.entity.City;
import poll.com.zjd.view.picker.entity.County;
import poll.com.zjd.view.picker.entity.Province;

/**
 * 地址选择器选中项的回调
 *
 */
public interface OnLinkageListener {
    void onAddressPicked(Province province, City city, County county);
}
