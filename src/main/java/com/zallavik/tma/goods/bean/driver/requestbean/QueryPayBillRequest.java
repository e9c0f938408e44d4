/*
 * Holds a delivery id and a settle bill id for a bill query. Only the implicit no-argument
 * constructor exists, so both fields stay null until their setters are called.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class QueryPayBillRequest extends BaseRequestBean {

    private String deliveryId;
    private String settleBillId;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getSettleBillId() {
        return settleBillId;
    }

    public void setSettleBillId(String settleBillId) {
        this.settleBillId = settleBillId;
    }
}
