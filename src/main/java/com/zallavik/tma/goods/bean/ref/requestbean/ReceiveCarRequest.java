package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Takes a vehicle into the broker's fleet under a fleet number.
 */
public class ReceiveCarRequest extends BaseRequestBean {

    private String vehicleId;
    /**
     * The fleet number to assign, not the plate; vehicleId picks the vehicle.
     */
    private String vehicleNo;

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
