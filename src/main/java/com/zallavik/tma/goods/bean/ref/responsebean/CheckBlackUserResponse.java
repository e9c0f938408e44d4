/*
 * Carries one result object with two flag Strings and two time Strings on top of BaseResposeBean.
 * Nothing here interprets the flags or parses the times; getters return stored values and setters
 * overwrite them.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class CheckBlackUserResponse extends BaseResposeBean{

    /**
     * Stays null until set, so readers must check it before reading any flag.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flags are Strings, so values other than those a reader expects, or null, are stored as is.
     * The time fields are text with no enforced format.
     */
    public static class DataBean {

        private String blackFlag;
        private String vehicleFlag;
        private String blackDriverTime;
        private String blackVehicleTime;

        public String getBlackFlag() {
            return blackFlag;
        }

        public void setBlackFlag(String blackFlag) {
            this.blackFlag = blackFlag;
        }

        public String getVehicleFlag() {
            return vehicleFlag;
        }

        public void setVehicleFlag(String vehicleFlag) {
            this.vehicleFlag = vehicleFlag;
        }

        public String getBlackDriverTime() {
            return blackDriverTime;
        }

        public void setBlackDriverTime(String blackDriverTime) {
            this.blackDriverTime = blackDriverTime;
        }

        public String getBlackVehicleTime() {
            return blackVehicleTime;
        }

        public void setBlackVehicleTime(String blackVehicleTime) {
            this.blackVehicleTime = blackVehicleTime;
        }
    }
}
