// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation (SDK not served).
// A position fix. The LocationClient stand-in never produces one (there is no device), so this
// class only carries what a listener reads.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    private String city;
    private Address address;
    private List<Poi> poiList;
    private double latitude;
    private double longitude;

    public String getCity() {
        return city;
    }

    public Address getAddress() {
        return address;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
