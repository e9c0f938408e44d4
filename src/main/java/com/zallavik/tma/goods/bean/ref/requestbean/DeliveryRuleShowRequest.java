/*
 * Wraps one delivery id supplied to the constructor.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DeliveryRuleShowRequest extends BaseRequestBean {

    public DeliveryRuleShowRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    String deliveryId;

    /**
     * Despite its name, this writes deliveryId; getOwnerId likewise returns deliveryId, so no
     * separate owner value exists.
     */
    public void setOwnerId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getOwnerId() {
        return deliveryId;
    }
}
