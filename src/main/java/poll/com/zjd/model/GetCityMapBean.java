/*
 * Mutable bean pairing a warehouse name with a list of MapsRange entries. The setter stores the
 * given list reference, so the getter returns that same list.
 */
package poll.com.zjd.model;

import java.util.List;

public class GetCityMapBean {
    private List<MapsRange> mapsRange;

    private String warehouseName;

    public List<MapsRange> getMapsRange() {
        return mapsRange;
    }

    public void setMapsRange(List<MapsRange> mapsRange) {
        this.mapsRange = mapsRange;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
