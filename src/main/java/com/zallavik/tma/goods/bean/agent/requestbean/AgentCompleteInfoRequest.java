/*
 * Plain data carrier. The outer class pairs a user id with a CompanyInfoBean, which holds a user
 * type, a name, an id number, three image strings, an address and seven card-detail fields. Of its
 * two constructors, the long one sets all fourteen fields, while the short one sets only the first
 * seven and leaves the card details null. If sent through the Gson built in ApiRef, those nulls
 * still appear in the JSON, and field names, not getter names, become the keys.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentCompleteInfoRequest extends BaseRequestBean {

    private String userId;

    private CompanyInfoBean companyInfo;

    /**
     * Both references are stored as given, with no null check. A null companyInfo would be
     * serialized as null.
     */
    public AgentCompleteInfoRequest(String userId, CompanyInfoBean companyInfo) {
        this.userId = userId;
        this.companyInfo = companyInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CompanyInfoBean getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfoBean companyInfo) {
        this.companyInfo = companyInfo;
    }


    /**
     * Static nested, so it can be built without an outer request and passed in afterwards.
     */
    public static class CompanyInfoBean {

        private String userType;
        private String name;
        private String idNum;
        /**
         * The image fields are plain strings; nothing in this bean checks or loads them.
         */
        private String frontTrimImagePath;
        private String contraryTrimImagePath;
        private String cardAvatarPath;
        private String address;

        /**
         * These seven card-detail fields are set only by the long constructor or by their setters.
         */
        private String cardName;
        private String sex;
        private String national;
        private String birthday;
        private String cardAddress;
        private String issueauthority;
        private String validity;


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
         * The argument order differs from the assignment order. address is the seventh argument,
         * before cardName, so since every parameter is a String, a caller that swaps them still
         * compiles.
         */
        public CompanyInfoBean(String userType,  String name,
                               String idNum, String frontTrimImagePath,
                               String contraryTrimImagePath,String cardAvatarPath,String address,String cardName,
                               String sex,String national,String birthday,String cardAddress,String issueauthority,String validity) {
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

        /**
         * Leaves cardName through validity null. Use the setters to fill them before sending if
         * they are needed.
         */
        public CompanyInfoBean(String userType,  String name,
                               String idNum, String frontTrimImagePath,
                               String contraryTrimImagePath,String cardAvatarPath,String address){
            this.userType = userType;
            this.name = name;
            this.idNum = idNum;
            this.frontTrimImagePath = frontTrimImagePath;
            this.contraryTrimImagePath = contraryTrimImagePath;
            this.cardAvatarPath = cardAvatarPath;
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
