/*
 * Describes a list of vehicle-style entries, each a code, a display name and a flag, all kept as
 * Strings. The outer class adds only the list on top of BaseResposeBean, and every method simply
 * gets or sets a field.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class CarTypeResposeRef extends BaseResposeBean {


    /**
     * Null until set; callers that fill a picker or loop over the entries must handle null as well
     * as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry; the code and name are separate Strings that are not checked against each other,
     * and dangerousFlag is text rather than a boolean.
     */
    public static class DataBean {

        private String dangerousFlag;
        private String vehicleStyleCode;
        private String vehicleStyleName;

        public String getDangerousFlag() {
            return dangerousFlag;
        }

        public void setDangerousFlag(String dangerousFlag) {
            this.dangerousFlag = dangerousFlag;
        }

        public String getVehicleStyleCode() {
            return vehicleStyleCode;
        }

        public void setVehicleStyleCode(String vehicleStyleCode) {
            this.vehicleStyleCode = vehicleStyleCode;
        }

        public String getVehicleStyleName() {
            return vehicleStyleName;
        }

        public void setVehicleStyleName(String vehicleStyleName) {
            this.vehicleStyleName = vehicleStyleName;
        }
    }
}
