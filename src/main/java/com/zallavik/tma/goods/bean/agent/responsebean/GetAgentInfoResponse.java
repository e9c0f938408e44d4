/*
 * Models a response whose data carries personal-record strings (birthday, sex, idNum, national,
 * issueauthority, address, validity, name), image path strings with matching Check strings, and
 * auditStatus, isUncertified, companyId and signaturePicLocal. Every field is a String, so dates,
 * flags and status codes reach callers as text that they must parse or compare themselves.
 * DataBean has only a default constructor, so an absent value reads as null, and data itself is
 * null until setData runs.
 */
package com.zallavik.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class GetAgentInfoResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Getters are grouped before setters, except for signaturePicLocal, whose setter comes first;
     * each accessor pair touches only its own field.
     */
    public static class DataBean {
        private String birthday;
        private String sex;
        private String idNum;
        private String national;
        private String issueauthority;
        /**
         * frontTrimImagePath, contraryTrimImagePath and their Check partners are four independent
         * fields. Setting a path never clears or updates its Check value, so a caller that changes
         * one must handle the other.
         */
        private String frontTrimImagePathCheck;
        /**
         * cardAvatarPath has no Check partner, unlike the two trim image paths.
         */
        private String cardAvatarPath;
        private String frontTrimImagePath;
        private String contraryTrimImagePath;
        /**
         * auditStatus is free text with no set of allowed values in this class, so a caller that
         * branches on it must also cover null and any unexpected string.
         */
        private String auditStatus;
        private String address;
        private String validity;
        private String name;
        /**
         * isUncertified is a String rather than a boolean, so a caller that tests it must compare
         * text and also handle null when the field was never set.
         */
        private String isUncertified;
        private String companyId;
        private String contraryTrimImagePathCheck;
        /**
         * signaturePicLocal is the only field here with a Local suffix, yet its accessors handle
         * it like every other string, with no path checks.
         */
        private String signaturePicLocal;

        public void setSignaturePicLocal(String signaturePicLocal) {
            this.signaturePicLocal = signaturePicLocal;
        }

        public String getSignaturePicLocal() {
            return signaturePicLocal;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }

        public String getIdNum() {
            return idNum;
        }

        public String getNational() {
            return national;
        }

        public String getIssueauthority() {
            return issueauthority;
        }

        public String getFrontTrimImagePathCheck() {
            return frontTrimImagePathCheck;
        }

        public String getCardAvatarPath() {
            return cardAvatarPath;
        }

        public String getFrontTrimImagePath() {
            return frontTrimImagePath;
        }

        public String getContraryTrimImagePath() {
            return contraryTrimImagePath;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getAddress() {
            return address;
        }

        public String getValidity() {
            return validity;
        }

        public String getName() {
            return name;
        }

        public String getIsUncertified() {
            return isUncertified;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getContraryTrimImagePathCheck() {
            return contraryTrimImagePathCheck;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public void setIssueauthority(String issueauthority) {
            this.issueauthority = issueauthority;
        }

        public void setFrontTrimImagePathCheck(String frontTrimImagePathCheck) {
            this.frontTrimImagePathCheck = frontTrimImagePathCheck;
        }

        public void setCardAvatarPath(String cardAvatarPath) {
            this.cardAvatarPath = cardAvatarPath;
        }

        public void setFrontTrimImagePath(String frontTrimImagePath) {
            this.frontTrimImagePath = frontTrimImagePath;
        }

        public void setContraryTrimImagePath(String contraryTrimImagePath) {
            this.contraryTrimImagePath = contraryTrimImagePath;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIsUncertified(String isUncertified) {
            this.isUncertified = isUncertified;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setContraryTrimImagePathCheck(String contraryTrimImagePathCheck) {
            this.contraryTrimImagePathCheck = contraryTrimImagePathCheck;
        }
    }
}
