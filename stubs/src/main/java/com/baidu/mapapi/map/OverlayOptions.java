// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by any registry: what to draw; BaiduMap.addOverlay turns it
// into the Overlay it keeps.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
