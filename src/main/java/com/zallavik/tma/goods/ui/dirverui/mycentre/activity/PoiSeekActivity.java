package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.mapapi.overlayutil.OverlayManager;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.PoiAdapter;
import com.zallavik.tma.goods.widget.ZoomControlsView;
import com.zallavik.tma.goods.widget.dialog.OilMapDialog2;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近：物流园区、餐馆、汽车修理、服务区、银行、超市、停车场 — the "flag" extra is the keyword of a
 * nearby search (50 km) around the driver's position, shown as a list or as markers on the map;
 * a marker opens the place's sheet. Without a last known position the first location fix starts
 * the search.
 */
public class PoiSeekActivity extends BaseActivity implements OnGetPoiSearchResultListener {
    private final int pageCapacity = 50;//每页数量
    private final int pageNum = 0;//起始页码
    private final int radius = 50000;//搜索半径

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.rel_map)
    RelativeLayout relMap;
    @BindView(R.id.bmapView)
    TextureMapView mMapView;
    @BindView(R.id.zcv_zoom)
    ZoomControlsView zcvZoom;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.repeal)
    Button repeal;

    private String flag;//关键字
    private PoiSearch mPoiSearch;
    private BaiduMap mBaiduMap;
    private LatLng currentLatLng;
    private LocationClient mLocClient;
    private boolean isFirstLoc = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poi_seek;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        flag = getIntent().getStringExtra("flag");
        setTitle(flag);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        zcvZoom.setMapView(mMapView);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        // 取上次的定位结果
        BDLocation location = LocationService.getLastLocation();
        if (location != null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            searchNearby();
        }
        startLocation();
    }

    @OnClick({R.id.repeal, R.id.return_origin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.repeal:
                // 列表与地图切换
                if (relMap.getVisibility() == View.GONE) {
                    relMap.setVisibility(View.VISIBLE);
                    repeal.setBackground(getResources().getDrawable(R.drawable.list));
                    tv.setText("列表模式");
                } else {
                    relMap.setVisibility(View.GONE);
                    repeal.setBackground(getResources().getDrawable(R.drawable.map));
                    tv.setText("地图模式");
                }
                break;
            case R.id.return_origin:
                // 回到当前位置
                if (currentLatLng != null) {
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(currentLatLng).zoom(15);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
                break;
        }
    }

    private void searchNearby() {
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .keyword(flag)
                .location(currentLatLng)
                .pageCapacity(pageCapacity)
                .pageNum(pageNum)
                .radius(radius));
    }

    private void startLocation() {
        mLocClient = new LocationClient(mContext);
        mLocClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // map view 销毁后不再处理新接收的位置
                if (location == null || mMapView == null) {
                    return;
                }
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                if (isFirstLoc) {
                    isFirstLoc = false;
                    // 没有上次的位置时，用首次定位的位置检索
                    if (currentLatLng == null) {
                        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        searchNearby();
                    }
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(currentLatLng).zoom(15);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(mContext, "未找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            mBaiduMap.clear();
            listView.setAdapter(new PoiAdapter(mContext, result.getAllPoi(), currentLatLng));
            PoiOverlay overlay = new PoiOverlay(mBaiduMap, result.getAllPoi());
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.addToMap();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {

    }

    /**
     * One marker per place that has a position; its "index" points into the list shown.
     */
    private class PoiOverlay extends OverlayManager {
        private final List<PoiInfo> pois;

        PoiOverlay(BaiduMap baiduMap, List<PoiInfo> pois) {
            super(baiduMap);
            this.pois = pois;
        }

        @Override
        public List<OverlayOptions> getOverlayOptions() {
            List<OverlayOptions> options = new ArrayList<>();
            for (int i = 0; i < pois.size(); i++) {
                if (pois.get(i).location != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", i);
                    options.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_now))
                            .extraInfo(bundle).position(pois.get(i).location));
                }
            }
            return options;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            if (marker.getExtraInfo() != null) {
                new OilMapDialog2.Builder(mContext, pois.get(marker.getExtraInfo().getInt("index"))).create().show();
            }
            return true;
        }

        @Override
        public boolean onPolylineClick(Polyline polyline) {
            return false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mLocClient != null) {
            mLocClient.stop();
        }
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }
}
