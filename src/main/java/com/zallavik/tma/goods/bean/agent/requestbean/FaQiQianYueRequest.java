/*
 * Holds agmFlag and a single driverId, both null until their setters run, for a request extending
 * BaseRequestBean. Unlike the More variant, which carries a driverIdS string, it takes one id.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class FaQiQianYueRequest extends BaseRequestBean {
    private String agmFlag;
    private String driverId;

    public String getAgmFlag() {
        return agmFlag;
    }

    public void setAgmFlag(String agmFlag) {
        this.agmFlag = agmFlag;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
