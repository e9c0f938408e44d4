/*
 * Carries the plate-type choices as a list in which each entry pairs vehicleLicenseCode with
 * vehicleLicenseName. Keeping both in one entry keeps each code aligned with its name, rather than
 * relying on two parallel lists.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Number-plate types.
 */
public class CarNumberTypeRespose extends BaseResposeBean {

    /**
     * Null until set, and returned as the same list reference the setter stored, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String vehicleLicenseCode;
        private String vehicleLicenseName;

        public String getVehicleLicenseCode() {
            return vehicleLicenseCode;
        }

        public void setVehicleLicenseCode(String vehicleLicenseCode) {
            this.vehicleLicenseCode = vehicleLicenseCode;
        }

        public String getVehicleLicenseName() {
            return vehicleLicenseName;
        }

        public void setVehicleLicenseName(String vehicleLicenseName) {
            this.vehicleLicenseName = vehicleLicenseName;
        }
    }
}
