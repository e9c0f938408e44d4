/*
 * Write-only request body: it has setters and no getters, so its values are read back only by
 * whatever serializes it.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Agent-side dispatch status change: status "20" taken, "30" loaded, "90" received; picUrl
 * is the comma-joined receipt list.
 */
public class JUpdateDiaoDuStatusRequest extends BaseRequestBean {

    private String deliveryId;
    /**
     * weight and planCarNum are text, so they are sent exactly as the caller formats them.
     */
    private String weight;
    private String status;
    private String picUrl;
    private String planCarNum;

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPlanCarNum(String planCarNum) {
        this.planCarNum = planCarNum;
    }
}
