/*
 * Models one page of vehicles: data wraps a content list. Each ContentBean describes one vehicle
 * with two ids, its number, type, tonnage, a contact person and mobile, and two status codes. All
 * values are text, so match the codes with equals and parse tonnage before any arithmetic.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of the broker's vehicles.
 */
public class VehicleFormResponse extends BaseResposeBean {

    /**
     * Null until set; check it before reading content.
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
         * Null or empty when there are no vehicles. The getter returns the stored list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * valStatus "1" in use; onRoadFlag "1" loaded, "0" idle.
         */
        public static class ContentBean {

            /**
             * vehicleId, vehicleNum and vehicleNo are three separate text fields that the bean
             * does not relate, so a caller must pick the one its request expects.
             */
            private String vehicleId;
            private String vehicleNum;
            private String vehicleType;
            /**
             * Parse before use: Double.parseDouble("31.5") gives 31.5. Null throws
             * NullPointerException, and other non-numeric text throws NumberFormatException.
             */
            private String tonnage;
            private String contactPerson;
            private String contactMobile;
            private String vehicleNo;
            /**
             * Only "1" has a meaning given above, and "1".equals(valStatus) is false for any other
             * code and for null.
             */
            private String valStatus;
            /**
             * Two codes are named, "1" and "0", and a null or other value fits neither. Test each
             * with equals rather than treating anything that is not "1" as idle.
             */
            private String onRoadFlag;

            public String getVehicleId() {
                return vehicleId;
            }

            public void setVehicleId(String vehicleId) {
                this.vehicleId = vehicleId;
            }

            public String getVehicleNum() {
                return vehicleNum;
            }

            public void setVehicleNum(String vehicleNum) {
                this.vehicleNum = vehicleNum;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public String getTonnage() {
                return tonnage;
            }

            public void setTonnage(String tonnage) {
                this.tonnage = tonnage;
            }

            public String getContactPerson() {
                return contactPerson;
            }

            public void setContactPerson(String contactPerson) {
                this.contactPerson = contactPerson;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public void setContactMobile(String contactMobile) {
                this.contactMobile = contactMobile;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            public String getValStatus() {
                return valStatus;
            }

            public void setValStatus(String valStatus) {
                this.valStatus = valStatus;
            }

            public String getOnRoadFlag() {
                return onRoadFlag;
            }

            public void setOnRoadFlag(String onRoadFlag) {
                this.onRoadFlag = onRoadFlag;
            }
        }
    }
}
