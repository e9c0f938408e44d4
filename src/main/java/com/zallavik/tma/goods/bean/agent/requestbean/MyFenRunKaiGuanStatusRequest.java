/*
 * Pairs a brokerConfigId with a valStatus string for a request extending BaseRequestBean; each is
 * set independently through its setter.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyFenRunKaiGuanStatusRequest extends BaseRequestBean {
    private String brokerConfigId;
    /**
     * Stored as given; this class does not limit which status values are allowed.
     */
    private String valStatus;

    public String getBrokerConfigId() {
        return brokerConfigId;
    }

    public void setBrokerConfigId(String brokerConfigId) {
        this.brokerConfigId = brokerConfigId;
    }

    public String getValStatus() {
        return valStatus;
    }

    public void setValStatus(String valStatus) {
        this.valStatus = valStatus;
    }
}
