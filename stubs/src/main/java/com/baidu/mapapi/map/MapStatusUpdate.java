// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by any registry: a change of map status, applied by BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }
}
