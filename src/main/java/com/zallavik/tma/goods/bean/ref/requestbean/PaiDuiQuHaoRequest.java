/*
 * Holds a delivery id and a longitude and latitude pair through getters and setters. The
 * coordinates are primitive doubles, so an unset pair reads as 0.0, 0.0 rather than null, and no
 * range check is applied.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class PaiDuiQuHaoRequest extends BaseRequestBean {

    private String deliveryId;
    private double endPlateLng;
    private double endPlateLat;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public double getEndPlateLng() {
        return endPlateLng;
    }

    public void setEndPlateLng(double endPlateLng) {
        this.endPlateLng = endPlateLng;
    }

    public double getEndPlateLat() {
        return endPlateLat;
    }

    public void setEndPlateLat(double endPlateLat) {
        this.endPlateLat = endPlateLat;
    }
}
