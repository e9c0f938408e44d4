/*
 * Pairs a user id with a CompanyInfoBean that holds a user type, a contact name and mobile, two
 * licence picture strings, a company name and a social credit code. Unlike the agent beans, the
 * only nested constructor sets all seven fields, so none stays null unless null is passed in.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CompanyCompleteInfoRequest extends BaseRequestBean {

    private String userId;
    private CompanyInfoBean companyInfo;

    /**
     * Both references are stored as given, without copying or null checks.
     */
    public CompanyCompleteInfoRequest(String userId, CompanyInfoBean companyInfo) {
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
     * The nested fields have no access modifier, so code in this package can read and write them
     * directly, bypassing the setters. Gson still serializes them under these names.
     */
    public static class CompanyInfoBean {

        String userType;
        String contactName;
        String contactMobile;
        String roadTransportLicensePic;
        String businessLicensePic;
        String companyName;
        String socialCreditCode;



        /**
         * Seven String arguments in field order. Swapping two compiles without error, so check the
         * order at call sites.
         */
        public CompanyInfoBean(String userType, String contactName,
                               String contactMobile, String roadTransportLicensePic,
                               String businessLicensePic, String companyName, String socialCreditCode) {
            this.userType = userType;
            this.contactName = contactName;
            this.contactMobile = contactMobile;
            this.roadTransportLicensePic = roadTransportLicensePic;
            this.businessLicensePic = businessLicensePic;
            this.companyName = companyName;
            this.socialCreditCode = socialCreditCode;
        }

        public String getUserType() {
            return userType;
        }

        public String getContactName() {
            return contactName;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public void setRoadTransportLicensePic(String roadTransportLicensePic) {
            this.roadTransportLicensePic = roadTransportLicensePic;
        }

        public void setBusinessLicensePic(String businessLicensePic) {
            this.businessLicensePic = businessLicensePic;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public String getRoadTransportLicensePic() {
            return roadTransportLicensePic;
        }

        public String getBusinessLicensePic() {
            return businessLicensePic;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }
    }


}
