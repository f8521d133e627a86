// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Polygon (SDK not served): a filled
// polygon with an outline; nothing is drawn, so only its corners are kept.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polygon extends Overlay {
    private final List<LatLng> points;

    Polygon(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
