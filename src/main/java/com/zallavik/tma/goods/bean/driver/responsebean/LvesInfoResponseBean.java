/*
 * Carries a vehicle-details response: the inherited status fields plus one DataBean of
 * registration, engine, document-picture and audit fields. These are plain getter and setter
 * holders with no logic, and unlike LoginRespBean they do not implement Parcelable themselves.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class LvesInfoResponseBean extends BaseResposeBean {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String, including registrationDate, auditedStatus and canEdit, so callers
     * compare or parse text rather than reading typed dates, states or booleans. No field has a
     * default, so each stays null until its setter runs.
     */
    public static class DataBean {

        private String brandModel;
        private String registrationDate;
        private String auditedStatus;
        private String canEdit;
        private String engineNo;//发动机
        private String epipic;//行驶证
        private String lvesName;
        private String vehicleId;
        private String vehicleIdentificationCode;
        private String vehicleNum;
        private String zcCardPic;

        public String getBrandModel() {
            return brandModel;
        }

        public void setBrandModel(String brandModel) {
            this.brandModel = brandModel;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public String getAuditedStatus() {
            return auditedStatus;
        }

        public void setAuditedStatus(String auditedStatus) {
            this.auditedStatus = auditedStatus;
        }

        /**
         * Returns the raw text as stored, with no conversion to a boolean, so callers decide which
         * values count as editable and must handle null.
         */
        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getEpipic() {
            return epipic;
        }

        public void setEpipic(String epipic) {
            this.epipic = epipic;
        }

        public String getLvesName() {
            return lvesName;
        }

        public void setLvesName(String lvesName) {
            this.lvesName = lvesName;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getVehicleIdentificationCode() {
            return vehicleIdentificationCode;
        }

        public void setVehicleIdentificationCode(String vehicleIdentificationCode) {
            this.vehicleIdentificationCode = vehicleIdentificationCode;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public String getZcCardPic() {
            return zcCardPic;
        }

        public void setZcCardPic(String zcCardPic) {
            this.zcCardPic = zcCardPic;
        }
    }
}
