// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by any registry: the map is a renderer,
// so nothing is drawn; this keeps what the code puts on the map (overlays, map status) and hands
// it back to the code's reads.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    // The SDK's first view: the centre of Beijing at zoom 12.
    private MapStatus mapStatus = new MapStatus(new LatLng(39.914935, 116.403119), 12f);

    BaiduMap() {
    }

    /** Adds the overlay the options describe and returns it (a Marker for MarkerOptions, a Polyline for PolylineOptions). */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
    }

    /** Takes every overlay off the map. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
    }

    /** The overlays on the map now, in the order they were added. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    /** The markers on the map now, in the order they were added. */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /** No info window is ever shown. */
    public void hideInfoWindow() {
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /** Nothing is animated: the new status holds at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    private void apply(MapStatusUpdate update) {
        LatLng target = mapStatus.target;
        float zoom = mapStatus.zoom;
        if (update.status != null) {
            if (update.status.target != null) {
                target = update.status.target;
            }
            if (!Float.isNaN(update.status.zoom)) {
                zoom = update.status.zoom;
            }
        } else if (update.bounds != null) {
            target = update.bounds.getCenter();
            zoom = zoomToFit(update.bounds, zoom);
        }
        mapStatus = new MapStatus(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }

    // At zoom z one pixel is about 2^(18 - z) metres; the box's diagonal is fitted into 500 pixels.
    private static float zoomToFit(LatLngBounds bounds, float current) {
        double metres = DistanceUtil.getDistance(bounds.southwest, bounds.northeast);
        if (metres <= 0) {
            return current;
        }
        return (float) Math.floor(18 - Math.log(metres / 500) / Math.log(2));
    }

    // The my-location layer and taps on the map are drawn and made by the renderer, which this
    // host has not: the code's settings and listeners have nothing to act on.
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }
}
