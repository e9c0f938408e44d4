/*
 * Bundles a user id with a nested bean of identity-card data and image paths into one request
 * object extending BaseRequestBean. The outer class only holds the two references, and all
 * per-field data lives in DriverIdentityBean. The nested bean has two constructors. The
 * six-argument one fills the basic fields and image paths and leaves the seven card-detail fields
 * null until their setters run. The thirteen-argument one fills every field at once.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CompleteInfo1Request extends BaseRequestBean {
    private String userId;
    /**
     * Stored by reference and not checked, so null is accepted, and later changes made through the
     * bean show up in this request.
     */
    private DriverIdentityBean driverIdentity;

    public CompleteInfo1Request(String userId, DriverIdentityBean driverIdentity) {
        this.userId = userId;
        this.driverIdentity = driverIdentity;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public DriverIdentityBean getDriverIdentity() {
        return driverIdentity;
    }

    public void setDriverIdentity(DriverIdentityBean driverIdentity) {
        this.driverIdentity = driverIdentity;
    }

    /**
     * Static nested class, so callers can build it without an outer instance and then pass it to
     * the outer constructor.
     */
    public static class DriverIdentityBean {
        private String name;
        private String idNum;
        private String address;
        /**
         * The front and contrary image paths are plain strings, and nothing in this class checks
         * what they point to.
         */
        private String frontTrimImagePath;
        private String contraryTrimImagePath;

        /**
         * Set by both constructors, unlike the card-detail fields below it, which only the
         * thirteen-argument constructor or the individual setters fill.
         */
        private String cardAvatarPath;
        private String cardName;            //姓名
        private String sex;                 //性别
        private String national;            //民族
        private String birthday;            //出生日期
        private String cardAddress;         //身份证上的住址
        private String issueauthority;      //签发机关
        private String validity;            //有效期限

        /**
         * Leaves cardName, sex, national, birthday, cardAddress, issueauthority and validity null.
         * Callers using this form fill them afterwards through the setters.
         */
        public DriverIdentityBean(String name, String idNum, String address, String frontTrimImagePath, String contraryTrimImagePath, String cardAvatarPath) {
            this.name = name;
            this.idNum = idNum;
            this.address = address;
            this.frontTrimImagePath = frontTrimImagePath;
            this.contraryTrimImagePath = contraryTrimImagePath;
            this.cardAvatarPath = cardAvatarPath;
        }

        /**
         * Each card-detail setter overwrites one field and none depends on another, so callers may
         * fill any subset in any order.
         */
        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCardAddress(String cardAddress) {
            this.cardAddress = cardAddress;
        }

        public void setIssueauthority(String issueauthority) {
            this.issueauthority = issueauthority;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getCardName() {
            return cardName;
        }

        public String getSex() {
            return sex;
        }

        public String getNational() {
            return national;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCardAddress() {
            return cardAddress;
        }

        public String getIssueauthority() {
            return issueauthority;
        }

        public String getValidity() {
            return validity;
        }

        /**
         * Takes the same first six arguments in the same order as the shorter constructor, then
         * the seven card-detail values in field order. All thirteen parameters are Strings, so
         * swapping two adjacent arguments still compiles and stores them in the wrong fields; call
         * sites must follow this order exactly.
         */
        public DriverIdentityBean(String name, String idNum, String address, String frontTrimImagePath, String contraryTrimImagePath, String cardAvatarPath, String cardName, String sex, String national, String birthday, String cardAddress, String issueauthority, String validity) {
            this.name = name;
            this.idNum = idNum;
            this.address = address;
            this.frontTrimImagePath = frontTrimImagePath;
            this.contraryTrimImagePath = contraryTrimImagePath;
            this.cardAvatarPath = cardAvatarPath;
            this.cardName = cardName;
            this.sex = sex;
            this.national = national;
            this.birthday = birthday;
            this.cardAddress = cardAddress;
            this.issueauthority = issueauthority;
            this.validity = validity;
        }

        /**
         * Lets cardAvatarPath be replaced after either constructor has set it.
         */
        public void setCardAvatarPath(String cardAvatarPath) {
            this.cardAvatarPath = cardAvatarPath;
        }

        public String getCardAvatarPath() {
            return cardAvatarPath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdNum() {
            return idNum;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFrontTrimImagePath() {
            return frontTrimImagePath;
        }

        public void setFrontTrimImagePath(String frontTrimImagePath) {
            this.frontTrimImagePath = frontTrimImagePath;
        }

        public String getContraryTrimImagePath() {
            return contraryTrimImagePath;
        }

        public void setContraryTrimImagePath(String contraryTrimImagePath) {
            this.contraryTrimImagePath = contraryTrimImagePath;
        }
    }
}
