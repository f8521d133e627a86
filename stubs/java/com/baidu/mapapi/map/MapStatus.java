// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatus (SDK not served): the map's
// centre and zoom level. A status built without a zoom (NaN) keeps the map's current zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, Float.NaN);
        }
    }
}
