package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Only status has a setter. vehicleId is fixed once the object is built.
 */
public class AngentVehicleStatusRequest extends BaseRequestBean {
    private String status ;
    private String vehicleId;

    public AngentVehicleStatusRequest(String status, String vehicleId) {
        this.status = status;
        this.vehicleId = vehicleId;
    }

    public String getStatus() {
        return status;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
