/*
 * Holds the response for a single vehicle record: its id, plate number, tonnage, contact person
 * and mobile, style code and a status value. Every field is a String except valStatus, which is
 * declared as Object. Values are stored and returned as given, with no checks or conversion.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class AngentVehicleAdmissionResponse extends BaseResposeBean {

    /**
     * Stays null until setData is called, so callers reading vehicle fields must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String vehicleId;

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        /**
         * Declared after vehicleId's accessors; field order inside the class has no effect on how
         * the getters and setters reach them.
         */
        private String contactPerson;
        private String vehicleNum;
        /**
         * tonnage is text, so weight comparisons need parsing, and null or non-numeric values must
         * be handled there.
         */
        private String tonnage;
        private String contactMobile;
        private String vehicleStyleCode;
        /**
         * Typed as Object, so at runtime it holds whatever was assigned. Callers must test its
         * type with instanceof before casting, or the cast throws ClassCastException.
         */
        private Object valStatus;

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getVehicleStyleCode() {
            return vehicleStyleCode;
        }

        public void setVehicleStyleCode(String vehicleStyleCode) {
            this.vehicleStyleCode = vehicleStyleCode;
        }

        public Object getValStatus() {
            return valStatus;
        }

        public void setValStatus(Object valStatus) {
            this.valStatus = valStatus;
        }
    }
}
