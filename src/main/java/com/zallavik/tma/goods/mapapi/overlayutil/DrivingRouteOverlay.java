/*
 * Turns one driving route into map overlays for OverlayManager. setData stores the route;
 * getOverlayOptions, which addToMap calls, then builds a polyline through every step's way points,
 * plus a start marker and an end marker whose icons come from two overridable methods. Without
 * route data it returns null, so addToMap draws nothing. Taps on the markers and the line go back
 * to the map unhandled.
 */
package com.zallavik.tma.goods.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.zallavik.tma.goods.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线覆盖物：路线的折线，加起点、终点两个标记。
 * Subclasses may swap the start and end icons (getStartMarker, getTerminalMarker).
 */
public class DrivingRouteOverlay extends OverlayManager {

    /**
     * Stays null until setData is called; it is read again on each addToMap, so calling setData
     * and then addToMap redraws with the new route.
     */
    private DrivingRouteLine mRouteLine = null;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 设置路线数据，addToMap 之前调用。
     */
    public void setData(DrivingRouteLine routeLine) {
        this.mRouteLine = routeLine;
    }

    /**
     * Declared final, so subclasses can change the icons but not which overlays are built.
     */
    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (mRouteLine == null) {
            return null;
        }
        List<OverlayOptions> overlayOptions = new ArrayList<>();
        // The line runs through every step's way points in order.
        List<LatLng> points = new ArrayList<>();
        if (mRouteLine.getAllStep() != null) {
            for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
                if (step.getWayPoints() != null) {
                    points.addAll(step.getWayPoints());
                }
            }
        }
        // A polyline needs at least two points; a route with one way point or none gets only its
        // markers.
        if (points.size() >= 2) {
            overlayOptions.add(new PolylineOptions().width(10).color(0xAA0000FF).points(points));
        }
        if (mRouteLine.getStarting() != null) {
            overlayOptions.add(new MarkerOptions()
                    .position(mRouteLine.getStarting().getLocation())
                    .icon(getStartMarker()));
        }
        if (mRouteLine.getTerminal() != null) {
            overlayOptions.add(new MarkerOptions()
                    .position(mRouteLine.getTerminal().getLocation())
                    .icon(getTerminalMarker()));
        }
        return overlayOptions;
    }

    /**
     * 起点图标
     */
    public BitmapDescriptor getStartMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
    }

    /**
     * 终点图标
     */
    public BitmapDescriptor getTerminalMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
    }

    /**
     * A tap on the route's markers is not handled here, so the map goes on with its own handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        // Returning false leaves a tap on the route line to the map's own handling as well.
        return false;
    }
}
