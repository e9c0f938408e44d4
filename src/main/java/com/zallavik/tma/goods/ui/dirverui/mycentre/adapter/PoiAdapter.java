/*
 * Shows a list of Baidu POI search results, each row with name, address, city and a distance from
 * the user's position. getView gets the latest fix from LocationService and falls back to the
 * LatLng passed in the constructor. It converts the distance to a metre or kilometre label. Row
 * views are reused through a ViewHolder kept in the view's tag.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.utils.DistanceUtil;

import java.text.DecimalFormat;
import java.util.List;

public class PoiAdapter extends BaseAdapter {
    //返回的结果
    List<PoiInfo> listPoi = null;
    Context context;
    /**
     * Scratch values that getView overwrites for every row that has a POI location, so they only
     * hold the last row's origin.
     */
    double latitude,longitude;
    //定位返回的结果
    public BDLocation location = new BDLocation();

    // 计算距离
    private DistanceUtil distanceUtil = new DistanceUtil();
    //当前位置
    private LatLng currentLatLng = null;

    public PoiAdapter(Context context, List<PoiInfo> listPoi, LatLng currentLatLng){
        this.listPoi = listPoi;
        this.context = context;
        this.currentLatLng  = currentLatLng;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor is used directly as the data, so it must not be null.
        return listPoi.size();
    }

    @Override
    public Object getItem(int position) {
        return listPoi.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated without a parent, so the item layout's root layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.poi_list_item, null);
            holder = new ViewHolder();
            holder.poi_address = (TextView)convertView.findViewById(R.id.poi_address);
            holder.distance = (TextView)convertView.findViewById(R.id.distance);
            holder.poi_city = (TextView)convertView.findViewById(R.id.poi_city);
            holder.poi_name = (TextView)convertView.findViewById(R.id.poi_name);
            convertView.setTag(holder);
        } else {
            // A recycled row keeps its holder in the tag, so every field below must be set on each
            // call to clear the previous row's values.
            holder = (ViewHolder) convertView.getTag();
        }


            // Empty or null fields get the layout's text back, so a reused convertView shows no
            // previous row's text.
            if(listPoi.get(position).address != null && !listPoi.get(position).address.equals("")){
                holder.poi_address.setText(listPoi.get(position).address.toString());
            } else {
                holder.poi_address.setText("地址");
            }
            if(listPoi.get(position).city != null && !listPoi.get(position).city.equals("")){
                holder.poi_city.setText(listPoi.get(position).city.toString());
            } else {
                holder.poi_city.setText("城市");
            }
            if(listPoi.get(position).name != null && !listPoi.get(position).name.equals("")){
                holder.poi_name.setText(listPoi.get(position).name.toString());
            } else {
                holder.poi_name.setText("名称");
            }
            //显示距离
            if (listPoi.get(position).location != null) {
                // Read again for every row, so rows bound after a new fix use the newer origin.
                location = LocationService.getLastLocation();
                // 经纬度
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                } else { // 没有定位结果时，采用当前的经纬度。
                    latitude = currentLatLng.latitude;
                    longitude = currentLatLng.longitude;
                }

                double lat_p = listPoi.get(position).location.latitude;
                double long_p = listPoi.get(position).location.longitude;

                // 计算距离
                double distance = distanceUtil.GetShortDistance(
                        long_p, lat_p, longitude, latitude);
                // Rounds to a whole number with DecimalFormat's default half-even mode, and the
                // pattern has no grouping separator, so parseInt can read the result.
                DecimalFormat df = new DecimalFormat("0");// 格式化小数
                String s = df.format(distance);// 返回的是String类型的
                int dis = Integer.parseInt(s);
                // The choice uses the rounded value, so 999.6 m becomes 1000 and goes to the
                // kilometre branch, where 0.9996 is cut to "0.99KM".
                if (dis < 1000) {
                    holder.distance.setText(dis + "M");
                } else {
                    // Kilometres are cut, not rounded, to two decimals: 12345.0 m gives 12.345,
                    // shown as "12.34KM"; 1500.0 m gives "1.5KM" unchanged.
                    double num = distance / 1000;
                    String str = num + "";
                    // 小数位多于两位时截取到两位
                    if ((str.length() - 1 - str.toString().indexOf(".")) > 2) {
                        str = str.subSequence(0, str.toString().indexOf(".") + 3) + "";
                    }
                    holder.distance.setText(str + "KM");
                }
            } else {
                // A POI without a location shows the placeholder label in place of a distance.
                holder.distance.setText("距离");
            }

        return convertView;
    }

    class ViewHolder {
        TextView poi_name,poi_address,poi_city,distance;
    }
}
