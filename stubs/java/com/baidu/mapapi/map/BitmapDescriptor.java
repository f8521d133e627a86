// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor (SDK not served): an
// icon for the map, kept as the drawable resource it comes from (nothing is rendered).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
