// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Projection (SDK not served): converts
// screen points of the map view to coordinates. The centre of the view is the status target;
// the scale is linear, 256 * 2^zoom pixels for 360 degrees of longitude, latitude shrunk by
// cos(latitude) as on a Mercator map.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(float x, float y) {
        double degreesPerPixel = 360.0 / (256.0 * Math.pow(2, status.zoom));
        LatLng target = status.target;
        double latitude = target.latitude - (y - height / 2f) * degreesPerPixel * Math.cos(Math.toRadians(target.latitude));
        double longitude = target.longitude + (x - width / 2f) * degreesPerPixel;
        return new LatLng(latitude, longitude);
    }
}
