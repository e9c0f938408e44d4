/*
 * Draws a dispatch order's route on a Baidu map and opens external navigation apps toward its
 * current destination. initView gets the map, subscribes to the route event and calls
 * getNowLocation, which stores the last known position if there is one and then fetches the order
 * detail by deliveryId. initMapData chooses the route's ends from the order's status and starts
 * BaiduRoutePlanUtils under the key "D_ROUTE_PLAN_1". The points that come back on that key go
 * into linePoints1, and mapScribing draws the line, the markers and the camera. The navigation
 * button passes endLoc and daohang_place to Amap, Baidu Map or Tencent Map.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchDetailResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DispatchListResponse;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.utils.BaiduRoutePlanUtils;
import com.zallavik.tma.goods.widget.dialog.AllMapDialog;
import com.ryan.rv_gallery.GalleryRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class DispatchMapActivity extends BaseActivity implements GalleryRecyclerView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.ll_position_card)
    LinearLayout llPositionCard;
    @BindView(R.id.tv_place_daohang)
    TextView tv_place_daohang;
    /**
     * Taken from the launching intent and sent as the only field of the detail request.
     */
    private String deliveryId;
    private List<DispatchListResponse.DataBean> mList;
    private DDisPatchContent mBean;
    /**
     * Stays null when LocationService has no last location; initMapData then routes between the
     * order's own places.
     */
    private LatLng currentLatLng = null;
    private BDLocation location = new BDLocation();
    private BaiduRoutePlanUtils mMapRoutePlanUtils;
    /**
     * Route points are appended and never cleared, so a second result on the route key adds to the
     * same line.
     */
    List<LatLng> linePoints1;
    /**
     * Read only by the zoom choice in mapScribing. Left at 0, it gives zoom 7.
     */
    double lenth = 0;


    @Override
    public void initView() {
        // 初始化地图控件
        mBaidumap = mapView.getMap();
        // The route subscription exists before query starts any route planning that could post to
        // it.
        initCallBack();
        linePoints1 = new ArrayList<>();
        mList = new ArrayList<>();
        deliveryId = getIntent().getStringExtra("deliveryId");
        getNowLocation();
    }

    private void initCallBack() {
        mRxManager.on("D_ROUTE_PLAN_1", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> list1) {
                // Draws only when at least one point has arrived, because mapScribing reads the
                // first and last points.
                linePoints1.addAll(list1);
                if (linePoints1.size() > 0) {
                    mapScribing();
                }

            }
        });

    }

    private void query() {
        ApiRef.getDefault()
                .dispatchDetail(CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DDisPatchDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(DDisPatchDetailResponse o) {
                        mBean = o.getData();
                        initData(mBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initData(DDisPatchContent bean) {
        mBean = bean;
        initMapData();
    }

    /**
     * Both branches send the same query; the only difference is whether currentLatLng gets set.
     */
    private void getNowLocation() {
        location = LocationService.getLastLocation();
        if (location == null) {
            query();
        } else {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            query();
        }
    }

    private void initMapData() {
        // end holds the start-plate coordinates, bill the end-plate coordinates and gone the
        // bill-plate coordinates.
        LatLng end = new LatLng(mBean.getStartPlateLat(), mBean.getStartPlateLng());
        LatLng bill = new LatLng(mBean.getEndPlateLat(), mBean.getEndPlateLng());
        LatLng gone = new LatLng(mBean.getBillPlateLat(), mBean.getBillPlateLng());
        // With no current position, the route runs from the start plate to the end plate.
        // daohang_place and the destination label are not set.
        if (currentLatLng == null) {
            startLoc = end;
            endLoc = bill;
            piontRoute1();
            return;
        } else {
            // With a null status, startLoc and endLoc keep their earlier values, which are null on
            // the first load.
            if (mBean.getValStatus() != null) {
                startLoc = currentLatLng;
                // 按状态选择导航目的地
                if ("10".equals(mBean.getValStatus())) {
                    endLoc = gone;
                    tv_place_daohang.setText("" + mBean.getBillPlate());
                    daohang_place = mBean.getBillPlate();
                } else if ("20".equals(mBean.getValStatus())) {
                    endLoc = end;
                    tv_place_daohang.setText("" + mBean.getStartPlate());
                    daohang_place = mBean.getStartPlate();
                } else {
                    endLoc = bill;
                    tv_place_daohang.setText("" + mBean.getEndPlate());
                    daohang_place = mBean.getEndPlate();
                }
            }
            piontRoute1();
        }

    }

    private void piontRoute1() {
        // The key given here is the one initCallBack subscribes to, and that is how the route
        // points reach this screen.
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc, endLoc, "D_ROUTE_PLAN_1");
        mMapRoutePlanUtils.init();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_map;
    }

    BaiduMap mBaidumap = null;

    /**
     * Draws the route points as a blue line of width 5. It marks the first point with the
     * current-position icon and the last point with an icon chosen by status. Status "10" uses
     * map_qu, "20" map_zhuang and "30" map_shou; any other status gets no markers.
     */
    public void mapScribing() {
        LatLng p1;
        LatLng p2;
        p1 = linePoints1.get(0);
        p2 = linePoints1.get(linePoints1.size() - 1);
        // 定义折线的呈现形式
        int size = linePoints1.size();
        PolylineOptions ooPolyline = new PolylineOptions()
                .width(5)  // 折线的宽度
                .color(0xff0000ff) // 折线的颜色
                .points(linePoints1); // 折线更新的点集
        Polyline polyline = (Polyline) (mBaidumap.addOverlay(ooPolyline)); // 将折线添加到地图中
        BitmapDescriptor pointend = BitmapDescriptorFactory.fromResource(R.drawable.map_now);
        BitmapDescriptor quhuo = BitmapDescriptorFactory.fromResource(R.drawable.map_qu);
        BitmapDescriptor fahuo = BitmapDescriptorFactory.fromResource(R.drawable.map_zhuang);
        BitmapDescriptor shouhuo = BitmapDescriptorFactory.fromResource(R.drawable.map_shou);
        MarkerOptions ooA = null;
        MarkerOptions ooB = null;
        Log.e("wzy1111", p1.latitude + "----" + p1.longitude + "\n" + p2.latitude + "----" + p2.longitude);
        Log.e("wzysize", linePoints1.size() + "------");
        if ("10".equals(mBean.getValStatus())) {
            ooA = new MarkerOptions().position(p1).icon(pointend);
            ooB = new MarkerOptions().position(p2).icon(quhuo);
            mBaidumap.addOverlay(ooA);
            mBaidumap.addOverlay(ooB);
        } else if ("20".equals(mBean.getValStatus())) {
            ooA = new MarkerOptions().position(p1).icon(pointend);
            ooB = new MarkerOptions().position(p2).icon(fahuo);
            mBaidumap.addOverlay(ooA);
            mBaidumap.addOverlay(ooB);
        } else if ("30".equals(mBean.getValStatus())) {
            ooA = new MarkerOptions().position(p1).icon(pointend);
            ooB = new MarkerOptions().position(p2).icon(shouhuo);
            mBaidumap.addOverlay(ooA);
            mBaidumap.addOverlay(ooB);
        }

        //定义地图状态
        int zoomLevel = 5;
        // The zoom steps down as lenth grows. For example, 50 gives 7 and 250 gives 6. The exact
        // values 100, 300, 600 and 1000 match no range and fall through to 8.
        if (lenth < 100) {
            zoomLevel = 7;
        } else if (lenth > 100 && lenth < 300) {
            zoomLevel = 6;
        } else if (lenth > 300 && lenth < 600) {
            zoomLevel = 5;
        } else if (lenth > 600 && lenth < 1000) {
            zoomLevel = 4;
        } else if (lenth > 1000) {
            zoomLevel = 3;
        } else {
            zoomLevel = 8;
        }
        // Centers the map on the middle point, for example index 4 of 9 points.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(linePoints1.get(size / 2))
                .zoom(zoomLevel)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        // 改变地图状态
        mBaidumap.setMapStatus(mMapStatusUpdate);
        mapView.showZoomControls(false);


    }

    @OnClick({R.id.iv_back, R.id.iv_daohang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_daohang:
                openMapDialog();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void openMapDialog() {
        // Without a destination the dialog does not open, so the navigation methods below can read
        // endLoc.
        if (endLoc == null) {
            return;
        }
        // The dialog's three choices each call one navigation method; the cancel button only
        // dismisses it.
        AllMapDialog.Builder builder = new AllMapDialog.Builder(mContext);
        builder.setJ_or_d(0)
                .setmStatus("")
                .setListener(new AllMapDialog.MyItemClickListener() {
                    @Override
                    public void gaoDeClick() {
                        goToGaodeMap();
                    }

                    @Override
                    public void baiDuClick() {
                        goToBaiduMap();
                    }

                    @Override
                    public void tengXunClick() {
                        goToTencentMap();
                    }
                })
                .setYunFei("");
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    LatLng startLoc, endLoc;

    /**
     * 启动高德地图导航组件
     */
    private void goToGaodeMap() {
        // endLoc is null when the current location was known but the status was null, and
        // openMapDialog does not open in that case.
        LatLng a = endLoc;
        double lat = a.latitude;
        double lon = a.longitude;
        // Builds an Amap navigation URI from the destination's latitude and longitude, with
        // daohang_place as keywords and dev and style passed as written.
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
        stringBuffer.append("&lat=").append(lat)
                .append("&lon=").append(lon)
                .append("&keywords=" + daohang_place)
                .append("&dev=")
                .append(0)
                .append("&style=")
                .append(2);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        // Limits the intent to the Amap app; if that app is missing, startActivity throws
        // ActivityNotFoundException.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    private void goToBaiduMap() {
        LatLng a = endLoc;
        double lat = a.latitude;
        double lon = a.longitude;
        Intent intent = new Intent();
        // Requests driving directions to the destination. If daohang_place was never set, string
        // concatenation puts the text "null" in the name.
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:" + daohang_place + "&mode=driving&src=" + getPackageName()));

        startActivity(intent);
    }

    /**
     * Set in initMapData only when both a current position and a status are known.
     */
    private String daohang_place;

    /**
     * 通过腾讯地图去导航
     *
     */
    private void goToTencentMap() {
        LatLng a = endLoc;
        double lat = a.latitude;
        double lon = a.longitude;
        // Builds a Tencent Map driving route to the destination's coordinates, named by
        // daohang_place.
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive");
        stringBuffer.append("&tocoord=")
                .append(lat)
                .append(",")
                .append(lon)
                .append("&to=" + daohang_place)
                .append("&referer=YOUR_TENCENT_MAP_KEY");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        startActivity(intent);
    }
}
