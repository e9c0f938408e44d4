/*
 * Request holding only the id of the transport order whose details are asked for; transId is
 * written only through its setter.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Details of one transport order.
 */
public class TransportDetailRequest extends BaseRequestBean {

    private String transId;

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
