/*
 * Shows a dispatch's route on an embedded Baidu map and lets the user open any of its addresses in
 * an external navigation app. initView registers the route listeners, then requests the driver's
 * reported position and, whether or not that succeeds, the dispatch detail. initMapData fills the
 * address labels and splits the trip into two or three legs, depending on whether a driver
 * position is known and on the status value. Each leg is planned by BaiduRoutePlanUtils under an
 * event key. The listeners collect the points into shared lists until every leg's list is
 * non-empty, then draw one polyline, the markers and the camera position. The place buttons read
 * the loaded detail, so they do nothing until it has arrived.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.baidu.mapapi.map.OverlayOptions;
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
import com.zallavik.tma.goods.bean.ref.responsebean.DriverLocationResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchDetailResponse;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.utils.BaiduRoutePlanUtils;
import com.zallavik.tma.goods.widget.dialog.AllMapDialog;
import com.ryan.rv_gallery.GalleryRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * Hosts the map and reacts to the clickable views bound below; the gallery item callback is
 * required by the interface it implements but has an empty body.
 */
public class JDispatchMapActivity extends BaseActivity implements GalleryRecyclerView.OnItemClickListener {


    @BindView(R.id.map_view)
    MapView mMapView = null;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_position_card)
    LinearLayout llPositionCard;
    @BindView(R.id.iv_dingwei)
    ImageView ivDingwei;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_quanping)
    ImageView iv_quanping;
    @BindView(R.id.tv_place_start)
    TextView tvPlaceStart;
    @BindView(R.id.tv_place_qudan)
    TextView tvPlaceQudan;
    @BindView(R.id.tv_place_start_see)
    TextView tvPlaceStartSee;
    @BindView(R.id.tv_place_end)
    TextView tvPlaceEnd;
    @BindView(R.id.tv_place_end_see)
    TextView tvPlaceEndSee;
    @BindView(R.id.tv_place_qudan_see)
    TextView tvPlaceQudanSee;
    /**
     * Full-screen toggle state; it starts false, so the first tap on iv_quanping hides the address
     * card.
     */
    private boolean isQuanPing;
    BaiduMap mBaidumap = null;
    /**
     * Points of the first, second and third planned legs, filled by the route listeners. When
     * drawing, linePoints1 has the other legs appended, so it ends up holding the whole merged
     * path.
     */
    List<LatLng> linePoints1;
    List<LatLng> linePoints2;
    List<LatLng> linePoints3;
    /**
     * Read by both zoom ladders to choose the zoom level; it starts at 0.
     */
    double lenth = 0;
    /**
     * Dispatch detail from the server; it stays null until query succeeds, and onViewClicked
     * checks it before opening any place.
     */
    private JDisPatchContent mBean;

    /**
     * Endpoints of the legs: startLoc/endLoc form leg one, startLoc1/endLoc1 leg two and
     * startLoc2/endLoc2 leg three. initMapData assigns them before any route is requested.
     */
    LatLng startLoc;
    LatLng startLoc1;
    LatLng endLoc1;
    LatLng startLoc2;
    LatLng endLoc2;
    LatLng endLoc;
    String estimateKm;
    String deliveryId;

    private BaiduRoutePlanUtils mMapRoutePlanUtils;
    private String mStatus;
    /**
     * Driver position taken from the server response; null means no usable position, and
     * initMapData then plans only two legs.
     */
    private LatLng currentLatLng = null;
    private String currentAddress = null;

    @Override
    public void initView() {
        // Listeners are registered before any route request is started, so they are in place when
        // the leg results come back.
        initCallback();
        //获取地图控件引用
        mMapView = (MapView) findViewById(R.id.map_view);
        mBaidumap = mMapView.getMap();
        deliveryId = getIntent().getStringExtra("deliveryId");
        linePoints1 = new ArrayList<>();
        linePoints2 = new ArrayList<>();
        linePoints3 = new ArrayList<>();
        estimateKm = getIntent().getStringExtra("estimateKm");
        getDriverPosition();

    }

    /**
     * Fetches the driver's location for this delivery and then always continues to query(), both
     * on success and on error. Any exception while reading the first data entry, such as an empty
     * or null list, is swallowed and leaves currentLatLng null.
     */
    private void getDriverPosition() {
        ApiRef.getDefault().findDriverLocation(CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId)))
                .compose(RxSchedulers.<DriverLocationResponse>io_main())
                .subscribe(new RxSubscriber<DriverLocationResponse>(mContext) {
                    @Override
                    protected void _onNext(DriverLocationResponse responseBody) {
                        try {
                            DriverLocationResponse.DataBean.LocationPointVoBean locationPointVo = responseBody.getData().get(0).getLocationPointVo();
                            // A latitude or longitude of exactly 0 counts as no position; for
                            // example, lat 30.5 with lng 0 leaves currentLatLng null and leads to
                            // the two-leg plan.
                            if (locationPointVo.getLocationLat() != 0 && locationPointVo.getLocationLng()!=0){
                                currentLatLng = new LatLng(locationPointVo.getLocationLat(), locationPointVo.getLocationLng());

                            }
                        } catch (Exception e) {

                        }
                        query();
                    }

                    @Override
                    protected void _onError(String message) {
                        query();

                    }
                });
    }

    /**
     * Replaces currentLatLng with the last fix held by LocationService, but only when such a fix
     * exists; otherwise the previous value is kept.
     */
    private void getNowLocation() {
        BDLocation bdLocation = LocationService.getLastLocation();
        if (bdLocation != null) {
            currentLatLng = new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
        }
    }

    /**
     * Each listener appends its leg's points to the shared list and checks whether every list its
     * plan needs is non-empty. The three-leg keys lead to mapScribing and the two-leg keys to
     * mapScribing3, so the last leg to arrive triggers the drawing, whatever order the legs arrive
     * in.
     */
    private void initCallback() {
        //方案1路线组装
        mRxManager.on("J_ROUTE_PLAN_1", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> pointList) {
                linePoints1.addAll(pointList);
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });
        //方案2路线组装
        mRxManager.on("J_ROUTE_PLAN_2", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> pointList) {
                linePoints2.addAll(pointList);
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });
        //方案3路线组装
        mRxManager.on("J_ROUTE_PLAN_3", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> pointList) {
                linePoints3.addAll(pointList);
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });
        //方案1
        mRxManager.on("J_ROUTE_PLAN2_1", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> pointList) {
                linePoints1.addAll(pointList);
                if (linePoints1.size() > 0 && linePoints2.size() > 0) {
                    mapScribing3();
                }
            }
        });
        //方案2
        mRxManager.on("J_ROUTE_PLAN2_2", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> pointList) {
                linePoints2.addAll(pointList);
                if (linePoints1.size() > 0 && linePoints2.size() > 0) {
                    mapScribing3();
                }
            }
        });
    }

    /**
     * Loads the dispatch detail and hands it to initMapData. On error nothing happens: mBean stays
     * null, no route is planned and the place buttons stay inactive.
     */
    private void query() {
        ApiRef.getDefault().dispatchDetail_J(CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId)))
                .compose(RxSchedulers.<JDisPatchDetailResponse>io_main()).subscribe(new RxSubscriber<JDisPatchDetailResponse>(mContext) {
            @Override
            protected void _onNext(JDisPatchDetailResponse body) {
                mBean = body.getData();
                initMapData();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 绘制路线
     */
    public void mapScribing() {

        // The endpoints are captured before the lists are merged, because appending legs two and
        // three changes what the last element of linePoints1 is. latLng2, latLng3 and letLng4 are
        // the ends of legs one, two and three.
        LatLng latLng1 = linePoints1.get(0);
        LatLng latLng2 = linePoints1.get(linePoints1.size() - 1);
        LatLng latLng3 = linePoints2.get(linePoints2.size() - 1);
        LatLng letLng4 = linePoints3.get(linePoints3.size() - 1);
        linePoints1.addAll(linePoints2);
        linePoints1.addAll(linePoints3);
        // All three legs are drawn as a single blue polyline through the merged list.
        OverlayOptions ooPolyline = new PolylineOptions().width(5).color(Color.BLUE).points(linePoints1);
        Polyline mPolyline = (Polyline) mBaidumap.addOverlay(ooPolyline);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.map_now);
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory
                .fromResource(R.drawable.map_qu);
        BitmapDescriptor bitmap3 = BitmapDescriptorFactory
                .fromResource(R.drawable.map_zhuang);
        BitmapDescriptor bitmap4 = BitmapDescriptorFactory
                .fromResource(R.drawable.map_shou);
        Log.e("wzy1111", latLng1.latitude + "----" + latLng1.longitude + "\n"
                + latLng2.latitude + "----" + latLng2.longitude + "\n" +
                latLng3.latitude + "----" + latLng3.longitude + "\n" +
                letLng4.latitude + "----" + letLng4.longitude);
        Log.e("wzysize", linePoints1.size() + "------" + linePoints2.size() + "------" + linePoints3.size() + "------");
        // Which icon goes on which point follows the order initMapData used for this status. For
        // "10", map_now sits at the start of leg one, where the current position was placed. For
        // "20", map_now sits at the end of leg one, and for "30" at the end of leg two. Any other
        // status adds no markers.
        if ("10".equals(mStatus)) {
            OverlayOptions option = new MarkerOptions()
                    .position(latLng1)
                    .icon(bitmap);
            OverlayOptions option2 = new MarkerOptions()
                    .position(latLng2)
                    .icon(bitmap2);
            OverlayOptions option3 = new MarkerOptions()
                    .position(latLng3)
                    .icon(bitmap3);
            OverlayOptions option4 = new MarkerOptions()
                    .position(letLng4)
                    .icon(bitmap4);
            //在地图上添加Marker，并显示
            mBaidumap.addOverlay(option);
            mBaidumap.addOverlay(option2);
            mBaidumap.addOverlay(option3);
            mBaidumap.addOverlay(option4);
        } else if ("20".equals(mStatus)) {
            OverlayOptions option = new MarkerOptions()
                    .position(latLng1)
                    .icon(bitmap2);
            OverlayOptions option2 = new MarkerOptions()
                    .position(latLng2)
                    .icon(bitmap);
            OverlayOptions option3 = new MarkerOptions()
                    .position(latLng3)
                    .icon(bitmap3);
            OverlayOptions option4 = new MarkerOptions()
                    .position(letLng4)
                    .icon(bitmap4);
            //在地图上添加Marker，并显示
            mBaidumap.addOverlay(option);
            mBaidumap.addOverlay(option2);
            mBaidumap.addOverlay(option3);
            mBaidumap.addOverlay(option4);
        } else if ("30".equals(mStatus)) {
            OverlayOptions option = new MarkerOptions()
                    .position(latLng1)
                    .icon(bitmap2);
            OverlayOptions option2 = new MarkerOptions()
                    .position(latLng2)
                    .icon(bitmap3);
            OverlayOptions option3 = new MarkerOptions()
                    .position(latLng3)
                    .icon(bitmap);
            OverlayOptions option4 = new MarkerOptions()
                    .position(letLng4)
                    .icon(bitmap4);
            //在地图上添加Marker，并显示
            mBaidumap.addOverlay(option);
            mBaidumap.addOverlay(option2);
            mBaidumap.addOverlay(option3);
            mBaidumap.addOverlay(option4);
        }
        // Zoom ladder: below 100 gives 11, 100 to 300 gives 9, 300 to 600 gives 8, 600 to 1000
        // gives 7 and above 1000 gives 6. For example, 250 gives 9. A value of exactly 100, 300,
        // 600 or 1000 matches no branch and keeps the default of 9.
        int size = linePoints1.size();
        int zoomLevel = 9;
        if (lenth < 100) {
            zoomLevel = 11;
        } else if (lenth > 100 && lenth < 300) {
            zoomLevel = 9;
        } else if (lenth > 300 && lenth < 600) {
            zoomLevel = 8;
        } else if (lenth > 600 && lenth < 1000) {
            zoomLevel = 7;
        } else if (lenth > 1000) {
            zoomLevel = 6;
        }
        // The camera centres on the middle element of the merged path; for example, 40 points
        // centre on index 20.
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(linePoints1.get(size / 2)).zoom(zoomLevel).build());
        mBaidumap.setMapStatus(status);

    }

    /**
     * 绘制路线
     */
    public void mapScribing3() {
        // Two-leg version of mapScribing. latLng1 is the start of leg one, latLng2 the end of leg
        // one, and latLng3 the end of leg two, all captured before the merge.
        LatLng latLng1 = linePoints1.get(0);
        LatLng latLng2 = linePoints1.get(linePoints1.size() - 1);
        LatLng latLng3 = linePoints2.get(linePoints2.size() - 1);
        linePoints1.addAll(linePoints2);
        OverlayOptions ooPolyline = new PolylineOptions().width(5).color(Color.BLUE).points(linePoints1);
        Polyline mPolyline = (Polyline) mBaidumap.addOverlay(ooPolyline);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.map_now);
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory
                .fromResource(R.drawable.map_qu);
        BitmapDescriptor bitmap3 = BitmapDescriptorFactory
                .fromResource(R.drawable.map_zhuang);
        BitmapDescriptor bitmap4 = BitmapDescriptorFactory
                .fromResource(R.drawable.map_shou);
        // The icons are fixed because the two-leg plan always runs from the billing place through
        // the start place to the end place: map_qu, then map_zhuang, then map_shou.
        OverlayOptions option = new MarkerOptions()
                .position(latLng1)
                .icon(bitmap2);
        OverlayOptions option2 = new MarkerOptions()
                .position(latLng2)
                .icon(bitmap3);
        OverlayOptions option3 = new MarkerOptions()
                .position(latLng3)
                .icon(bitmap4);
        //在地图上添加Marker，并显示
        mBaidumap.addOverlay(option);
        mBaidumap.addOverlay(option2);
        mBaidumap.addOverlay(option3);
        //定义地图状态
        int size = linePoints1.size();
        // Same ladder shape as mapScribing but zoomed further out: below 100 gives 7, then 6, 5,
        // and 3 for the two largest bands. The exact boundary values keep 8.
        int zoomLevel = 8;
        if (lenth < 100) {
            zoomLevel = 7;
        } else if (lenth > 100 && lenth < 300) {
            zoomLevel = 6;
        } else if (lenth > 300 && lenth < 600) {
            zoomLevel = 5;
        } else if (lenth > 600 && lenth < 1000) {
            zoomLevel = 3;
        } else if (lenth > 1000) {
            zoomLevel = 3;
        }
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(linePoints1.get(size / 2)).zoom(zoomLevel).build());
        mBaidumap.setMapStatus(status);
    }

    @Override
    protected void onPause() {
        // The Baidu MapView expects its host's lifecycle calls to be forwarded; onResume and
        // onDestroy below do the same.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    private void initMapData() {
        // mStatus is set here, before any route is requested, because the drawing methods read it
        // when choosing markers.
        mStatus = mBean.getValStatus();
        tvPlaceQudan.setText("取：" + mBean.getBillPlate());
        tvPlaceStart.setText("起：" + mBean.getStartPlate());
        tvPlaceEnd.setText("终：" + mBean.getEndPlate());
        LatLng startLaLng = new LatLng(mBean.getStartPlateLat(), mBean.getStartPlateLng());
        LatLng endLaLng = new LatLng(mBean.getEndPlateLat(), mBean.getEndPlateLng());
        LatLng quLatlat = new LatLng(mBean.getBillPlateLat(), mBean.getBillPlateLng());
        // With no driver position, the two legs run billing place to start place, then start place
        // to end place.
        if (currentLatLng == null) {
            startLoc = quLatlat;
            endLoc = startLaLng;
            startLoc1 = startLaLng;
            endLoc1 = endLaLng;
            //两点路线规划 2
            piont3Route();

        } else {
            //起点当前  终点==取货地
            //四点路线规划 1
            if ("10".equals(mStatus)) {
                startLoc = currentLatLng;
                endLoc = quLatlat;
                startLoc1 = quLatlat;
                endLoc1 = startLaLng;
                startLoc2 = startLaLng;
                endLoc2 = endLaLng;
                piont4Route();
                //四点路线规划 2
            } else if ("20".equals(mStatus)) {
                startLoc = quLatlat;
                endLoc = currentLatLng;
                startLoc1 = currentLatLng;
                endLoc1 = startLaLng;
                startLoc2 = startLaLng;
                endLoc2 = endLaLng;
                piont4Route();
            } else if ("30".equals(mStatus)) {
                startLoc = quLatlat;
                endLoc = startLaLng;
                startLoc1 = startLaLng;
                endLoc1 = currentLatLng;
                startLoc2 = currentLatLng;
                endLoc2 = endLaLng;
                piont4Route();
            } else {
                startLoc = quLatlat;
                endLoc = startLaLng;
                startLoc1 = startLaLng;
                endLoc1 = endLaLng;
                //两点路线规划 2
                piont3Route();
            }

        }

    }

    /**
     * Starts one planner per leg, each tagged with the key its listener in initCallback waits for.
     * The field is overwritten each time, so it keeps only the last planner.
     */
    private void piont4Route() {
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc, endLoc, "J_ROUTE_PLAN_1");
        mMapRoutePlanUtils.init();
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc1, endLoc1, "J_ROUTE_PLAN_2");
        mMapRoutePlanUtils.init();
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc2, endLoc2, "J_ROUTE_PLAN_3");
        mMapRoutePlanUtils.init();
        Log.e("wzy", startLoc + "\n" + endLoc + "\n" +
                startLoc1 + "\n" + endLoc1 + "\n" +
                startLoc2 + "\n" + endLoc2 + "\n");
    }

    /**
     * Two-leg counterpart of piont4Route, using the keys that lead to mapScribing3.
     */
    private void piont3Route() {
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc, endLoc, "J_ROUTE_PLAN2_1");
        mMapRoutePlanUtils.init();
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc1, endLoc1, "J_ROUTE_PLAN2_2");
        mMapRoutePlanUtils.init();
        Log.e("wzy", startLoc + "\n" + endLoc + "\n" +
                startLoc1 + "\n" + endLoc1 + "\n");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_j_dispatch_map;
    }


    @OnClick({R.id.iv_back, R.id.iv_quanping, R.id.tv_place_start_see, R.id.tv_place_qudan_see, R.id.tv_place_end_see})
    public void onViewClicked(View view) {
        // Back and full-screen work at any time; the three "see" buttons need the loaded detail
        // for their coordinates, so they are ignored while mBean is null.
        if (mBean == null && view.getId() != R.id.iv_back && view.getId() != R.id.iv_quanping) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_quanping:
                showBigMap();
                break;
            case R.id.tv_place_end_see:
                openMapDialog(mBean.getEndPlateLat(), mBean.getEndPlateLng(), mBean.getEndPlate());
                break;
            case R.id.tv_place_qudan_see:
                openMapDialog(mBean.getBillPlateLat(), mBean.getBillPlateLng(), mBean.getBillPlate());
                break;
            case R.id.tv_place_start_see:
                openMapDialog(mBean.getStartPlateLat(), mBean.getStartPlateLng(), mBean.getStartPlate());
                break;
        }
    }

    /**
     * Toggles between showing the address card with the transport_quanping icon and hiding it with
     * the transport_suoxiao icon, flipping isQuanPing each time.
     */
    private void showBigMap() {
        if (isQuanPing) {
            llPositionCard.setVisibility(View.VISIBLE);
            iv_quanping.setImageResource(R.drawable.transport_quanping);
            isQuanPing = false;
        } else {
            llPositionCard.setVisibility(View.GONE);
            iv_quanping.setImageResource(R.drawable.transport_suoxiao);
            isQuanPing = true;
        }
    }

    @Override
    public void onItemClick(View view, int position) {


    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Builds the app-choice dialog for one destination. Each of its three callbacks opens the
     * matching map app with the same coordinates and name, and the negative button only dismisses
     * the dialog.
     */
    private void openMapDialog(double lat, double lon, String place) {
        AllMapDialog.Builder builder = new AllMapDialog.Builder(mContext);
        builder.setJ_or_d(0).setmStatus("").setListener(new AllMapDialog.MyItemClickListener() {
            @Override
            public void gaoDeClick() {
                goToGaodeMap(lat, lon, place);
            }

            @Override
            public void baiDuClick() {
                goToBaiduMap(lat, lon, place);
            }

            @Override
            public void tengXunClick() {
                goToTencentMap(lat, lon, place);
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

    /**
     * Builds a navi URI carrying the destination coordinates and the place as keywords. Setting
     * the package means only that app can handle the intent; if it is absent, startActivity throws
     * ActivityNotFoundException.
     */
    private void goToGaodeMap(double lat, double lon, String place) {
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=")
                .append("amap").append("&lat=").append(lat)
                .append("&lon=").append(lon).append("&keywords=" + place)
                .append("&dev=").append(0).append("&style=").append(2);
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * Requests driving directions to the given coordinates, with the place as the destination name
     * and this app's package name as the source.
     */
    private void goToBaiduMap(double lat, double lon, String place) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?" + "destination=latlng:"
                + lat + "," + lon + "|name:" + place + "&mode=driving" + "&src=" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Builds a drive route-plan URI with the destination coordinates, the place name and a referer
     * value, and opens it with a VIEW intent.
     */
    private void goToTencentMap(double lat, double lon, String place) {
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                .append("&tocoord=").append(lat)
                .append(",").append(lon).append("&to=" + place)
                .append("&referer=" + "YOUR_TENCENT_MAP_KEY");
        startActivity(new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString())));
    }
}
