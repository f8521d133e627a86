// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Polygon (SDK not served): a filled
// polygon with an outline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polygon extends Overlay {
    private final List<LatLng> points;
    private final Stroke stroke;
    private final int fillColor;

    Polygon(List<LatLng> points, Stroke stroke, int fillColor) {
        this.points = new ArrayList<>(points);
        this.stroke = stroke;
        this.fillColor = fillColor;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
