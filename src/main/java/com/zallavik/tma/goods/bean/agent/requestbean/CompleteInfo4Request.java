/*
 * Pairs a user id with a nested bean of ten vehicle-detail strings, as a request object extending
 * BaseRequestBean. Callers construct VehicleDetailsBean with all ten values, then pass it together
 * with the user id to the outer constructor. Per-field getters and setters allow edits afterwards.
 * Every value is kept as a String, so this class does no parsing, format checks or range checks.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CompleteInfo4Request extends BaseRequestBean {

    private String userId;

    /**
     * Held by reference, so later setter calls on the bean change what this request carries.
     */
    private VehicleDetailsBean vehicleDetails;

    public CompleteInfo4Request(String userId, VehicleDetailsBean vehicleDetails) {
        this.userId = userId;
        this.vehicleDetails = vehicleDetails;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public VehicleDetailsBean getVehicleDetails() {
        return vehicleDetails;
    }

    public void setVehicleDetails(VehicleDetailsBean vehicleDetails) {
        this.vehicleDetails = vehicleDetails;
    }

    /**
     * Static nested type with a single constructor and no no-argument form, so all ten values are
     * given at creation, with null allowed for any of them.
     */
    public static class VehicleDetailsBean {
        private String annualDate;          //年审截止日期
        private String meter;               //GPS码
        private String carAxle;             //轴数
        private String tonnage;             //吨位
        private String contactName;         //联系人
        /**
         * Stored exactly as given; nothing here checks the number's format.
         */
        private String contactMobile;       //手机号
        /**
         * ifHandCar and handCarNum are independent fields, and nothing here makes handCarNum
         * depend on the value of ifHandCar.
         */
        private String ifHandCar;           //是否要单
        private String handCarNum;          //要单车辆
        private String twoWheelerPicRemote; //单证/3轮车
        private String viceCcPicRemote;     //副页/罐体资料

        /**
         * Assigns parameters in declaration order, annualDate first and viceCcPicRemote last.
         * Since all ten are Strings, a swapped pair compiles and ends up in the wrong fields.
         */
        public VehicleDetailsBean(String annualDate, String meter, String carAxle, String tonnage, String contactName, String contactMobile, String ifHandCar, String handCarNum, String twoWheelerPicRemote, String viceCcPicRemote) {
            this.annualDate = annualDate;
            this.meter = meter;
            this.carAxle = carAxle;
            this.tonnage = tonnage;
            this.contactName = contactName;
            this.contactMobile = contactMobile;
            this.ifHandCar = ifHandCar;
            this.handCarNum = handCarNum;
            this.twoWheelerPicRemote = twoWheelerPicRemote;
            this.viceCcPicRemote = viceCcPicRemote;
        }

        public String getAnnualDate() {
            return annualDate;
        }

        public void setAnnualDate(String annualDate) {
            this.annualDate = annualDate;
        }

        public String getMeter() {
            return meter;
        }

        public void setMeter(String meter) {
            this.meter = meter;
        }

        public String getCarAxle() {
            return carAxle;
        }

        public void setCarAxle(String carAxle) {
            this.carAxle = carAxle;
        }

        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getIfHandCar() {
            return ifHandCar;
        }

        public void setIfHandCar(String ifHandCar) {
            this.ifHandCar = ifHandCar;
        }

        public String getHandCarNum() {
            return handCarNum;
        }

        public void setHandCarNum(String handCarNum) {
            this.handCarNum = handCarNum;
        }

        public String getTwoWheelerPicRemote() {
            return twoWheelerPicRemote;
        }

        public void setTwoWheelerPicRemote(String twoWheelerPicRemote) {
            this.twoWheelerPicRemote = twoWheelerPicRemote;
        }

        public String getViceCcPicRemote() {
            return viceCcPicRemote;
        }

        public void setViceCcPicRemote(String viceCcPicRemote) {
            this.viceCcPicRemote = viceCcPicRemote;
        }
    }
}
