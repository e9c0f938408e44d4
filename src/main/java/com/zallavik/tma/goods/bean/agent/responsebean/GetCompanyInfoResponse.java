/*
 * Models a response whose data describes one company: name, id, social credit code, a contact name
 * and mobile, two licence picture strings each with a Check partner, auditStatus and
 * isUncertified. All eleven fields are strings stored exactly as set, with no validation or
 * formatting, and each starts null because DataBean has only a default constructor. data is null
 * until setData runs, so a reader should check it before calling getters on the result.
 */
package com.zallavik.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class GetCompanyInfoResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String contactName;
        private String isUncertified;
        /**
         * roadTransportLicensePic and businessLicensePic each have a separate Check field, and
         * nothing in this class keeps a picture and its Check value in step.
         */
        private String roadTransportLicensePic;
        /**
         * contactMobile is stored as given, with no format or length check.
         */
        private String contactMobile;
        private String companyId;
        private String businessLicensePic;
        private String companyName;
        private String roadTransportLicensePicCheck;
        private String businessLicensePicCheck;
        /**
         * auditStatus and isUncertified are text, not enums or booleans, so callers compare
         * strings and must also cover null.
         */
        private String auditStatus;
        /**
         * socialCreditCode is kept as given; no length or checksum rule is applied here.
         */
        private String socialCreditCode;

        public String getBusinessLicensePicCheck() {
            return businessLicensePicCheck;
        }

        public void setBusinessLicensePicCheck(String businessLicensePicCheck) {
            this.businessLicensePicCheck = businessLicensePicCheck;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getRoadTransportLicensePicCheck() {
            return roadTransportLicensePicCheck;
        }

        public void setRoadTransportLicensePicCheck(String roadTransportLicensePicCheck) {
            this.roadTransportLicensePicCheck = roadTransportLicensePicCheck;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getIsUncertified() {
            return isUncertified;
        }

        public void setIsUncertified(String isUncertified) {
            this.isUncertified = isUncertified;
        }

        public String getRoadTransportLicensePic() {
            return roadTransportLicensePic;
        }

        public void setRoadTransportLicensePic(String roadTransportLicensePic) {
            this.roadTransportLicensePic = roadTransportLicensePic;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getBusinessLicensePic() {
            return businessLicensePic;
        }

        public void setBusinessLicensePic(String businessLicensePic) {
            this.businessLicensePic = businessLicensePic;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
