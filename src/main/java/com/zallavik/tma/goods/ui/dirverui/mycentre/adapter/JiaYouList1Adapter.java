/*
 * Binds a list of fuel-station beans to rows. Each row shows the station's name and address, a
 * distance supplied with the bean, the station's products, and two action icons. getView reuses
 * rows through a ViewHolder tag. It resets every text, listener and product view on each bind,
 * because a recycled row would otherwise keep the earlier station's data. The call icon opens the
 * system dialer and asks for the call permission when it is missing. The navigation icon parses
 * the station's coordinates and passes them to openMapDialog, where the user picks one of three
 * map apps, each started through its own URI scheme.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.GetJiayouListResponse;
import com.zallavik.tma.goods.widget.dialog.AllMapDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 搜索到的poi列表adapter
 */

public class JiaYouList1Adapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list itself, so a caller that changes it must call
     * notifyDataSetChanged. getCount reads the list directly, so it must not be null.
     */
    List<GetJiayouListResponse.DataBean> listPoi = null;

    public BDLocation location = new BDLocation();
    double longitude;
    double latitude;

    private LatLng currentLatLng = null;

    Context context;

    /**
     * The context must be an Activity when the call icon is tapped without the call permission,
     * because that path casts it for the permission calls.
     */
    public JiaYouList1Adapter(Context context, List<GetJiayouListResponse.DataBean> listPoi, LatLng currentLatLng) {
        this.listPoi = listPoi;
        this.context = context;
        this.currentLatLng = currentLatLng;
    }

    @Override
    public int getCount() {
        return listPoi.size();

    }

    @Override
    public Object getItem(int position) {
        return listPoi.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a newly inflated row looks up its views. A recycled row takes them from the tag set
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jiayou_list1, null);
            holder = new ViewHolder();

            holder.poi_address = convertView.findViewById(R.id.tv_jiayou_address1);
            holder.distance = convertView.findViewById(R.id.iv_juli1);
            holder.poi_name = convertView.findViewById(R.id.tv_jiayou_name1);
            holder.iv_daohang = (ImageView) convertView.findViewById(R.id.iv_daohang1);
            holder.iv_call = (ImageView) convertView.findViewById(R.id.iv_call1);

            holder.ll_container = convertView.findViewById(R.id.ll_container1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The address and name get the layout's text back when empty, so a recycled row does not
        // keep the text from the earlier station it showed.
        if (listPoi.get(position).getStationAddress() != null && !listPoi.get(position).getStationAddress().equals("")) {
            holder.poi_address.setText(listPoi.get(position).getStationAddress().toString());//地址
        } else {
            holder.poi_address.setText("地址");
        }
        if (listPoi.get(position).getStationName() != null && !listPoi.get(position).getStationName().equals("")) {
            holder.poi_name.setText(listPoi.get(position).getStationName().toString());//poi名称

        } else {
            holder.poi_name.setText("加油站");
        }

        //显示接口返回的距离
        if (listPoi.get(position).getDistance() != null) {
            // The distance must be a whole-number string, or Integer.valueOf throws
            // NumberFormatException. Values below 1000 are shown as meters.
            Integer relDisatance = Integer.valueOf(listPoi.get(position).getDistance());
            if (relDisatance < 1000) {
                holder.distance.setText(relDisatance + "M");//接着是距离
            } else {//当获取的距离>=1000时就计算KM
                // Integer division drops the remainder. For example, 2750 gives 2 and shows "2KM",
                // and 1999 shows "1KM".
                String relDisatance_km = relDisatance / 1000 + "";
                holder.distance.setText(relDisatance_km + "KM");
            }
        } else {
            holder.distance.setText("距离");
        }

        //拨打电话
        if (listPoi.get(position).getStationPhone() != null) {
            // Both branches set a listener on every bind, so a recycled row never dials the
            // previous station's number. The listener captures the position and reads listPoi at
            // click time, so it dials whatever item sits at that position when tapped.
            holder.iv_call.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {


                    // Without CALL_PHONE, the dialer still opens when a rationale should be shown,
                    // because ACTION_DIAL only fills in the number and needs no permission.
                    // Otherwise the permission is requested with code 1 and nothing is dialed on
                    // this tap; the Activity's onRequestPermissionsResult receives the answer.
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                                Manifest.permission.CALL_PHONE)) {

                            CommonUtil.showSingleToast("未获取拨打电话权限！");
                            Intent mIntent = new Intent(Intent.ACTION_DIAL);
                            mIntent.setData(Uri.parse("tel:" + listPoi.get(position).getStationPhone()));
                            context.startActivity(mIntent);

                        } else {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }
                    } else {
                        // Even with the permission granted this uses ACTION_DIAL, so the user
                        // confirms the call in the dialer.
                        Intent mIntent = new Intent(Intent.ACTION_DIAL);
                        mIntent.setData(Uri.parse("tel:" + listPoi.get(position).getStationPhone()));
                        // 开启系统拨号器
                        context.startActivity(mIntent);
                    }

                }
            });
        } else {
            holder.iv_call.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CommonUtil.showSingleToast("暂无电话");

                }
            });
        }
        //点击导航
        holder.iv_daohang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The coordinate string is "longitude,latitude". For "116.4,39.9", index 1 gives
                // latitude 39.9 and index 0 gives longitude 116.4, matching openMapDialog's (lat,
                // lon) order. A string with no comma shows the no-location toast, and a
                // non-numeric part makes the Double constructor throw NumberFormatException.
                if (listPoi.get(position).getLongitudeLatitude() != null) {
                    List<String> stringList = Arrays.asList(listPoi.get(position).getLongitudeLatitude().split(","));
                    if (stringList.size() > 1) {
                        openMapDialog(new Double(stringList.get(1)), new Double(stringList.get(0)), listPoi.get(position).getStationName());

                    } else {
                        CommonUtil.showSingleToast("暂无位置信息");
                    }

                } else {
                    CommonUtil.showSingleToast("暂无位置信息");
                }
            }
        });


        //重新填充油品列表
        if (listPoi.get(position).getProducts().size() != 0) {
            // Product views are rebuilt on every bind. removeAllViews drops children left from the
            // row's earlier station, and the else branch clears them too, so an empty product list
            // shows nothing. getProducts() is expected to return a list, possibly empty.
            holder.ll_container.removeAllViews();
            for (GetJiayouListResponse.DataBean.ProductsBean productsBean : listPoi.get(position).getProducts()) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_jiayou_goods, null);
                TextView goods_type = inflate.findViewById(R.id.tv_goods_type);
                TextView goods_price = inflate.findViewById(R.id.tv_goods_price);
                TextView goods_price_unit = inflate.findViewById(R.id.tv_goods_price_unit);

                goods_type.setText(productsBean.getProductType());
                goods_price.setText(productsBean.getUnitPrice());
                goods_price_unit.setText(productsBean.getUnit());

                // Each product gets its own inflated view with type, price and unit. It is
                // inflated without a parent, so addView is what attaches it.
                holder.ll_container.addView(inflate);
            }
        } else {
            holder.ll_container.removeAllViews();
        }

        return convertView;
    }

    /**
     * Holds the views of one inflated row. It is stored as the row's tag and fetched again when
     * the row is recycled.
     */
    class ViewHolder {
        LinearLayout ll_container;
        TextView poi_address;
        TextView distance;
        TextView poi_name;
        ImageView iv_daohang;
        ImageView iv_call;
    }

    /**
     * 打开地图选择dialog
     */
    private void openMapDialog(double daohang_lat, double daohang_lon, String daohang_place) {

        // Each map choice in the dialog calls that app's launcher with the same destination and
        // name. The negative button only dismisses the dialog.
        AllMapDialog.Builder builder = new AllMapDialog.Builder(context);
        builder.setJ_or_d(0).setmStatus("").setListener(new AllMapDialog.MyItemClickListener() {
            @Override
            public void gaoDeClick() {

                goToGaodeMap(daohang_lat, daohang_lon, daohang_place);
            }

            @Override
            public void baiDuClick() {
                goToBaiduMap(daohang_lat, daohang_lon, daohang_place);
            }

            @Override
            public void tengXunClick() {
                goToTencentMap(daohang_lat, daohang_lon, daohang_place);
            }

        }).setYunFei("");
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int w) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    //高德地图
    private void goToGaodeMap(double daohang_lat, double daohang_lon, String daohang_place) {

        /**
         * 起点不传是以定位位置作为起点 , 起点传了以传的位置作为起点 , 目前我们都不传起点，以定位位置作为起点
         */
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");


            // The navi URI carries the destination latitude and longitude, the place name as
            // keywords, dev=0 and style=2.
            stringBuffer.append("&lat=").append(daohang_lat)
                    .append("&lon=").append(daohang_lon).append("&keywords=" + daohang_place).append("&dev=").append(0)
                    .append("&style=").append(2);



        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        // Pinning the intent to this package means only that app can open it. If the app is not
        // installed, startActivity throws ActivityNotFoundException.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    //百度地图
    private void goToBaiduMap(double daohang_lat, double daohang_lon, String daohang_place) {
        // The intent carries only data, with no action or package. The destination lists latitude,
        // then longitude, then the name after "|name:", and src is this app's package name.
        Intent intent = new Intent();
        /**
         * 起点不传是以定位位置作为起点 , 起点传了以传的位置作为起点 , 目前我们都不传起点，以定位位置作为起点
         */
        intent.setData(Uri.parse("baidumap://map/direction?" +
                "destination=latlng:" + daohang_lat + "," + daohang_lon + "|name:" + daohang_place +        // 终点
                "&mode=driving" +           // 导航路线方式
                "&src=" + context.getPackageName()));
        context.startActivity(intent); //启动调用
    }

    //腾讯地图
    private void goToTencentMap(double daohang_lat, double daohang_lon, String daohang_place) {
        /**
         * 起点不传是以定位位置作为起点 , 起点传了以传的位置作为起点 , 目前我们都不传起点，以定位位置作为起点
         */
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive");


            // The destination goes into tocoord as "lat,lon" and the place name into to.
            // type=drive asks for a driving route.
            stringBuffer.append("&tocoord=").append(daohang_lat)
                    .append(",").append(daohang_lon).append("&to=" + daohang_place).append("&referer=YOUR_TENCENT_MAP_KEY");

        // No package is set, so any app that handles the qqmap scheme may open the URI. If none is
        // installed, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }
}
