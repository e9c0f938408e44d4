package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Bank cards that can take the payment of one dispatch order.
 */
public class DDDBankCardListRequest extends BaseRequestBean {

    /**
     * The id of the dispatch order that the card would be paid for.
     */
    private String deliveryId;

    public DDDBankCardListRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}
