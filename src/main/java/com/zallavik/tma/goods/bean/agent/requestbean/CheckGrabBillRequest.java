package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Pre-check before an agent grabs a cargo source.
 */
public class CheckGrabBillRequest extends BaseRequestBean {

    private String publishId;

    /**
     * publishId names the cargo source and is fixed at construction, with no setter.
     */
    public CheckGrabBillRequest(String publishId) {
        this.publishId = publishId;
    }
}
