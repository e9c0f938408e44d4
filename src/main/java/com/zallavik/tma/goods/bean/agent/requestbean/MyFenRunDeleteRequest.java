/*
 * Holds one brokerConfigId, null until setBrokerConfigId is called, for a request extending
 * BaseRequestBean.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyFenRunDeleteRequest extends BaseRequestBean {
    private String brokerConfigId;

    public String getBrokerConfigId() {
        return brokerConfigId;
    }

    public void setBrokerConfigId(String brokerConfigId) {
        this.brokerConfigId = brokerConfigId;
    }
}
