// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MyLocationConfiguration (SDK not served):
// how the location layer shows the user's position. In FOLLOWING mode the map centres on it.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    public enum LocationMode {
        FOLLOWING
    }
}
