/*
 * Shows gas stations near the driver as a list and as map markers, and one button switches between
 * the two. On setup it runs a nearby keyword search centred on the last cached location, then
 * starts continuous location updates. The first fix stores its coordinates, repeats the search and
 * moves the camera there. Each successful result replaces the list adapter and redraws the
 * markers, whose icons show the distance from the cached location. Tapping a marker opens a dialog
 * for the POI whose list index that marker carries.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.commonlib.base.BaseFragment;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.mapapi.overlayutil.OverlayManager;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.JiaYouList2Adapter;
import com.zallavik.tma.goods.utils.DistanceUtil;
import com.zallavik.tma.goods.widget.ZoomControlsView;
import com.zallavik.tma.goods.widget.dialog.OilMapDialog2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class JiaYouZhanListFragment2 extends BaseFragment implements OnGetPoiSearchResultListener, BaiduMap.OnMapClickListener {
    private final int pageCapacity = 50;//每页数量
    /**
     * Only read, never changed in this class, so every search asks for the first page.
     */
    private int pageNum = 0;//起始页码
    private final int radius = 50000;//搜索半径
    private String flag = "加油站";//关键字

    private ListView listView;
    private RelativeLayout relMap;
    private TextView tv;
    private Button repeal;
    private Button returnOrigin;//回到当前位置
    private ZoomControlsView zcvZomm;//缩放地图
    private List<PoiInfo> listPoi = null;
    private DistanceUtil distanceUtil = new DistanceUtil();
    private PoiSearch mPoiSearch = null;

    /**
     * Overwritten in initView with the cached fix, and again in getOverlayOptions each time
     * markers are built; the listener callback uses its own parameter of the same name instead.
     */
    public BDLocation location = new BDLocation();
    private BaiduMap mBaiduMap;
    private TextureMapView mMapView;
    /**
     * Search centre and the origin for list distances: set from the cached fix in initView, then
     * replaced by the first live fix; later fixes no longer change it.
     */
    private LatLng currentLatLng = null;
    private JiaYouList2Adapter poiAdapter;
    /**
     * Both flags start true and are cleared by the first location callback, so the search rerun
     * and the camera move happen once per fragment instance.
     */
    boolean isFirstLoc = true; // 是否首次定位
    boolean isFirstunfold = true;// 是否是第一次展开地图
    LocationClient mLocClient;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.activity_jiayouzhanlist2;
    }
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Views are looked up through the activity, so they must already be attached to the
        // activity's window when initView runs.
        tv = getActivity().findViewById(R.id.tv);
        returnOrigin = getActivity().findViewById(R.id.return_origin);
        repeal = getActivity().findViewById(R.id.repeal);
        relMap = getActivity().findViewById(R.id.rel_map);
        listView = getActivity().findViewById(R.id.list_view);
        zcvZomm = getActivity().findViewById(R.id.zcv_zoom);
        mMapView = getActivity().findViewById(R.id.bmapView);
        // The built-in zoom buttons are hidden because zcvZomm is given the same map view to zoom
        // it.
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        zcvZomm.setMapView(mMapView);
        mPoiSearch = PoiSearch.newInstance();
        // Results of every search from this fragment come back through the onGetPoiResult
        // callback, not as a return value.
        mPoiSearch.setOnGetPoiSearchResultListener(this);


        // 取上次的定位结果
        location = LocationService.getLastLocation();
        // Gives the first search a centre before any live fix arrives; the first fix later
        // replaces it and searches again.
        currentLatLng = new LatLng(location.getLatitude(),location.getLongitude());


        // From here fixes arrive about once a second in MyLocationListenner.
        startLocation();

        returnOrigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 回到当前位置
                MapStatus.Builder builder = new MapStatus.Builder();
                // Recentres at zoom 15 on currentLatLng, which after the first fix is that fix,
                // not the latest position.
                builder.target(currentLatLng).zoom(15);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        });
        repeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Making the map container visible switches the button to the list icon and the
                // label to 列表模式; hiding it does the reverse.
                if (relMap.getVisibility() == View.GONE) {
                    relMap.setVisibility(View.VISIBLE);
                    repeal.setBackground(getResources().getDrawable(R.drawable.list));
                    tv.setText("列表模式");
                } else {
                    repeal.setBackground(getResources().getDrawable(R.drawable.map));
                    relMap.setVisibility(View.GONE);
                    tv.setText("地图模式");
                }
            }
        });
        // Runs the toggle once at start so the icon and label match the container; which mode
        // shows first depends on the container's initial visibility in the layout.
        repeal.performClick();
        if (currentLatLng != null) {//有位置时检索附近加油站
            searchButtonProcess();
        }
    }



    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null result or RESULT_NOT_FOUND shows a toast and stops; error codes other than the
        // three handled here produce no visible change.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(getContext(), "未找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (mBaiduMap != null) {
                // Clearing removes the previous search's markers, so the two searches (cached
                // location, then first fix) do not stack icons.
                mBaiduMap.clear();
            }
            listPoi = new ArrayList<>();
            listPoi = result.getAllPoi();
            // A new adapter per result, so list distances use whatever currentLatLng held when
            // this result arrived.
            poiAdapter = new JiaYouList2Adapter(getContext(), listPoi, currentLatLng);
            listView.setAdapter(poiAdapter);
            MyPoiOverlay overlay = new MyPoiOverlay(mBaiduMap);
            // The newest overlay becomes the marker click listener, so a tap resolves its index
            // against this result.
            mBaiduMap.setOnMarkerClickListener(overlay);
            // getOverlayOptions returns null while poiResult is unset, so the data is set before
            // addToMap is called.
            overlay.setData(result);
            overlay.addToMap();
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // Example: suggested cities A and B give the toast text 在A,B,找到结果, with a comma after
            // every city.
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(getContext(), strInfo, Toast.LENGTH_LONG)
                    .show();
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

    private void startLocation(){
        // 定位初始化
        mLocClient = new LocationClient(getContext());
        // The listener is registered before start so it receives the first fix; the client keeps
        // reporting until onDestroy stops it.
        mLocClient.registerLocationListener(new MyLocationListenner());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        //打开gps
        option.setOpenGps(true);
        //设置坐标类型
        option.setCoorType("bd09ll");
        //设置扫描间隔，单位是毫秒
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

    }
    /**
     * Requests up to pageCapacity POIs matching flag within radius metres of currentLatLng. It is
     * called from initView and from the first fix, so two results can arrive, and each replaces
     * the previous list and markers.
     */
    public void searchButtonProcess() {
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                // 搜索关键字
                .keyword(flag)
                // 中心点
                .location(currentLatLng)
                // 页容量
                .pageCapacity(pageCapacity)
                .pageNum(pageNum)
                // 半径
                .radius(radius));

    }
    @Override
    public void onPause() {
        super.onPause();
        // Forwarding the lifecycle calls lets the map view pause and resume its rendering along
        // with the fragment.
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mLocClient is null only if startLocation never ran.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // onReceiveLocation checks for this null and drops fixes that arrive after destruction.
        mMapView = null;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }
    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Every fix moves the my-location dot and uses the fix's accuracy radius; only the first
         * fix also changes the search centre.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            //首次定位时，根据当前定位点的经纬度进行POI检索
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng currentLatLng = new LatLng(location.getLatitude(),location.getLongitude());
                JiaYouZhanListFragment2.this.currentLatLng = currentLatLng;

                // Second search, now centred on the live fix instead of the cached one from
                // initView.
                JiaYouZhanListFragment2.this.searchButtonProcess();
            }

            // Only the first fix moves the camera. It uses the field currentLatLng, which was
            // just set from this fix.
            if (isFirstunfold) {
                isFirstunfold = false;
                // 第一次定位
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(currentLatLng).zoom(15);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }

    /**
     * Turns one PoiResult into distance-labelled markers and maps marker taps back to POIs through
     * the index stored in each marker's extra bundle.
     */
    private class MyPoiOverlay extends OverlayManager {
        public PoiResult poiResult = null;

        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        public void setData(PoiResult result) {
            this.poiResult = result;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            if (marker.getExtraInfo() != null) {
                // The index is the POI's position in the full result list, set in
                // getOverlayOptions, so it stays valid even when POIs without a location get no
                // marker.
                PoiInfo poiInfo = poiResult.getAllPoi().get(marker.getExtraInfo().getInt("index"));
                OilMapDialog2.Builder builder = new OilMapDialog2.Builder(mContext, poiInfo);
                builder.create().show();
            }
            // Returning true marks the tap as handled, also for markers without extra info, which
            // do nothing.
            return true;

        }
        @Override
        public boolean onPolylineClick(Polyline polyline) {
            return false;
        }

        @Override
        public List<OverlayOptions> getOverlayOptions() {
            // Returns null when no data is set; otherwise returns one marker for each POI that has
            // a location.
            if (poiResult != null && poiResult.getAllPoi() != null) {
                // The list is kept in the fragment field arrayList and replaced on every call.
                arrayList = new ArrayList<>();
                for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                    if (poiResult.getAllPoi().get(i).location != null){
                        // Distances are measured from the cached LocationService fix, read again
                        // for each POI rather than from currentLatLng, and this also overwrites
                        // the fragment's location field.
                        location = LocationService.getLastLocation();
                        double distance = distanceUtil.GetShortDistance(poiResult.getAllPoi().get(i).getLocation().longitude, poiResult.getAllPoi().get(i).getLocation().latitude, location.getLongitude(), location.getLatitude());
                        // Rounds to whole metres; DecimalFormat rounds half-even by default, so
                        // 999.5 becomes 1000 and takes the kilometre branch.
                        DecimalFormat df = new DecimalFormat("0");
                        String s = df.format(distance);
                        int distance2 = Integer.parseInt(s);
                        // Example: 742.4 m rounds to 742 and the label reads 距离742M.
                        if (distance2 < 1000) {//单位是米
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", i);
                            arrayList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(setStringToIcon("距离" + distance2 + "M"))).extraInfo(bundle).position(poiResult.getAllPoi().get(i).location));
                        } else {
                            // Kilometres are cut, not rounded, to at most two decimals. For 1234.5
                            // m the string is 1.2345, the dot is at 1 and four digits follow, so
                            // subSequence(0, 4) keeps 1.23 and the label reads 距离1.23KM. For 2000
                            // m the string is 2.0 and is left as is.
                            String str = "" + distance / 1000;
                            if ((str.length() - 1 - str.indexOf(".")) > 2) {
                                str = (String) str.subSequence(0, str.indexOf(".") + 3);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", i);
                            arrayList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(setStringToIcon("距离" + str + "KM"))).extraInfo(bundle).position(poiResult.getAllPoi().get(i).location));
                        }
                    }
                }
                return arrayList;
            }
            return null;
        }
    }
    ArrayList<OverlayOptions> arrayList;
    /**
     * Draws s in white at 30 px, centred horizontally on a copy of the list background bitmap,
     * with the baseline 8 px below the vertical middle.
     */
    private Bitmap setStringToIcon(String s) {
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.bg_jiayou_list)).getBitmap();

        // Canvas can only draw into a mutable bitmap, and the resource bitmap can be shared by
        // other drawables, so the text goes onto a fresh copy on each call.
        Bitmap toBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true); // 使用拷贝来创建一个新的图像
        Canvas canvas = new Canvas(toBmp);
        Paint paint = new Paint();
        // 写上距离
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        float textsize = 30.0f;
        paint.setTextSize(textsize);
        // 设置文字居中
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(s, bitmap.getWidth() / 2, bitmap.getHeight() / 2 + 8, paint);
        return toBmp;
    }
}
