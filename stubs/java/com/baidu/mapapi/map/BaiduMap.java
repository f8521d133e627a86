// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap (SDK not served). Nothing is
// rendered: the map keeps its overlays, the location layer's data and configuration, its status
// (centre and zoom) and its listeners. Status changes (setMapStatus, animateMapStatus, following
// the location data, a drag on the MapView) call the status-change listener's start, change and
// finish at once; a touch on the MapView goes to the touch listener and pans the map.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    // The map starts over Beijing at zoom 12 until something moves it.
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMapTouchListener touchListener;
    private OnMapStatusChangeListener statusChangeListener;
    private float lastX;
    private float lastY;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        follow();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        follow();
    }

    /** In FOLLOWING mode, with the layer on, the map centres on the location data. */
    private void follow() {
        if (myLocationEnabled && myLocationData != null && myLocationConfiguration != null
                && myLocationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            changeStatus(new MapStatus(new LatLng(myLocationData.latitude, myLocationData.longitude), status.zoom));
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /** The overlays on the map, oldest first. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void clear() {
        overlays.clear();
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(status));
    }

    /**
     * Sets the new status in one step, unlike the Baidu SDK, where animateMapStatus moves the map
     * over an animation and reports the change as it runs.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(status));
    }

    private void changeStatus(MapStatus newStatus) {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
        }
        status = newStatus;
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    /** A touch on the MapView: told to the touch listener; a drag moves the centre with the finger. */
    boolean onTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        // Only a one-finger drag pans; a pinch or double tap never zooms here, unlike the Baidu
        // SDK's map, which zooms on those gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (statusChangeListener != null) {
                    statusChangeListener.onMapStatusChangeStart(status);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Projection projection = getProjection();
                LatLng from = projection.fromScreen(lastX, lastY);
                LatLng to = projection.fromScreen(event.getX(), event.getY());
                status = new MapStatus(new LatLng(status.target.latitude + from.latitude - to.latitude,
                        status.target.longitude + from.longitude - to.longitude), status.zoom);
                if (statusChangeListener != null) {
                    statusChangeListener.onMapStatusChange(status);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (statusChangeListener != null) {
                    statusChangeListener.onMapStatusChangeFinish(status);
                }
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    /** No marker is dragged on a map that is not drawn, so the listener is not kept. */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }
}
