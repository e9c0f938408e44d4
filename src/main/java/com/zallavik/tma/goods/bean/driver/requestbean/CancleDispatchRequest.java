/*
 * Wraps a single delivery id, set only by the constructor and exposed by no accessor.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CancleDispatchRequest extends BaseRequestBean {
    public CancleDispatchRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    private String deliveryId;
}
