/*
 * Gathers vehicleNum, deliveryId and warnDetail as strings. It is built with the default
 * constructor and filled through setters, and each field is null until set.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class YiChangShangbaoRequest extends BaseRequestBean {
    /**
     * vehicleNum : string
     * deliveryId : string
     * warnDetail : string
     */

    private String vehicleNum;
    private String deliveryId;
    /**
     * warnDetail is free text, and no length or content check is applied before it is stored.
     */
    private String warnDetail;

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getWarnDetail() {
        return warnDetail;
    }

    public void setWarnDetail(String warnDetail) {
        this.warnDetail = warnDetail;
    }
}
