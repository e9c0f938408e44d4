package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.zallavik.tma.goods.R;

/**
 * Zoom-in and zoom-out buttons for a Baidu map, used in place of the map's own zoom controls.
 * setMapView must be called before the buttons are used; each tap changes the zoom level by one.
 */
public class ZoomControlsView extends LinearLayout implements View.OnClickListener {
    private View mZoomIn;
    private View mZoomOut;
    private BaiduMap mBaiduMap;

    public ZoomControlsView(Context context) {
        this(context, null);
    }

    public ZoomControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this view as the root adds the layout's children directly; the layout
        // must contain zoom_in and zoom_out.
        LayoutInflater.from(context).inflate(R.layout.view_zoom_controls, this);
        mZoomIn = findViewById(R.id.zoom_in);
        mZoomOut = findViewById(R.id.zoom_out);
        mZoomIn.setOnClickListener(this);
        mZoomOut.setOnClickListener(this);
    }

    public void setMapView(MapView mapView) {
        mBaiduMap = mapView.getMap();
    }

    @Override
    public void onClick(View v) {
        // mBaiduMap is set only by setMapView, so a tap before that call fails here.
        float zoom = mBaiduMap.getMapStatus().zoom;
        if (v.getId() == R.id.zoom_in) {
            // A click from any other id leaves the level unchanged but still animates.
            zoom += 1;
        } else if (v.getId() == R.id.zoom_out) {
            zoom -= 1;
        }
        // The map keeps the level within its own minimum and maximum.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoom).build()));
    }
}
