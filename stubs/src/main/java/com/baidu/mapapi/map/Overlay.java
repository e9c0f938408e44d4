// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by any registry: something drawn on a BaiduMap.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    /** Takes this overlay off its map. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
