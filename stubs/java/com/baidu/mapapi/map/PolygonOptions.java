// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.PolygonOptions (SDK not served). Nothing
// is drawn, so the outline and the fill colour are not kept.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolygonOptions extends OverlayOptions {
    private List<LatLng> points;

    public PolygonOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Polygon(points);
    }
}
