/*
 * Write-only body whose single field, set through setTransId, names the transport order.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Stops (终止) a transport order.
 */
public class ZhongZhiRequest extends BaseRequestBean {

    private String transId;

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
