/*
 * Carries four text values for one request, a plate number, a delivery id and two weights, each
 * behind a plain getter and setter pair that does no checking. Every field starts null. Because
 * the weights are strings, their format and units pass through unchanged, and nothing here parses
 * them or checks their range.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class JDDDDDetailChangeWeightRequest extends BaseRequestBean {
    String planCarNum;//提货车牌

    String deliveryId;//提货单号

    /**
     * Kept as a String, like the ticket weight below, so a value such as "30.5" is stored exactly
     * as the caller typed it.
     */
    String truckLoadingWeight;//车辆容量

    String takeDeliveryWeight;//小票

    /**
     * 小票重量
     * @return
     */
    public String getTakeDeliveryWeight() {
        return takeDeliveryWeight;
    }

    /**
     * 小票重量
     * @param takeDeliveryWeight
     */
    public void setTakeDeliveryWeight(String takeDeliveryWeight) {
        this.takeDeliveryWeight = takeDeliveryWeight;
    }

    /**
     * 车辆容量
     * @return
     */
    public String getTruckLoadingWeight() {
        return truckLoadingWeight;
    }

    /**
     * 车辆容量
     * @param truckLoadingWeight
     */
    public void setTruckLoadingWeight(String truckLoadingWeight) {
        this.truckLoadingWeight = truckLoadingWeight;
    }

    /**
     * 提货车牌
     * @return
     */
    public String getPlanCarNum() {
        return planCarNum;
    }

    /**
     * 提货车牌
     * @param planCarNum
     */
    public void setPlanCarNum(String planCarNum) {
        this.planCarNum = planCarNum;
    }

    /**
     * 提货单ID
     * @return
     */
    public String getDeliveryId() {
        return deliveryId;
    }

    /**
     * 提货单ID
     * @param deliveryId
     */
    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}
