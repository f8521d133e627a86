// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate (SDK not served): a
// change of the map status, applied by BaiduMap.setMapStatus / animateMapStatus.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final float zoom;

    MapStatusUpdate(MapStatus status, float zoom) {
        this.status = status;
        this.zoom = zoom;
    }

    /** The status after this update: unset parts keep those of {@code current}. */
    MapStatus applyTo(MapStatus current) {
        float newZoom = !Float.isNaN(zoom) ? zoom
                : status != null && !Float.isNaN(status.zoom) ? status.zoom : current.zoom;
        return new MapStatus(status != null && status.target != null ? status.target : current.target, newZoom);
    }
}
