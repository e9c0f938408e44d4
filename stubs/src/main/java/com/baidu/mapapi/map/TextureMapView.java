// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by any registry: the TextureView-backed
// variant of MapView, the same plain View holding a BaiduMap that keeps what the code puts on it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
