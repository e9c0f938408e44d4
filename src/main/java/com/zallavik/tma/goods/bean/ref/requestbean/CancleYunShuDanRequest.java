package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Cancels the dispatch of a transport order.
 */
public class CancleYunShuDanRequest extends BaseRequestBean {

    private String transId;

    /**
     * The order id is fixed when the request is built; there is no setter.
     */
    public CancleYunShuDanRequest(String transId) {
        this.transId = transId;
    }
}
