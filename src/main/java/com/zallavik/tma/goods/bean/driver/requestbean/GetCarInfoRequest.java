/*
 * Holds a plate number and a road permit value, both set by the constructor and replaceable
 * through setters.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GetCarInfoRequest extends BaseRequestBean {
    String vehicleNum ;//车牌号
    String roadPermits;//行驶证

    /**
     * Both parameters are Strings, so passing them in reverse order compiles without warning.
     */
    public GetCarInfoRequest(String vehicleNum, String roadPermits) {
        this.vehicleNum = vehicleNum;
        this.roadPermits = roadPermits;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public String getRoadPermits() {
        return roadPermits;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setRoadPermits(String roadPermits) {
        this.roadPermits = roadPermits;
    }
}
