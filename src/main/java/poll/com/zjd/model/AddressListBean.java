/*
 * A parsed page of address rows; data has no setter and is null when the response lacks it.
 */
package poll.com.zjd.model;

import java.util.List;

/**
 * One page of the user's addresses.
 */
public class AddressListBean {

    private List<AddressBean> data;

    public List<AddressBean> getData() {
        return data;
    }
}
