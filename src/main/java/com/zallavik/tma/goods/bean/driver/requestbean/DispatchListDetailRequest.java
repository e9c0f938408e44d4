package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Names one dispatch order by its id.
 */
public class DispatchListDetailRequest extends BaseRequestBean {

    private String deliveryId;

    /**
     * The id is fixed at construction; there are no setters.
     */
    public DispatchListDetailRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}
