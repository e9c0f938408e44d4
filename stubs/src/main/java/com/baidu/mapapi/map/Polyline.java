// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by any registry: a line on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    private List<LatLng> points;
    private int width;
    private int color;

    Polyline(List<LatLng> points, int width, int color) {
        this.points = points;
        this.width = width;
        this.color = color;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}
