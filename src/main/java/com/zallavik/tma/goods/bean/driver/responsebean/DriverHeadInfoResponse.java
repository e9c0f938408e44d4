/*
 * Holds header information for a driver: a phone number, user info text, vehicle number and
 * several audit and status values. Only auditStatus and individualBusinessStatus are booleans and
 * read false when unset; the other fields are Strings and read null. No values are derived or
 * checked here.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class DriverHeadInfoResponse extends BaseResposeBean
{

    /**
     * Null until setData supplies a DataBean, so any header display must check it before reading
     * fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * auditStatus is a boolean, while vehicAuditStatus, driverAuditStatus and
         * vehicleLvesAuditedStatus are Strings, so each kind needs its own handling and
         * comparison.
         */
        private boolean auditStatus;
        private String phone;
        private String liveStatus;
        /**
         * userInfo is a single String, so any structure inside it has to be parsed by the caller.
         */
        private String userInfo;
        private boolean individualBusinessStatus;
        private String valStatus;
        private String vehicAuditStatus;

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        /**
         * Declared after its accessors, like vehicleLvesAuditedStatus and driverAuditStatus below;
         * declaration order has no effect on their use.
         */
        private String vehicleNum;

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getVehicleLvesAuditedStatus() {
            return vehicleLvesAuditedStatus;
        }

        public void setVehicleLvesAuditedStatus(String vehicleLvesAuditedStatus) {
            this.vehicleLvesAuditedStatus = vehicleLvesAuditedStatus;
        }

        public String getValStatus() {
            return valStatus;
        }

        public void setValStatus(String valStatus) {
            this.valStatus = valStatus;
        }

        private String vehicleLvesAuditedStatus;

        public String getDriverAuditStatus() {
            return driverAuditStatus;
        }

        public void setDriverAuditStatus(String driverAuditStatus) {
            this.driverAuditStatus = driverAuditStatus;
        }

        private String driverAuditStatus;

        public String getVehicAuditStatus() {
            return vehicAuditStatus;
        }

        public void setVehicAuditStatus(String vehicAuditStatus) {
            this.vehicAuditStatus = vehicAuditStatus;
        }

        /**
         * This boolean uses a get prefix while individualBusinessStatus uses is, so callers must
         * use each exact method name.
         */
        public boolean getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(boolean auditStatus) {
            this.auditStatus = auditStatus;
        }

        public boolean isIndividualBusinessStatus() {
            return individualBusinessStatus;
        }

        public void setIndividualBusinessStatus(boolean individualBusinessStatus) {
            this.individualBusinessStatus = individualBusinessStatus;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(String userInfo) {
            this.userInfo = userInfo;
        }

    }
}
