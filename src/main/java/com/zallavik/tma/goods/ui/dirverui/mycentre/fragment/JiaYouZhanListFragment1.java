/*
 * Lists nearby fuel stations both as a list and as distance-labelled map markers, under a
 * drop-down menu with a category tab and a sort tab. initView sends two requests in parallel: the
 * station list (getRequest) and the category list (getSelectRequest). The category response builds
 * the menu, inflates the content view that holds the map and the list, sets up the map, and shows
 * any station list that has already arrived. A station response that arrives first is only stored,
 * because listView is still null. Later ones rebuild the adapter and redraw the markers. Menu
 * choices update the shared selectType and sortType fields and call getRequest again.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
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
import com.baidu.mapapi.search.poi.PoiSearch;
import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.OilRxSubscriber;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.OilApi;
import com.zallavik.tma.goods.bean.driver.requestbean.GetJiaYouListRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.GetJiayouListResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.GetJiayouSelectListResponse;
import com.zallavik.tma.goods.mapapi.overlayutil.OverlayManager;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.JiaYouList1Adapter;
import com.zallavik.tma.goods.utils.DistanceUtil;
import com.zallavik.tma.goods.utils.ReflectionUtil;
import com.zallavik.tma.goods.widget.ZoomControlsView;
import com.zallavik.tma.goods.widget.dialog.OilMapDialog1;
import com.yyydjk.library.DropDownMenu;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

public class JiaYouZhanListFragment1 extends BaseFragment {
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    LocationClient mLocClient;
    private TextureMapView mMapView;
    private BaiduMap mBaiduMap;
    private TextView tv;
    private Button returnOrigin;
    private Button repeal;
    private RelativeLayout relMap;
    private ListView listView;
    private JiaYouList1Adapter poiAdapter;
    private SecView1 secView1;
    private SecView2 secView2;
    /**
     * Starting labels of the category tab and the sort tab, in that order, matching the order of
     * popupViews.
     */
    private String headers[] = { "类别："+"全部","排序：距离最近"};
    private List<View> popupViews = new ArrayList<>();
    private MyPoiOverlay overlay;
    private GetJiayouListResponse jiayouListResponse;
    private GetJiayouSelectListResponse selectListResponse;
    private final int pageCapacity = 50;
    private int pageNum = 0;
    private final int radius = 50 * 1000;//默认附近的半径范围

    private String flag = "加油站";
    private DistanceUtil distanceUtil = new DistanceUtil();
    private PoiSearch mPoiSearch = null;
    public BDLocation location = new BDLocation();
    private ZoomControlsView zcvZomm;
    private LatLng currentLatLng = null;
    /**
     * Category id sent with each station request; it stays null until a category is picked.
     */
    String selectType;

    @Override
    protected void initView() {
        getRequest();
        getSelectRequest();
    }
    private void initMap(){
        // The map's built-in zoom buttons are hidden, and the ZoomControlsView bound below drives
        // zoom instead.
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        zcvZomm.setMapView(mMapView);
        returnOrigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recentres the map on the location captured in initMap, at zoom 15.
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(currentLatLng).zoom(15);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        });
        repeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between map mode and list mode by showing or hiding relMap; the button
                // background and the label switch with it.
                if(relMap.getVisibility()==View.GONE){
                    relMap.setVisibility(View.VISIBLE);
                    repeal.setBackground(getResources().getDrawable(R.drawable.list));
                    tv.setText("列表模式");
                }else{
                    repeal.setBackground(getResources().getDrawable(R.drawable.map));
                    relMap.setVisibility(View.GONE);
                    tv.setText("地图模式");
                }
            }
        });
        // Runs the toggle once at startup, so the first mode shown is the opposite of relMap's
        // visibility in the inflated layout.
        repeal.performClick();
        // Centres the map and the my-location dot on the last known location, at zoom 15.
        location = LocationService.getLastLocation();
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (currentLatLng != null) {
            MyLocationData data = new MyLocationData.Builder().accuracy(100)
                    .direction(100)
                    .latitude(currentLatLng.latitude)
                    .longitude(currentLatLng.longitude).build();
            mBaiduMap.setMyLocationEnabled(true);
            mBaiduMap.setMyLocationData(data);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(currentLatLng).zoom(15);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    private void initSelectMenu(GetJiayouSelectListResponse getJiayouSelectListResponse) {
        secView1 = new SecView1(getContext(),
                getJiayouSelectListResponse);
        secView1.setListener(new SecView1.MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position, String selectType) {
                mDropDownMenu.setTabText("类别:" + selectType);
                mDropDownMenu.closeMenu();
                // The listener's selectType parameter is the category's display text; it is
                // matched against productType to find the id stored in the field. If nothing
                // matches, the field keeps its previous id.
                if(selectListResponse!=null){
                    for (GetJiayouSelectListResponse.DataBean selectId : selectListResponse.getData()) {
                        if(selectId.getProductType().equals(selectType)){
                            JiaYouZhanListFragment1.this.selectType=selectId.getId();
                        }
                    }
                }
                if(selectType.contains("全部")){
                    secView2.clearPrice();
                    secView2.clickOne();
                }else{
                    secView2.addPrice();
                }

                getRequest();

            }
        });
        secView2 = new SecView2(getContext());
        secView2.setListener(new SecView2.MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position, String selectType) {
                mDropDownMenu.setTabText("排序 :" + selectType);
                // Also writes the label into the menu's private tabMenuView by reflection, taking
                // the child at index 2 as the sort tab's label. If the field is not found or not
                // accessible, the stack trace is printed and the rest of the handler still runs.
                try {
                    LinearLayout view =(LinearLayout)ReflectionUtil.getValue(mDropDownMenu,"tabMenuView");
                    TextView tv=(TextView)view.getChildAt(2);
                    if(tv!=null){tv.setText("排序 :" + selectType);}
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
                mDropDownMenu.closeMenu();
                // Any sort label containing the distance word selects sortType "1", and every
                // other label selects "2".
                if (selectType.contains("距离")) {
                    sortType = "1";
                } else {
                    sortType = "2";
                }
                getRequest();
            }
        });
        popupViews.add(secView1.secView());
        popupViews.add(secView2.secView());
        // The content view has to be inflated and its views looked up before setDropDownMenu and
        // initMap, because both use these views.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_main_view, null);
        tv=(TextView)contentView.findViewById(R.id.tv1);
        returnOrigin=(Button)contentView.findViewById(R.id.return_origin1);
        repeal=(Button) contentView.findViewById(R.id.repeal1);
        relMap=(RelativeLayout) contentView.findViewById(R.id.rel_map1);
        listView= (ListView) contentView.findViewById(R.id.list_view1);
        zcvZomm=(ZoomControlsView)contentView.findViewById(R.id.zcv_zoom1);
        mMapView=(TextureMapView)contentView.findViewById(R.id.bmapView1);
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        // Returning true consumes every touch on the menu's mask view, so the mask's own click
        // handling never runs.
        try {
            ((View) ReflectionUtil.getValue(mDropDownMenu,"maskView")).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        initMap();
        // Shows a station list that arrived before this menu was built; its own callback skipped
        // the display because listView was still null.
        if (jiayouListResponse != null) {
            poiAdapter = new JiaYouList1Adapter(getContext(), jiayouListResponse.getData(), currentLatLng);
            listView.setAdapter(poiAdapter);
            drawMap();
        }

    }
    private String sortType = "1";//1距离，2价格
    public void getRequest() {
        // The location goes into the request as "longitude,latitude", e.g. "116.4,39.9". The
        // address is left empty when no last location exists.
        BDLocation location = LocationService.getLastLocation();
        String address = "";
        if (location != null) {
            address += location.getLongitude() + "," + location.getLatitude();
        }
        GetJiaYouListRequest getJiayouSelectListRequestParam = new GetJiaYouListRequest(address, selectType, sortType);
        OilApi.getDefault().getJiayouList(CommonUtil.getRequestBody(getJiayouSelectListRequestParam))
                .compose(RxSchedulers.io_main())
                .subscribe(new OilRxSubscriber<GetJiayouListResponse>(mContext, false) {
            @Override
            protected void _onNext(GetJiayouListResponse getJiayouListResponse) {
                jiayouListResponse = getJiayouListResponse;
                // Before initSelectMenu has run there is no list or map yet, so the response is
                // only stored for initSelectMenu to show.
                if (listView == null) {
                    return;
                }
                        poiAdapter = new JiaYouList1Adapter(getContext(), getJiayouListResponse.getData(), currentLatLng);
                        listView.setAdapter(poiAdapter);
                drawMap();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
    boolean isFirstLoc = true;
    boolean isFirstunfold = true;
    private void drawMap() {
        // Clears every earlier marker and makes a fresh overlay as the marker click listener. The
        // overlay is given the current response before addToMap, so the markers and click lookups
        // read the same data.
        mBaiduMap.clear();//清除地图上的图
        overlay = new MyPoiOverlay(mBaiduMap);
        mBaiduMap.setOnMarkerClickListener(overlay);
        overlay.setData(jiayouListResponse);
        overlay.addToMap();
    }



    private class MyPoiOverlay extends OverlayManager {
        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        public GetJiayouListResponse poiResult = null;

        public void setData(GetJiayouListResponse poiResult) {
            this.poiResult = poiResult;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            // The "index" extra is the station's position in poiResult's data list, so the dialog
            // opens for that same entry.
            if (marker.getExtraInfo() != null) {
                Bundle bundle = marker.getExtraInfo();
                int index = bundle.getInt("index");
                GetJiayouListResponse.DataBean dataBean = poiResult.getData().get(index);
                new OilMapDialog1.Builder(mContext,dataBean).create().show();
            }
            // Returning true marks the marker click as handled.
            return true;
        }

        @Override
        public List<OverlayOptions> getOverlayOptions() {
            // Returns null when there is no response or no data.
            if (poiResult == null || poiResult.getData() == null) {
                return null;
            }
            arrayList = new ArrayList<>();
            for (int i = 0; i < poiResult.getData().size(); i++) {
                // Stations without coordinates are skipped, but the others keep their original
                // index i, so bundle indices stay aligned with the data list.
                if(poiResult.getData().get(i).getLongitudeLatitude()==null){
                    continue;
                }
                location = LocationService.getLastLocation();
                // The coordinate string is read as "longitude,latitude": element 0 is longitude
                // and element 1 is latitude. LatLng below is therefore built with element 1 first.
                List<String> longitudeLatitude = Arrays.asList(poiResult.getData().get(i).getLongitudeLatitude().split(","));
                double Distance = distanceUtil.GetShortDistance(
                                new Double(longitudeLatitude.get(0)), new Double(longitudeLatitude.get(1)),
                        location.getLongitude(), location.getLatitude());
                // The distance is formatted with no decimals before the integer check. Example:
                // 834.6 becomes 835, which is under 1000, so the label reads in metres ("835M").
                DecimalFormat df = new DecimalFormat("0");
                int transformationData = Integer.parseInt(df.format(Distance));
                if (transformationData < 1000) {
                    Bundle bundle = new Bundle();
                    //点击标记时按 index 取对应的加油站
                    bundle.putInt("index", i);
                    arrayList.add(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(setStringToIcon("距离"+transformationData+"M")))
                            .extraInfo(bundle)
                            .position(new LatLng(new Double(longitudeLatitude.get(1)), new Double(longitudeLatitude.get(0)))));
                } else {
                    Bundle bundle = new Bundle();
                    // Longer distances are shown in kilometres, cut after two decimals without
                    // rounding. Example: 12345.678 gives "12.345678" and then "12.34"; 1500 gives
                    // "1.5", which is kept as is.
                    String suboil = "" + (Distance/ 1000);
                    //公里数最多保留两位小数
                    String substring = suboil;
                    if(suboil.substring(suboil.indexOf(".")+1,suboil.length()).length()>2){
                        substring = suboil.substring(0, suboil.indexOf(".") + 3);
                    }
                    bundle.putInt("index", i);
                    arrayList.add(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(setStringToIcon("距离"+substring+"KM")))
                        .extraInfo(bundle)
                        .position(new LatLng(new Double(longitudeLatitude.get(1)), new Double(longitudeLatitude.get(0)))));
                }
            }
            return arrayList;
        }

        @Override
        public boolean onPolylineClick(Polyline polyline) {
            return false;
        }
    }
    ArrayList<OverlayOptions> arrayList;


    private Bitmap setStringToIcon(String I) {
        Drawable bg=getResources().getDrawable(R.drawable.bg_jiayou_list);
        BitmapDrawable bd=(BitmapDrawable)bg;
        Bitmap bm=bd.getBitmap();
        // The resource bitmap is copied into a mutable ARGB_8888 bitmap because a Canvas can only
        // draw on a mutable one; each marker gets its own copy.
        Bitmap mCanvasBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);

        Canvas cas = new Canvas(mCanvasBitmap);
        Paint mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(30);
        mPaint.setTextAlign(Paint.Align.CENTER);
        //文字加入画布中间
        cas.drawText(I, mCanvasBitmap.getWidth() / 2, mCanvasBitmap.getHeight() / 2 + 8, mPaint);
        return mCanvasBitmap;
    }

    public void getSelectRequest() {
        // The category list is requested with an empty BaseRequestBean. Errors are ignored, and
        // then the menu, list and map are never built.
        OilApi.getDefault().getMapSelectList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main()).subscribe(new OilRxSubscriber<GetJiayouSelectListResponse>(mContext, false) {
            @Override
            protected void _onNext(GetJiayouSelectListResponse getJiayouSelectListResponse) {
                selectListResponse = getJiayouSelectListResponse;
                initSelectMenu(getJiayouSelectListResponse);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.activity_jiayouzhanlist1;
    }

    @Override
    public void initPresenter() {

    }
}
