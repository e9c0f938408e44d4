/*
 * Holds a transport id plus a dispatch quantity and weight, all as strings behind getters and
 * setters. Because quantity and weight are text, nothing here validates or rounds them, and each
 * reads null until set.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class QTransportRequest extends BaseRequestBean {

    private String transId;
    private String dispatchQty;
    private String dispatchWeight;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getDispatchQty() {
        return dispatchQty;
    }

    public void setDispatchQty(String dispatchQty) {
        this.dispatchQty = dispatchQty;
    }

    public String getDispatchWeight() {
        return dispatchWeight;
    }

    public void setDispatchWeight(String dispatchWeight) {
        this.dispatchWeight = dispatchWeight;
    }
}
