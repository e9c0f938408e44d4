/*
 * Wraps one vehicle number, required by the only constructor and replaceable later through the
 * setter; the field is private, so it is read only through the getter.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class FindCarByCarNumRequest extends BaseRequestBean {

    public FindCarByCarNumRequest(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    private String vehicleNum;

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }
}
