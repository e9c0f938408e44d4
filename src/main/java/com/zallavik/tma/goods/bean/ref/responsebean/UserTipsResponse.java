/*
 * Holds a response made of the fields inherited from BaseResposeBean plus one nested DataBean,
 * which carries an audit status string and four boolean flags for driver info, vehicle info,
 * rgtDriverAudit and rgtVehicleAudit; every member is a plain getter or setter with no checks or
 * derived values.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class UserTipsResponse extends BaseResposeBean {

    /**
     * Stays null until setData is called, so callers should check it before reading any flag.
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
         * Kept as a free-form String with no enum or validation, so any value set here is returned
         * unchanged.
         */
        private String auditStatus;
        private boolean driverInfo;
        private boolean vehicleInfo;
        private boolean rgtDriverAudit;
        private boolean rgtVehicleAudit;

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public boolean isDriverInfo() {
            return driverInfo;
        }

        public void setDriverInfo(boolean driverInfo) {
            this.driverInfo = driverInfo;
        }

        public boolean isVehicleInfo() {
            return vehicleInfo;
        }

        public void setVehicleInfo(boolean vehicleInfo) {
            this.vehicleInfo = vehicleInfo;
        }

        public boolean isRgtDriverAudit() {
            return rgtDriverAudit;
        }

        public void setRgtDriverAudit(boolean rgtDriverAudit) {
            this.rgtDriverAudit = rgtDriverAudit;
        }

        public boolean isRgtVehicleAudit() {
            return rgtVehicleAudit;
        }

        public void setRgtVehicleAudit(boolean rgtVehicleAudit) {
            this.rgtVehicleAudit = rgtVehicleAudit;
        }
    }
}
