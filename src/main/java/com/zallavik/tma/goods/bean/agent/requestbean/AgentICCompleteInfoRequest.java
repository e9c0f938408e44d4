/*
 * Same shape as AgentCompleteInfoRequest, but the nested object is BrokerInfo. BrokerInfo adds a
 * phone field and has a single fifteen-argument constructor that sets every field, so none is null
 * unless null is passed. The outer class only stores the user id and the BrokerInfo reference; no
 * method checks or transforms them.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * 经纪人完善资料
 */
public class AgentICCompleteInfoRequest extends BaseRequestBean {


    private String userId;

    private BrokerInfo brokerInfo;

    /**
     * Both references are stored as given, without copying or null checks.
     */
    public AgentICCompleteInfoRequest(String userId, BrokerInfo brokerInfo) {
        this.userId = userId;
        this.brokerInfo = brokerInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BrokerInfo getBrokerInfo() {
        return brokerInfo;
    }

    public void setBrokerInfo(BrokerInfo brokerInfo) {
        this.brokerInfo = brokerInfo;
    }


    /**
     * Under Gson the JSON keys are these field names, such as issueauthority, so renaming a field
     * changes the wire format even if the getters stay the same.
     */
    public static class BrokerInfo {

        /**
         * phone exists only in this bean, not in the company-info beans of the other requests.
         */
        private String phone;

        private String userType;
        private String name;

        private String idNum;
        private String frontTrimImagePath;
        private String contraryTrimImagePath;

        private String cardAvatarPath;

        private String cardName;
        private String sex;
        private String national;
        private String birthday;
        private String cardAddress;
        private String issueauthority;
        private String validity;
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Declared among the methods but an ordinary instance field. It is set from the
         * constructor's eighth argument.
         */
        private String address;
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
         * Order matters: phone comes first, address is eighth right after cardAvatarPath, and the
         * seven card details follow. All are Strings, so a misplaced argument compiles without
         * error.
         */
        public BrokerInfo(String phone,String userType,  String name,
                          String idNum, String frontTrimImagePath,
                          String contraryTrimImagePath, String cardAvatarPath, String address,
                          String cardName, String sex ,String national ,String birthday ,
                          String cardAddress ,String issueauthority ,String validity) {
            this.phone = phone;
            this.userType = userType;
            this.name = name;
            this.idNum = idNum;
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
            this.address = address;
        }

        public void setCardAvatarPath(String cardAvatarPath) {
            this.cardAvatarPath = cardAvatarPath;
        }

        public String getCardAvatarPath() {
            return cardAvatarPath;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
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
