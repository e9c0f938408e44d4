package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * One page of the broker's vehicles to dispatch, optionally filtered by plate number.
 */
public class TransportTruckChooseRequest extends BaseRequestBean {

    /**
     * Stays 0 if setPage is never called.
     */
    private int page;
    /**
     * An optional plate filter; leave it unset to list all vehicles.
     */
    private String vehicleNum;

    public void setPage(int page) {
        this.page = page;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }
}
