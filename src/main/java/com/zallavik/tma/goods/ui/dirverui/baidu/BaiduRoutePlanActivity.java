/*
 * Shows a three-leg driving plan on an embedded Baidu map, and lets the user hand any leg's end
 * point to an external navigation app. initView reads addresses, coordinates and a distance
 * estimate from the launching Intent. It then registers three RxManager listeners and starts one
 * BaiduRoutePlanUtils request per leg, each tagged with the event name its listener waits for.
 * Each listener appends its leg's points to its own list. Once all three lists hold points,
 * mapScribing draws one polyline and four markers and sets the zoom. Tapping a see-view opens a
 * chooser dialog, and the chosen entry launches the matching map app with that point's
 * coordinates.
 */
package com.zallavik.tma.goods.ui.dirverui.baidu;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.mapapi.overlayutil.DrivingRouteOverlay;
import com.zallavik.tma.goods.utils.BaiduRoutePlanUtils;
import com.zallavik.tma.goods.widget.ZoomControlsView;
import com.zallavik.tma.goods.widget.dialog.AllMapDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class BaiduRoutePlanActivity extends BaseActivity {


    ImageView mIvDingwei;
    ImageView mIvQuanping;
    TextView mTvPlaceQudan;
    TextView mTvPlaceQudanSee;
    TextView mTvPlaceStart;
    TextView mTvPlaceStartSee;
    TextView mTvPlaceEnd;
    TextView mTvPlaceEndSee;
    LinearLayout mLlPositionCard;


    MapView mMapView = null;    // 地图View
    BaiduMap mBaidumap = null;
    /**
     * Holds the straight distance between the first leg's end points plus the parsed estimate. It
     * is only used to choose the zoom level in mapScribing.
     */
    double lenth = 0.0;
    /**
     * Leg coordinates from the Intent; endLoc, endLoc1 and endLoc2 are also the points the three
     * see-views pass to openMapDialog.
     */
    LatLng startLoc;
    LatLng endLoc;
    LatLng startLoc1;
    LatLng endLoc1;
    LatLng startLoc2;
    LatLng endLoc2;
    /**
     * Each list is filled by its matching listener. mapScribing later appends lists 2 and 3 onto
     * list 1, so afterwards linePoints1 holds the whole drawn path.
     */
    List<LatLng> linePoints1;
    List<LatLng> linePoints2;
    List<LatLng> linePoints3;
    private String startLocStr;
    private String destinationStr;
    private String getOrderStr;
    String estimateKm;
    ProgressBar mBaiduMapProgressBar;
    RelativeLayout mBaiduMapHintLayout;
    /**
     * Toggled by showBigMap; true while the position card is hidden.
     */
    private boolean isQuanPing = false;
    private ZoomControlsView zcvZomm;
    /**
     * Reassigned once per leg, so after initView only the third leg's instance is kept; that
     * instance also supplies Distance.
     */
    private BaiduRoutePlanUtils mMapRoutePlanUtils;

    /**
     * Shared click handler for the five bound views. Each see-view opens the dialog with one leg's
     * end point and the address shown beside it: qudan with endLoc, start with endLoc1, end with
     * endLoc2.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dingwei:
                dingwei();
                break;
            case R.id.iv_quanping:
                showBigMap();
                break;
            case R.id.tv_place_qudan_see:
                openMapDialog(endLoc.latitude, endLoc.longitude, getOrderStr);
                break;
            case R.id.tv_place_start_see:
                openMapDialog(endLoc1.latitude, endLoc1.longitude, startLocStr);
                break;
            case R.id.tv_place_end_see:
                openMapDialog(endLoc2.latitude, endLoc2.longitude, destinationStr);
                break;
        }
    }


    private void openMapDialog(double latitude, double longitude, String address) {
        // Copied into final locals because the anonymous listener below captures them.
        final double lat = latitude;
        final double lon = longitude;
        final String addr = address;
        // Each of the three callbacks passes the same coordinates and address to a different
        // map-app launcher; the negative button only dismisses the dialog.
        AllMapDialog.Builder builder = new AllMapDialog.Builder(mContext);
        builder.setJ_or_d(0).setmStatus("").setListener(new AllMapDialog.MyItemClickListener() {
            @Override
            public void gaoDeClick() {
                goToGaodeMap(lat, lon, addr);
            }

            @Override
            public void baiDuClick() {
                goToBaiduMap(lat, lon, addr);
            }

            @Override
            public void tengXunClick() {
                goToTencentMap(lat, lon, addr);
            }
        }).setYunFei("");
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baidu_route_plan;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Listeners are registered before any route request starts, so a leg's result published on
        // its tag already has a subscriber.
        initCallback();
        setTitle("线路规划");
        mMapView = findViewById(R.id.map_view);
        mBaidumap = mMapView.getMap();
        // The built-in zoom buttons are hidden and replaced by zcvZomm, which drives the same
        // MapView.
        mMapView.showZoomControls(false);
        zcvZomm = (ZoomControlsView) findViewById(R.id.zcv_zoom);
        zcvZomm.setMapView(mMapView);
        // The lists must exist before the route requests below start, because the listeners append
        // into them.
        linePoints1 = new ArrayList<LatLng>();
        linePoints2 = new ArrayList<LatLng>();
        linePoints3 = new ArrayList<LatLng>();

        startLocStr = getIntent().getStringExtra("startLocStr");
        getOrderStr = getIntent().getStringExtra("getOrderStr");
        destinationStr = getIntent().getStringExtra("destinationStr");

        mTvPlaceQudan.setText("取：" + getOrderStr);
        mTvPlaceStart.setText("起：" + startLocStr);
        mTvPlaceEnd.setText("终：" + destinationStr);

        //估算里程
        estimateKm = getIntent().getStringExtra("estimateKm");


//        线路1
        startLoc = getIntent().getParcelableExtra("startLoc");
        endLoc = getIntent().getParcelableExtra("endLoc");
        // The third argument is the event tag the result is published under; it must match a name
        // registered in initCallback.
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc, endLoc, "MY_ROUTE_PLAN_START");
        mMapRoutePlanUtils.init();
        //        线路2
        startLoc1 = getIntent().getParcelableExtra("startLoc1");
        endLoc1 = getIntent().getParcelableExtra("endLoc1");
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc1, endLoc1, "MY_ROUTE_PLAN_TAKE");
        mMapRoutePlanUtils.init();
        //        线路3
        startLoc2 = getIntent().getParcelableExtra("startLoc2");
        endLoc2 = getIntent().getParcelableExtra("endLoc2");
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc2, endLoc2, "MY_ROUTE_PLAN_COLLECT");
        mMapRoutePlanUtils.init();

        // Adds the straight distance between startLoc and endLoc to the estimate from the Intent.
        // estimateKm must hold a parseable number, or parseDouble throws here.
        lenth = mMapRoutePlanUtils.Distance(startLoc.latitude, startLoc.longitude, endLoc.latitude, endLoc.longitude);
        double v = Double.parseDouble(estimateKm);
        lenth += v;


    }

    /**
     * Each listener appends its leg and calls mapScribing only when all three lists are non-empty,
     * so drawing waits for whichever leg arrives last, in any order.
     */
    private void initCallback() {
        mRxManager.on("MY_ROUTE_PLAN_START", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> latLngs) {
                linePoints1.addAll(latLngs);
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });

        mRxManager.on("MY_ROUTE_PLAN_TAKE", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> latLngs) {
                linePoints2.addAll(latLngs);
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });
        mRxManager.on("MY_ROUTE_PLAN_COLLECT", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> latLngs) {
                linePoints3.addAll(latLngs);
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });
    }

    /*
 绘制
 */
    public void mapScribing() {

        // The start marker uses leg one's first point, and the other markers use each leg's last
        // point. These must be read before the merge below, after which linePoints1's last point
        // would be leg three's end.
        LatLng startLatLng = linePoints1.get(0);
        LatLng endQdLatLng = linePoints1.get(linePoints1.size() - 1);
        LatLng endZgLatLng = linePoints2.get(linePoints2.size() - 1);
        LatLng endShLatLng = linePoints3.get(linePoints3.size() - 1);
        // 添加绘制
        linePoints1.addAll(linePoints2);
        linePoints1.addAll(linePoints3);
        PolylineOptions ooPolyline = new PolylineOptions().width(5).color(0xFF0000FF).points(linePoints1);
        Polyline mPolyline = (Polyline) mBaidumap.addOverlay(ooPolyline);

        BitmapDescriptor start = BitmapDescriptorFactory.fromResource(R.drawable.map_now);
        BitmapDescriptor endQd = BitmapDescriptorFactory.fromResource(R.drawable.map_qu);
        BitmapDescriptor endZg = BitmapDescriptorFactory.fromResource(R.drawable.map_zhuang);
        BitmapDescriptor endSh = BitmapDescriptorFactory.fromResource(R.drawable.map_shou);
        MarkerOptions startOption = new MarkerOptions().position(startLatLng).icon(start);
        MarkerOptions endQdOption = new MarkerOptions().position(endQdLatLng).icon(endQd);
        MarkerOptions endZgOption = new MarkerOptions().position(endZgLatLng).icon(endZg);
        MarkerOptions endShOption = new MarkerOptions().position(endShLatLng).icon(endSh);
        mBaidumap.addOverlay(startOption);
        mBaidumap.addOverlay(endQdOption);

        mBaidumap.addOverlay(endZgOption);
        mBaidumap.addOverlay(endShOption);

        // Hides the hint overlay once the route is drawn.
        mBaiduMapHintLayout.setVisibility(View.GONE);

//        移动到中心

        int size = linePoints1.size();
/**
 * 地图上的比例尺的值和地图的缩放级别的对应
 */
        double sca = lenth;
        // Picks a zoom from lenth: 250 gives 9 and 1200 gives 6. An exact 100, 300, 600 or 1000
        // matches no strict comparison and falls to the final else, giving 9.
        int level = 8;
        if (sca < 100) {
            level = 11;
        } else if (sca > 100 && sca < 300) {
            level = 9;
        } else if (sca > 300 && sca < 600) {
            level = 8;
        } else if (sca > 600 && sca < 1000) {
            level = 7;
        } else if (sca > 1000) {
            level = 6;
        } else {
            level = 9;
        }
        // Centres on the middle point of the merged list: with legs of 40, 30 and 30 points, size
        // is 100 and index 50 is the eleventh point of leg two.
        int centerPoint = size / 2;
        LatLng latLng1 = linePoints1.get(centerPoint);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng1)
                .zoom(level)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

//        对要移动到的点
        mBaidumap.setMapStatus(mMapStatusUpdate);
    }

    @Override
    protected void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.onDestroy()
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mMapView.onPause();
        super.onPause();
    }

    /**
     * Driving overlay for the given map that uses the icon_st and icon_en drawables as its start
     * and terminal markers.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {
        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        }
    }

    //    定位-------------------------------------------------------------------
    private void dingwei() {
        // Animates to linePoints1's first point at zoom 15. That list is empty until leg one's
        // result arrives, so get(0) throws if tapped earlier.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(linePoints1.get(0)).zoom(15.0f);
        mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    //    全屏------------------------------------------------------------------------------
    private void showBigMap() {
        // Flips the position card between shown and hidden and swaps the button icon. isQuanPing
        // starts false, so the first tap hides the card.
        if (isQuanPing) {
            mLlPositionCard.setVisibility(View.VISIBLE);
            mIvQuanping.setImageResource(R.drawable.transport_quanping);
            isQuanPing = false;
        } else {
            mLlPositionCard.setVisibility(View.GONE);
            mIvQuanping.setImageResource(R.drawable.transport_suoxiao);
            isQuanPing = true;
        }
    }


    private void goToGaodeMap(double latitude, double longitude, String address) {
        // Builds a navi URI holding latitude, longitude, the address as keywords, and fixed dev
        // and style values. The Intent is limited to package com.autonavi.minimap; if nothing
        // there handles it, startActivity throws ActivityNotFoundException.
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=")
                .append("amap");
        stringBuffer.append("&lat=").append(latitude);
        stringBuffer.append("&lon=").append(longitude);
        stringBuffer.append("&keywords=" + address);
        stringBuffer.append("&dev=").append(0).append("&style=").append(2);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    private void goToBaiduMap(double latitude, double longitude, String address) {

        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?" +
                "destination=latlng:" + latitude + "," + longitude + "|name:" + address + // 终点
                "&mode=driving&src=" + this.getPackageName()));
        startActivity(intent);
    }

    private void goToTencentMap(double latitude, double longitude, String address) {
        // Builds a drive routeplan URI with tocoord set to latitude,longitude and to set to the
        // address, then starts a VIEW Intent that is not limited to a package.
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                .append("&tocoord=").append(latitude).append(",")
                .append(longitude);
        stringBuffer.append("&to=" + address);
        stringBuffer.append("&referer=" + "YOUR_TENCENT_MAP_KEY");
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString())));
    }
}
