/*
 * Binds Baidu POI search results to rows that show name, address, a distance worked out on the
 * device, and call and navigation icons. For each row with a location, getView measures from the
 * last known device location, or from the LatLng given to the constructor when there is none. It
 * then formats the result in meters or kilometers. Rows are reused through a ViewHolder tag, and
 * every text and listener is reset on each bind so recycled rows drop the earlier POI's data. The
 * call icon opens the dialer and requests the call permission when it is missing. The navigation
 * icon opens a dialog for choosing among three map apps, each started by its own URI scheme.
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
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.utils.DistanceUtil;
import com.zallavik.tma.goods.widget.dialog.AllMapDialog;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 搜索到的poi列表adapter
 */

public class JiaYouList2Adapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list itself, so changes need notifyDataSetChanged, and
     * the list must not be null because getCount reads it directly.
     */
    List<PoiInfo> listPoi = null;

    /**
     * location, latitude and longitude are overwritten on each distance bind. Afterwards they hold
     * the start position used for the last bound row.
     */
    public BDLocation location = new BDLocation();
    private DistanceUtil distanceUtil = new DistanceUtil();
    double longitude;
    double latitude;

    /**
     * This start point is used only when LocationService has no last location, and in that case it
     * must be non-null.
     */
    private LatLng currentLatLng = null;

    Context context;

    public JiaYouList2Adapter(Context context, List<PoiInfo> listPoi, LatLng currentLatLng) {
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
        // Only a newly inflated row looks up its views. A recycled row takes them from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jiayou_list_all, null);
            holder = new ViewHolder();

            holder.poi_address = convertView.findViewById(R.id.tv_jiayou_address);
            holder.distance = convertView.findViewById(R.id.iv_juli);
            holder.poi_name = convertView.findViewById(R.id.tv_jiayou_name);
            holder.iv_daohang = (ImageView) convertView.findViewById(R.id.iv_daohang);
            holder.iv_call = (ImageView) convertView.findViewById(R.id.iv_call);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The address and name get the layout's text back when empty, so a recycled row does not
        // keep the previous text.
        if (listPoi.get(position).address != null && !listPoi.get(position).address.equals("")) {
            holder.poi_address.setText(listPoi.get(position).address.toString());//地址
        } else {
            holder.poi_address.setText("地址");
        }
        if (listPoi.get(position).name != null && !listPoi.get(position).name.equals("")) {
            holder.poi_name.setText(listPoi.get(position).name.toString());//poi名称

        } else {
            holder.poi_name.setText("加油站");
        }

        //这里通过传入当前位置的经纬度和目标poi的经纬度比较，获取距离
        if (listPoi.get(position).location != null) {

            // The last known device location is preferred over currentLatLng, so distances follow
            // the device without rebuilding the adapter.
            location = LocationService.getLastLocation();

            if (location != null) {
                latitude = location.getLatitude();//存下定位得到的当前经纬度
                longitude = location.getLongitude();
            } else {
                latitude = currentLatLng.latitude;//存下定位得到的当前经纬度
                longitude = currentLatLng.longitude;
            }


            double endLatitude = listPoi.get(position).location.latitude;//存下搜索得到的目标poi的经纬度
            double endLongitude = listPoi.get(position).location.longitude;

            //通过上一个页面传过来的当前位置和listview赋值得时候在比较获取距离
            double relDisatance = distanceUtil.GetShortDistance(endLongitude, endLatitude, longitude, latitude);

            // DecimalFormat("0") rounds to a whole number before the meter check. For example,
            // 999.6 becomes 1000 and falls into the kilometer branch.
            int relDisatance_two = Integer.parseInt(new DecimalFormat("0").format(relDisatance));


            if (relDisatance_two < 1000) {
                holder.distance.setText(relDisatance_two + "M");//接着是距离
            } else {//当获取的距离>=1000时就计算KM
                // The kilometer text comes from the unrounded value. For example, 999.6 gives
                // "0.9996".
                String relDisatance_km = (relDisatance / 1000) + "";
                /**
                 * 先获取原先的长度
                 */
                int length = relDisatance_km.length();
                /**
                 *  reDisatance_km.indexOf(".") 把"."前面的长度获取
                 */
                int length_q = relDisatance_km.toString().indexOf(".");
                /**
                 * 得到的数字减去"."前面的长度，-1把"."也不要
                 */
                int size = length - 1 - length_q;
                /**
                 * 判断是否大于2位数，大于2位数就截取前面2位数字，不大于2位数就不行特殊处理
                 */
                if (size > 2) {
                    // Keeping two decimals cuts the digits off rather than rounding. For example,
                    // 2345.678 gives "2.345678", which becomes "2.34KM", and 999.6 shows "0.99KM".
                    // 1500 gives "1.5", which has only one decimal and shows as "1.5KM".
                    String endLatitude_end = (String) relDisatance_km.subSequence(0, relDisatance_km.toString().indexOf(".") + 3);
                    holder.distance.setText(endLatitude_end + "KM");
                } else {
                    holder.distance.setText(relDisatance_km + "KM");
                }
            }
        } else {
            // A POI without a location gets the layout's placeholder text back, so a recycled row
            // does not keep an old distance.
            holder.distance.setText("距离");
        }

        //拨打电话
        if (listPoi.get(position).getPhoneNum() != null) {
            // Both branches set a listener on every bind, so a recycled row never dials the
            // previous POI's number. The position is captured and listPoi is read at click time.
            holder.iv_call.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {


                    // Without CALL_PHONE, the dialer still opens when a rationale should be shown,
                    // since ACTION_DIAL needs no permission. Otherwise the permission is requested
                    // with code 1 and this tap dials nothing; the Activity's
                    // onRequestPermissionsResult receives the answer.
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                                Manifest.permission.CALL_PHONE)) {

                            CommonUtil.showSingleToast("未获取拨打电话权限！");
                            Intent mIntent = new Intent(Intent.ACTION_DIAL);
                            mIntent.setData(Uri.parse("tel:" + listPoi.get(position).getPhoneNum()));
                            context.startActivity(mIntent);

                        } else {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }
                    } else {
                        // Even with the permission granted this uses ACTION_DIAL, so the user
                        // confirms the call in the dialer.
                        Intent mIntent = new Intent(Intent.ACTION_DIAL);
                        mIntent.setData(Uri.parse("tel:" + listPoi.get(position).getPhoneNum()));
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
                // A POI without a location opens no map dialog. The list check above only
                // guards the distance text.
                LatLng location = listPoi.get(position).getLocation();
                if (location == null) {
                    return;
                }
                // The local location shadows the adapter's location field, so a click leaves that
                // field unchanged. Latitude is passed before longitude, in the order openMapDialog
                // takes them.
                openMapDialog(location.latitude, location.longitude, listPoi.get(position).name);
            }
        });

        return convertView;
    }

    /**
     * Holds the views of one inflated row. It is stored as the row's tag and fetched again on
     * reuse.
     */
    class ViewHolder {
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


            // The navi URI carries the destination latitude and longitude, the POI name as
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


            // The destination goes into tocoord as "lat,lon" and the POI name into to. type=drive
            // asks for a driving route.
            stringBuffer.append("&tocoord=").append(daohang_lat)
                    .append(",").append(daohang_lon).append("&to=" + daohang_place).append("&referer=YOUR_TENCENT_MAP_KEY");

        // No package is set, so any app that handles the qqmap scheme may open the URI. If none is
        // installed, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }
}
