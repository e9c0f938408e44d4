/*
 * Holds agmFlag and a driverIdS string, each filled only through its setter, for a request
 * extending BaseRequestBean.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class FaQiQianYueMoreRequest extends BaseRequestBean {
    private String agmFlag;
    private String driverIdS;

    public String getAgmFlag() {
        return agmFlag;
    }

    public void setAgmFlag(String agmFlag) {
        this.agmFlag = agmFlag;
    }

    /**
     * The accessor names use driverIds while the field is named driverIdS.
     */
    public String getDriverIds() {
        return driverIdS;
    }

    public void setDriverIds(String driverIdS) {
        this.driverIdS = driverIdS;
    }
}
