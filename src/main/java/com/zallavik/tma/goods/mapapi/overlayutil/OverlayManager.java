package com.zallavik.tma.goods.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 覆盖物管理：把子类给出的一组覆盖物加到地图上、从地图上移除、缩放地图显示全部。
 * Subclasses say what to draw (getOverlayOptions) and answer taps on their markers and lines; set
 * the overlay as the map's marker listener to get them.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    BaiduMap mBaiduMap = null;
    /**
     * The options last added and the overlays they made; removeFromMap clears both together.
     */
    private List<OverlayOptions> mOverlayOptionList = null;
    List<Overlay> mOverlayList = null;

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
        mOverlayOptionList = new ArrayList<>();
        mOverlayList = new ArrayList<>();
    }

    /**
     * 要添加到地图上的覆盖物；null 时不添加。
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * Replaces what this manager drew before with what getOverlayOptions gives now.
     */
    public final void addToMap() {
        // Removing first makes repeated calls replace the drawing instead of stacking copies.
        removeFromMap();
        List<OverlayOptions> overlayOptions = getOverlayOptions();
        if (overlayOptions != null) {
            // A null from getOverlayOptions leaves the list empty, so the call only clears this
            // manager's overlays.
            mOverlayOptionList.addAll(overlayOptions);
        }
        for (OverlayOptions options : mOverlayOptionList) {
            // Each added overlay is kept, so removeFromMap and zoomToSpan can reach it later.
            mOverlayList.add(mBaiduMap.addOverlay(options));
        }
    }

    /**
     * Removes only this manager's overlays; the rest of the map stays.
     */
    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayOptionList.clear();
        mOverlayList.clear();
    }

    /**
     * 缩放地图，使所有覆盖物都在视野内。Does nothing before addToMap.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay overlay : mOverlayList) {
            // Only markers and polylines count toward the bounds; other overlay kinds are ignored.
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
            } else if (overlay instanceof Polyline) {
                for (LatLng point : ((Polyline) overlay).getPoints()) {
                    builder.include(point);
                }
            }
        }
        LatLngBounds bounds = builder.build();
        if (bounds != null) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }
}
