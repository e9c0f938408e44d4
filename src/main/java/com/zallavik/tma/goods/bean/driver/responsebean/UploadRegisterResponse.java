/*
 * One DataBean holds the fields of every supported picture kind side by side. Which ones are
 * filled depends on the picture that was read, and the rest stay null. A caller therefore reads
 * only the group for the picture it sent: the front fields, the back fields or the two licence
 * flags. All fields are text, including the dates and the flags.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * What an uploaded certificate picture was read as: the ID card front (name, number, ...), its back
 * (issuer, validity) or a vehicle licence (dangerousFlag and uploadAgreementFlag "true"/"false").
 */
public class UploadRegisterResponse extends BaseResposeBean {

    /**
     * Null until set; check it before reading any group.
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
         * The fields up to avatarPic form the ID front group described above. Nothing here
         * enforces the grouping, so every getter can be called whatever was uploaded.
         */
        private String idFontPic;
        private String driverName;
        private String idNum;
        private String sex;
        private String national;
        /**
         * Kept as given; this bean applies and checks no date format.
         */
        private String birthDay;
        private String address;
        private String avatarPic;
        /**
         * Begins the ID back group, which runs through limitEndDate.
         */
        private String idBackPic;
        private String issueauthority;
        /**
         * Both validity bounds are plain strings. compareTo orders them by characters, so "9"
         * sorts after "10", and they must be parsed before any range check.
         */
        private String limitBegDate;
        private String limitEndDate;
        /**
         * Holds "true" or "false" as text, so a missing value is null rather than false.
         */
        private String dangerousFlag;
        private String uploadAgreementFlag;

        public String getIdFontPic() {
            return idFontPic;
        }

        public void setIdFontPic(String idFontPic) {
            this.idFontPic = idFontPic;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getIdNum() {
            return idNum;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNational() {
            return national;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAvatarPic() {
            return avatarPic;
        }

        public void setAvatarPic(String avatarPic) {
            this.avatarPic = avatarPic;
        }

        public String getIdBackPic() {
            return idBackPic;
        }

        public void setIdBackPic(String idBackPic) {
            this.idBackPic = idBackPic;
        }

        public String getIssueauthority() {
            return issueauthority;
        }

        public void setIssueauthority(String issueauthority) {
            this.issueauthority = issueauthority;
        }

        public String getLimitBegDate() {
            return limitBegDate;
        }

        public void setLimitBegDate(String limitBegDate) {
            this.limitBegDate = limitBegDate;
        }

        public String getLimitEndDate() {
            return limitEndDate;
        }

        public void setLimitEndDate(String limitEndDate) {
            this.limitEndDate = limitEndDate;
        }

        /**
         * Returns the String, not a boolean, so test it with "true".equals(isDangerousFlag()).
         * That form also yields false when the value is null.
         */
        public String isDangerousFlag() {
            return dangerousFlag;
        }

        public void setDangerousFlag(String dangerousFlag) {
            this.dangerousFlag = dangerousFlag;
        }

        /**
         * Uses the same text convention as isDangerousFlag(): compare with "true".equals(...) so a
         * null value reads as false.
         */
        public String getUploadAgreementFlag() {
            return uploadAgreementFlag;
        }

        public void setUploadAgreementFlag(String uploadAgreementFlag) {
            this.uploadAgreementFlag = uploadAgreementFlag;
        }
    }
}
