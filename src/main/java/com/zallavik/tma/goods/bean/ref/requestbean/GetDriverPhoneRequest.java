package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Asks for the phone number of a dispatch order's driver.
 */
public class GetDriverPhoneRequest extends BaseRequestBean {

    /**
     * The dispatch order whose driver's phone is wanted.
     */
    private String deliveryId;

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}
