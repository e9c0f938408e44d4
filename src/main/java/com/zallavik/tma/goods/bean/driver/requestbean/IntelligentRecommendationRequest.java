/*
 * Carries a longitude, a latitude and a zntjTimeRedis string, all set once by the constructor.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class IntelligentRecommendationRequest extends BaseRequestBean {
    private double locationLng;//经度
    private double locationLat;//纬度
    private String  zntjTimeRedis;//时间戳

    /**
     * Longitude comes first; both coordinates are doubles, so swapped arguments still compile.
     */
    public IntelligentRecommendationRequest(double locationLng, double locationLat, String zntjTimeRedis) {
        this.locationLat = locationLat;
        this.locationLng = locationLng;
        this.zntjTimeRedis = zntjTimeRedis;
    }
}
