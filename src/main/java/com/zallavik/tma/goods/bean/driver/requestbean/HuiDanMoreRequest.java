package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Saves the receipt pictures of a dispatch order; picUrl is comma-joined.
 */
public class HuiDanMoreRequest extends BaseRequestBean {

    private String deliveryId;
    private String picType;
    private String picUrl;

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    /**
     * Several pictures share one string, e.g. "a.jpg,b.jpg"; picType says which kind they are.
     */
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
