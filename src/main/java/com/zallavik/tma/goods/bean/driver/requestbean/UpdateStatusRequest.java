/*
 * Request body for one status step of a dispatch order. deliveryId, status, loadingBillId, picUrl
 * and weight have getters, so a caller can read them back before sending, while picType and
 * planCarNum can only be set.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Driver-side dispatch status change: status "20" taken, "30" loaded, "90" received; picType
 * "1" pound bill, "2" receipt; picUrl is comma-joined.
 */
public class UpdateStatusRequest extends BaseRequestBean {

    private String deliveryId;
    private String status;
    private String loadingBillId;
    private String picType;
    private String picUrl;
    /**
     * weight is text, so a value such as "12.5" is sent exactly as typed; any numeric check
     * belongs to the caller.
     */
    private String weight;
    private String planCarNum;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLoadingBillId() {
        return loadingBillId;
    }

    public void setLoadingBillId(String loadingBillId) {
        this.loadingBillId = loadingBillId;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setPlanCarNum(String planCarNum) {
        this.planCarNum = planCarNum;
    }
}
