/*
 * Pairs a user id with a nested bean of nine vehicle-related strings, as a request object
 * extending BaseRequestBean. Callers build the nested bean first through its single nine-argument
 * constructor and then pass it to the outer constructor. Each field also has its own getter and
 * setter, so any value can be corrected later without rebuilding the bean.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CompleteInfo3Request extends BaseRequestBean {
    private String userId;
    /**
     * Held by reference, so edits made to the bean after this request is built are visible through
     * getVehicleInfo.
     */
    private VehicleInfoBean vehicleInfo;

    public CompleteInfo3Request(String userId, VehicleInfoBean vehicleInfo) {
        this.userId = userId;
        this.vehicleInfo = vehicleInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public VehicleInfoBean getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(VehicleInfoBean vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * Has no no-argument constructor, so all nine values must be supplied when the bean is
     * created, though null is accepted for any of them.
     */
    public static class VehicleInfoBean {
        private String vehicleNum;                  //车牌号
        private String roadPermits;                 //道路运输许可证号
        /**
         * Kept as a String; nothing here parses or validates it.
         */
        private String vehicleTypeId;               //挂车类型
        private String vehicleLicenseCode;          //挂车牌号
        /**
         * The fields ending in Remote hold strings only, and this class does not fetch or check
         * what they refer to.
         */
        private String cardPicRemote;               //挂车/行驶证
        private String mainCcPicRemote;             //活页
        private String vehiclePicRemote;            //挂车/人/车合照
        private String hazardousQualificationRemote;//危化资格证
        private String hazardousInspectionRemote;   //危化罐体检测报告

        /**
         * Assigns all nine String parameters in declaration order, vehicleNum first and
         * hazardousInspectionRemote last. A swapped adjacent pair still compiles and lands in the
         * wrong fields, so call sites must follow this order.
         */
        public VehicleInfoBean(String vehicleNum, String roadPermits, String vehicleTypeId, String vehicleLicenseCode, String cardPicRemote, String mainCcPicRemote, String vehiclePicRemote, String hazardousQualificationRemote, String hazardousInspectionRemote) {
            this.vehicleNum = vehicleNum;
            this.roadPermits = roadPermits;
            this.vehicleTypeId = vehicleTypeId;
            this.vehicleLicenseCode = vehicleLicenseCode;
            this.cardPicRemote = cardPicRemote;
            this.mainCcPicRemote = mainCcPicRemote;
            this.vehiclePicRemote = vehiclePicRemote;
            this.hazardousQualificationRemote = hazardousQualificationRemote;
            this.hazardousInspectionRemote = hazardousInspectionRemote;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public String getRoadPermits() {
            return roadPermits;
        }

        public void setRoadPermits(String roadPermits) {
            this.roadPermits = roadPermits;
        }

        public String getVehicleTypeId() {
            return vehicleTypeId;
        }

        public void setVehicleTypeId(String vehicleTypeId) {
            this.vehicleTypeId = vehicleTypeId;
        }

        public String getVehicleLicenseCode() {
            return vehicleLicenseCode;
        }

        public void setVehicleLicenseCode(String vehicleLicenseCode) {
            this.vehicleLicenseCode = vehicleLicenseCode;
        }

        public String getCardPicRemote() {
            return cardPicRemote;
        }

        public void setCardPicRemote(String cardPicRemote) {
            this.cardPicRemote = cardPicRemote;
        }

        public String getMainCcPicRemote() {
            return mainCcPicRemote;
        }

        public void setMainCcPicRemote(String mainCcPicRemote) {
            this.mainCcPicRemote = mainCcPicRemote;
        }

        public String getVehiclePicRemote() {
            return vehiclePicRemote;
        }

        public void setVehiclePicRemote(String vehiclePicRemote) {
            this.vehiclePicRemote = vehiclePicRemote;
        }

        public String getHazardousQualificationRemote() {
            return hazardousQualificationRemote;
        }

        /**
         * The two hazardous fields can be passed as null at construction and filled in later
         * through these setters.
         */
        public void setHazardousQualificationRemote(String hazardousQualificationRemote) {
            this.hazardousQualificationRemote = hazardousQualificationRemote;
        }

        public String getHazardousInspectionRemote() {
            return hazardousInspectionRemote;
        }

        public void setHazardousInspectionRemote(String hazardousInspectionRemote) {
            this.hazardousInspectionRemote = hazardousInspectionRemote;
        }
    }
}
