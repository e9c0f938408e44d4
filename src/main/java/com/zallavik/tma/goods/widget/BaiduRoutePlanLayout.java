/*
 * Shows a Baidu map and plans a driving route between two coordinates, then draws that route on
 * the map. createView must run first, because it inflates the layout, finds the map and the hint
 * widgets, and registers this object as the map's click listener. routePlan then starts an
 * asynchronous driving search, and the result comes back to onGetDrivingRouteResult. That callback
 * draws the first non-null route line and stores it in route. It also drives the loading hint
 * through sendSetHintMsg and setHint. The walking, transit, biking and indoor callbacks are empty
 * because only driving searches are issued.
 */
package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.mapapi.overlayutil.DrivingRouteOverlay;

import java.util.Iterator;

public class BaiduRoutePlanLayout implements BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener,
        BaiduMap.OnMarkerClickListener {

    private Context mContext;
    /**
     * Both map fields stay null until createView runs, and routePlan and the result callback
     * dereference mBaidumap, so calling them earlier throws NullPointerException.
     */
    public MapView mMapView = null;
    public BaiduMap mBaidumap = null;
    /**
     * Holds the route line last drawn, and is reset to null at the start of every routePlan call.
     */
    private RouteLine route = null;

    private PlanNode stNode;
    private PlanNode enNode;
    private LatLng startLoc;
    private LatLng endLoc;
    private String driverName;

    private TextView mapHintTextView;
    private RelativeLayout baiduMapHintLayout;
    private ProgressBar bdMapProgressBar;

    /**
     * Replaced by a fresh RoutePlanSearch instance on every routePlan call.
     */
    private RoutePlanSearch mSearch =null;

    /**
     * Message code that tells the handler a message carries a hint update in its data bundle.
     */
    private static final int SET_HINT = 13021;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this
     * object; SET_HINT messages with a bundle are forwarded to setHint.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == SET_HINT){
                Bundle bundle = msg.getData();
                if(bundle != null){
                    setHint(bundle);
                }
            }
        }
    };

    public BaiduRoutePlanLayout(Context context, LatLng startLoc, LatLng endLoc, String oldStatus, String newStatus){
        mContext = context;
    }

    public View createView(ViewGroup parent){

        // Inflated with attachToRoot false, so the caller must add the returned view to parent
        // itself.
        View view = LayoutInflater.from(mContext).inflate(com.zallavik.tma.goods.R.layout.activity_baidu_map,parent,false);

        mMapView = (MapView) view.findViewById(com.zallavik.tma.goods.R.id.baidu_map_View);

        mapHintTextView = (TextView) view.findViewById(com.zallavik.tma.goods.R.id.baidu_map_hint);
        baiduMapHintLayout = (RelativeLayout) view.findViewById(com.zallavik.tma.goods.R.id.baidu_map_hint_layout);
        bdMapProgressBar = (ProgressBar) view.findViewById(com.zallavik.tma.goods.R.id.baidu_map_progress_bar);

        mBaidumap = mMapView.getMap();
        // Taps on the map close any open info window through onMapClick.
        mBaidumap.setOnMapClickListener(this);
        mBaidumap.setOnMarkerClickListener(this);

        return view;

    }

    public void routePlan(LatLng startLoc, LatLng endLoc, String oldStatus, String newStatus){
        route = null;
        // Clearing the map removes the previous overlay, so only the new route is shown once the
        // search returns.
        mBaidumap.clear();
        this.startLoc = startLoc;
        this.endLoc = endLoc;

        this.stNode = PlanNode.withLocation(this.startLoc);
        this.enNode = PlanNode.withLocation(this.endLoc);
        // The search runs asynchronously: routePlan returns at once, and the result arrives later
        // at onGetDrivingRouteResult on this object.
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
        stNode = PlanNode.withLocation(startLoc);
        enNode = PlanNode.withLocation(endLoc);
        mSearch.drivingSearch(new DrivingRoutePlanOption()
                .from(stNode).to(enNode));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        mBaidumap.hideInfoWindow();
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        Log.i("BaiduMapLog", "drivingSearchListener: start");
        // Catches a null result and any error other than NO_ERROR and AMBIGUOUS_ROURE_ADDR; the
        // ambiguous-address case below shows the same failure toast, so only NO_ERROR draws
        // anything.
        if( (drivingRouteResult == null)
                || (drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) &&
                (drivingRouteResult.error != SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR )){
            CommonUtil.showSingleToast("规划路径失败。");
        }else {
            if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR){
                CommonUtil.showSingleToast("规划路径失败。");
            }else if(drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR){
                Log.i("BaiduMapLog", "drivingSearchListener: NO_ERROR");
                MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaidumap);
                mBaidumap.setOnMarkerClickListener(this);
                // Status 0 shows the hint layout and the progress bar with the loading text while
                // the overlay is built.
                sendSetHintMsg("加载规划数据...", 0);
                if(drivingRouteResult.getRouteLines() != null){
                    Log.i("BaiduMapLog", "drivingSearchListener: RouteLines: " + drivingRouteResult.getRouteLines().size());
                    // Only the first non-null route line is drawn, because the break ends the
                    // loop. If the list is null or every entry is null, the loading hint and
                    // progress bar stay visible.
                    for (DrivingRouteLine drivingRouteLine : drivingRouteResult.getRouteLines()) {
                        if(drivingRouteLine != null){
                            this.route = drivingRouteLine;
                            overlay.setData(drivingRouteLine);
                            overlay.addToMap();
                            // Moves and zooms the map so the whole drawn route fits in view.
                            overlay.zoomToSpan();
                            // Status 1 hides both the hint layout and the progress bar once the
                            // route is on the map.
                            sendSetHintMsg("", 1);
                            Log.i("BaiduMapLog", "drivingSearchListener: RouteLines: add done");
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    private class MyDrivingRouteOverlay extends DrivingRouteOverlay{
        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }
    }

    /**
     * Calls handleMessage directly instead of sending the message, so the Handler queue is
     * bypassed and the views change synchronously on the calling thread.
     */
    private void sendSetHintMsg(String hintTxt, int progress){
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("status", progress);
        bundle.putString("hint", hintTxt);
        msg.setData(bundle);
        msg.what = SET_HINT;
        if(mHandler != null){
            mHandler.handleMessage(msg);
        }
    }

    /**
     * Bundle.getInt returns 0 when the "status" key is absent, so a bundle without a status is
     * shown as the loading state.
     */
    private void setHint(Bundle bundle){
        if(bundle == null){
            return;
        }
        String hintTxt = bundle.getString("hint");
        Integer status = bundle.getInt("status");
        if(status == null){
            return;
        }
        setHint(hintTxt, status.intValue());
    }

    /**
     * Does nothing until createView has found all three widgets. Status 0 shows both the layout
     * and the progress bar. A positive status hides both. A negative status hides the progress bar
     * but leaves the layout visible.
     */
    private void setHint(String hintTxt, int status){
        if(mapHintTextView == null || bdMapProgressBar == null
                || baiduMapHintLayout == null){
            return;
        }
        mapHintTextView.setText(hintTxt);
        bdMapProgressBar.setVisibility(status == 0? View.VISIBLE: View.GONE);
        baiduMapHintLayout.setVisibility(status > 0? View.GONE: View.VISIBLE);
    }
}
