/*
 * Holds a longitude, latitude and timestamp, and measures kilometres to another point with a flat
 * approximation. The longitude gap is scaled by the cosine of the mean latitude, both gaps are
 * converted to metres on a sphere of radius 6371229, and their hypotenuse is taken.
 */
package com.zallavik.tma.goods.ui.dirverui.baidu;

import java.util.Date;

public class LocationView {

	private double longitude;
	private double latitude;
	private Date time;

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}
	
	

	/**
	 * Takes the other point as longitude first, then latitude, the reverse of the static
	 * overload's order.
	 */
	public double getDistance(double ke2_longitude, double ke2_latitude) {
		
		 double EARTH_PI= 3.14159265;         //圆周率
         double EARTH_RADIUS = 6371229;       //地球半径
        
         
         //计算两个经纬度之间的距离 ,单位为米
        double x = (ke2_longitude - this.longitude) * EARTH_PI * EARTH_RADIUS 
               *     Math.cos( ( this.latitude + ke2_latitude) / 2 * EARTH_PI / 180) / 180;
        // One degree of latitude with no longitude change gives y of about 111199 metres, so the
        // result is about 111.2 km.
        double y = (ke2_latitude - this.latitude) * EARTH_PI * EARTH_RADIUS / 180;
        
        return Math.hypot(x, y)/1000;
		
		
	}
	
    /**
     * 获得两个地理坐标点之间的直线距离
     * 计算地球上任意两点(经纬度)距离
     * 
     * @param lat1 第一点的纬度
     * 
     * @param lng1 第一点的经度
     * 
     * @param lat2 第二点的纬度
     * 
     * @param lng2 第二点的经度
     * 
     * @return 返回的距离，单位km
     * 
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
         double EARTH_PI= 3.14159265;         //圆周率
         double EARTH_RADIUS = 6371229;       //地球半径
        
         
         //计算两个经纬度之间的距离 ,单位为米
        double x = (lng2 - lng1) * EARTH_PI * EARTH_RADIUS 
               *     Math.cos( (lat1 + lat2) / 2 * EARTH_PI / 180) / 180;
        double y = (lat2 - lat1) * EARTH_PI * EARTH_RADIUS / 180;
        
        return Math.hypot(x, y)/1000;
    }
	

}
