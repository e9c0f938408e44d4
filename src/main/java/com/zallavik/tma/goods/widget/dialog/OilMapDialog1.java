/*
 * Builds a bottom-anchored dialog for one fuel station taken from a
 * GetJiayouListResponse.DataBean. The dialog shows the station's name and address, its distance
 * from the device's last known location, and one row per product. The Builder constructor creates
 * the dialog and stores the station. create() inflates the layout, sizes the window, binds the
 * data, wires the call and navigation buttons, and returns the dialog without showing it. The
 * navigation button opens an AllMapDialog picker, whose callbacks launch one of three map apps by
 * URI intent with the station's coordinates and name.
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
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.GetJiayouListResponse;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.utils.DistanceUtil;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Dialog whose theme is chosen by the caller; all setup happens in Builder, which always passes
 * R.style.MyDialog.
 */
public class OilMapDialog1 extends Dialog {
    public OilMapDialog1(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Root view inflated by create(); it is filled in place and then set as the dialog's
         * content.
         */
        private View layout;
        /**
         * Created once in the constructor, so every create() call on one Builder configures and
         * returns this same instance.
         */
        private OilMapDialog1 dialog;
        private DistanceUtil distanceUtil = new DistanceUtil();
        private BDLocation location;
        /**
         * Device coordinates; they stay 0.0 until create() finds a last location, and keep earlier
         * values if a later create() finds none.
         */
        private double latitude;
        private double longitude;
        /**
         * Station data, read by create() and again by the tap handlers at the moment they run.
         */
        private final GetJiayouListResponse.DataBean poi;

        public Context getContext() {
            return context;
        }

        /**
         * If the call button is tapped without the CALL_PHONE grant, its handler casts this
         * context to Activity, so it must be one in that case.
         */
        public Builder(Context context, GetJiayouListResponse.DataBean poi) {
            this.context = context;
            dialog = new OilMapDialog1(this.context, R.style.MyDialog);
            this.poi = poi;
        }


        /**
         * The caller must call show() on the result; nothing here displays the dialog.
         */
        public OilMapDialog1 create() {
            // get the layout inflater
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // inflate the layout xml
            layout = inflater.inflate(R.layout.dialog_oil_map, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            Window win = dialog.getWindow();
            // Bottom gravity together with full width and wrap-content height below turn the
            // dialog into a full-width panel at the screen's bottom.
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
            LinearLayout ll_container = (LinearLayout) layout.findViewById(R.id.ll_container);
            // A null or empty address leaves whatever text the layout already defines.
            if (poi.getStationAddress() != null) {
                if (!poi.getStationAddress().equals("")) {
                    tv_jiayou_address.setText(poi.getStationAddress().toString());
                }
            }
            if (poi.getStationName() != null) {
                if (!poi.getStationName().equals("")) {
                    tv_jiayou_name.setText(poi.getStationName().toString());
                }
            }
            if (poi.getLongitudeLatitude() != null) {
                location = LocationService.getLastLocation();
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
                // The station string holds longitude first, then latitude, split on a comma:
                // "116.40,39.90" gives lon 116.40 and lat 39.90.
                List<String> donglat = Arrays.asList(poi.getLongitudeLatitude().split(","));

                double juliLat = Double.parseDouble(donglat.get(1));
                double juliLon = Double.parseDouble(donglat.get(0));
                // The result is treated as metres by the labels below.
                double distans = distanceUtil.GetShortDistance(juliLon, juliLat, longitude, latitude);
                // Pattern "0" rounds to a whole number without grouping, so Integer.parseInt can
                // read it; rounding is half-even, so 999.6 becomes "1000".
                DecimalFormat decimalFormat = new DecimalFormat("0");
                String format = decimalFormat.format(distans);
                int i = Integer.parseInt(format);
                // Under 1000 shows whole metres, e.g. 734.4 gives "734M".
                if (i < 1000) {
                    iv_juli.setText(i + "M");
                } else {
                    // Kilometres are cut, not rounded, to two decimals: 1234.5 m gives "1.2345",
                    // which keeps the dot plus two digits and shows "1.23KM"; 999.6 m, rounded to
                    // 1000 above, lands here as "0.9996" and shows "0.99KM".
                    String s = distans / 1000.0 + "";
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        String substring = (String) s.subSequence(0, s.toString().indexOf(".") + 3);
                        iv_juli.setText(substring + "KM");
                    }
                }
            }
            // With a phone number, a tap opens the dialer prefilled with "tel:" plus the number;
            // without one, the tap only shows a toast.
            if (poi.getStationPhone() != null) {
                iv_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap without the grant also asks for it or shows a toast. ACTION_DIAL
                        // needs no grant, so the dialer opens either way. Request code 1
                        // is what a result handler in the Activity would see.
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
                        intent.setData(Uri.parse("tel:" + poi.getStationPhone()));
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
                    // Coordinates are parsed again at tap time from the same lon,lat string, then
                    // passed in latitude, longitude order.
                    List<String> donglat = Arrays.asList(poi.getLongitudeLatitude().split(","));
                    openMapDialog(Double.valueOf(donglat.get(1)), Double.valueOf(donglat.get(0)), poi.getStationName());

                }
            });

            // Rows are rebuilt only when the list is non-empty; removeAllViews drops the layout's
            // own children, then one item_jiayou_goods row is added per product in list order.
            if (poi.getProducts().size() != 0) {
                ll_container.removeAllViews();
                for (final GetJiayouListResponse.DataBean.ProductsBean product : poi.getProducts()) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_jiayou_goods, null);
                    TextView tv_goods_type = (TextView) inflate.findViewById(R.id.tv_goods_type);
                    TextView tv_goods_price = (TextView) inflate.findViewById(R.id.tv_goods_price);
                    TextView tv_goods_price_unit = (TextView) inflate.findViewById(R.id.tv_goods_price_unit);
                    tv_goods_type.setText(product.getProductType());
                    tv_goods_price.setText(product.getUnitPrice());
                    tv_goods_price_unit.setText(product.getUnit());
                    ll_container.addView(inflate);
                }
            }
            // setContentView makes the filled layout the dialog's whole content, replacing what
            // addContentView added earlier.
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Shows an AllMapDialog picker; each of its three callbacks passes the same latitude,
         * longitude and name to one launcher, and its cancel button only dismisses the picker.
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
            // The intent carries no action, only the data URI: a destination of latlng:lat,lon
            // plus "|name:", driving mode, and this app's package name as src.
            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + latt + "," + longi + "|name:" + place_name + "&mode=driving&src=" + context.getPackageName()));
            context.startActivity(intent);
        }

        /**
         * 腾讯地图导航
         */
        private void goToTencentMap(double latt, double longi, String place_name) {
            // The route target is tocoord=lat,lon with to=<name> appended as is; the referer value
            // is sent exactly as written.
            StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive").append("&tocoord=").append(latt)
                    .append(",").append(longi).append("&to=" + place_name).append("&referer=YOUR_TENCENT_MAP_KEY");
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
            context.startActivity(intent);
        }

    }
}
