/*
 * Builds a bottom-anchored dialog for one place given as a Baidu map search PoiInfo. The dialog
 * shows the place's name and address and its distance from the device's last known location. The
 * Builder constructor creates the dialog and stores the place. create() inflates the shared
 * dialog_oil_map layout, sizes the window, binds the data, wires the call and navigation buttons,
 * and returns the dialog unshown. Navigation opens an AllMapDialog picker whose callbacks launch
 * one of three map apps by URI intent with the place's LatLng and name.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.utils.DistanceUtil;

import java.text.DecimalFormat;

/**
 * Dialog whose theme is chosen by the caller; Builder always passes R.style.MyDialog.
 */
public class OilMapDialog2 extends Dialog {
    public OilMapDialog2(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private View layout;
        /**
         * Created once in the constructor, so every create() call on one Builder returns this same
         * instance.
         */
        private OilMapDialog2 dialog;
        private DistanceUtil distanceUtil = new DistanceUtil();
        private BDLocation location;
        /**
         * Device coordinates; they stay 0.0 until a last location is found, and keep earlier
         * values if a later create() finds none.
         */
        private double latitude;
        private double longitude;
        /**
         * The place data, read by create() and again by the tap handlers when they run.
         */
        private final PoiInfo poi;

        public Context getContext() {
            return context;
        }

        /**
         * If the call button is tapped without the CALL_PHONE grant, the handler casts this
         * context to Activity, so it must be one then.
         */
        public Builder(Context context, PoiInfo poi) {
            this.context = context;
            dialog = new OilMapDialog2(this.context, R.style.MyDialog);
            this.poi = poi;
        }


        /**
         * Returns the configured dialog; the caller must call show().
         */
        public OilMapDialog2 create() {
            // get the layout inflater
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // inflate the layout xml
            layout = inflater.inflate(R.layout.dialog_oil_map, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            Window win = dialog.getWindow();
            // Bottom gravity plus full width and wrap-content height below make a full-width panel
            // at the screen's bottom.
            win.setGravity(Gravity.BOTTOM);
            win.setWindowAnimations(R.style.FreightAnimation);
            // set the dialog layout
            WindowManager.LayoutParams lp = win
                    .getAttributes();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);

            TextView tv_jiayou_address = (TextView) layout.findViewById(R.id.tv_jiayou_address);
            TextView iv_juli = (TextView) layout.findViewById(R.id.iv_juli);
            TextView tv_jiayou_name = (TextView) layout.findViewById(R.id.tv_jiayou_name);
            ImageView iv_daohang = (ImageView) layout.findViewById(R.id.iv_daohang);
            ImageView iv_call = (ImageView) layout.findViewById(R.id.iv_call);
            // A null or empty address or name leaves the layout's own text in place.
            if (poi.address != null) {
                if (!poi.address.equals("")) {
                    tv_jiayou_address.setText(poi.address.toString());
                }
            }
            if (poi.name != null) {
                if (!poi.name.equals("")) {
                    tv_jiayou_name.setText(poi.name.toString());
                }
            }
            if (poi.location != null) {
                location = LocationService.getLastLocation();
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
                // LatLng already holds separate latitude and longitude, so no string parsing is
                // needed.
                LatLng latLng = poi.location;
                double juliLat = latLng.latitude;
                double juliLon = latLng.longitude;
                // The result is treated as metres by the labels below.
                double distans = distanceUtil.GetShortDistance(juliLon, juliLat, longitude, latitude);
                // Pattern "0" rounds half-even to a whole number without grouping, so
                // Integer.parseInt can read it: 999.6 becomes "1000".
                DecimalFormat decimalFormat = new DecimalFormat("0");
                String format = decimalFormat.format(distans);
                int i = Integer.parseInt(format);
                // Under 1000 shows whole metres, e.g. 734.4 gives "734M".
                if (i < 1000) {
                    iv_juli.setText(i + "M");
                } else {
                    // Kilometres are cut to two decimals, not rounded: 2468.9 m gives "2.4689",
                    // which shows "2.46KM".
                    String s = distans / 1000.0 + "";
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        String substring = (String) s.subSequence(0, s.toString().indexOf(".") + 3);
                        iv_juli.setText(substring + "KM");
                    }
                }
            }
            // With a phone number, a tap opens the dialer prefilled with "tel:" plus the number;
            // otherwise the tap only shows a toast.
            if (poi.getPhoneNum() != null) {
                iv_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without the grant, the tap also requests it (code 1) or shows a toast.
                        // The dialer opens either way, since dialing needs no grant.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            //申请拨号权限
                            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CALL_PHONE)) {
                                CommonUtil.showSingleToast("未获取拨打电话权限！");
                            } else {
                                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                            }
                        }
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + poi.getPhoneNum()));
                        context.startActivity(intent);
                    }
                });
            } else {
                iv_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtil.showSingleToast("暂无电话");
                    }
                });
            }
            iv_daohang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Location is read again at tap time through getLocation(), then passed in
                    // latitude, longitude order.
                    LatLng latLng = poi.getLocation();
                    openMapDialog(latLng.latitude, latLng.longitude, poi.name);

                }
            });

            // setContentView makes the filled layout the dialog's whole content, replacing what
            // addContentView added.
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Shows an AllMapDialog picker; each callback hands the same destination to one launcher,
         * and cancel only dismisses the picker.
         */
        private void openMapDialog(final double daohang_lat, final double daohang_lon, final String daohang_place) {
            //创建Builder对象——启动地图选择器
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
            //设置取消按钮
            builder.setNegativeButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }

        /**
         * 高德地图导航
         */
        private void goToGaodeMap(double latt, double longi, String place_name) {
            StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
            stringBuffer.append("&lat=").append(latt).append("&lon=").append(longi).append("&keywords="
                    + place_name).append("&dev=").append(0).append("&style=").append(2);
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);

        }

        /**
         * 百度地图导航
         */
        private void goToBaiduMap(double latt, double longi, String place_name) {
            Intent intent = new Intent();
            // No action is set, only the data URI: destination latlng:lat,lon with "|name:",
            // driving mode, and this app's package as src.
            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + latt + "," + longi + "|name:" + place_name + "&mode=driving&src=" + context.getPackageName()));
            context.startActivity(intent);
        }

        /**
         * 腾讯地图导航
         */
        private void goToTencentMap(double latt, double longi, String place_name) {
            // The route target is tocoord=lat,lon with the raw name as to; the referer value is
            // sent exactly as written.
            StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive").append("&tocoord=").append(latt)
                    .append(",").append(longi).append("&to=" + place_name).append("&referer=YOUR_TENCENT_MAP_KEY");
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
            context.startActivity(intent);
        }

    }
}
