// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.core.PoiInfo (SDK not served): a
// place found by a search; location is BD-09.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
