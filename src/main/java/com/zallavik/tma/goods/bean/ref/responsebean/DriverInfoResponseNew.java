/*
 * Holds a driver-information response as plain mutable data: the outer class carries one DataBean,
 * which in turn carries the driver's profile strings, picture fields, an update flag and one
 * nested RgtDriverAuditVoBean with per-item audit results. No method computes, converts or
 * validates anything; every getter returns exactly what the matching setter last stored, or null
 * when nothing was stored. Callers reach nested values by walking getData, then
 * getRgtDriverAuditVo, then a field getter, and must null-check each level because any of them may
 * be unset.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Extends BaseResposeBean, so whatever that base declares is shared with other responses; this
 * subclass adds only the data payload. No constructor is declared, so the implicit no-argument one
 * leaves data null.
 */
public class DriverInfoResponseNew extends BaseResposeBean{
    /**
     * Single payload object; setData replaces it as a whole rather than merging field by field.
     */
    private DataBean data;

    /**
     * Returns null until setData has been called with a non-null value, so guard before
     * dereferencing.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given; passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to an enclosing DriverInfoResponseNew and can be
     * created or reused on its own.
     */
    public static class DataBean {
        private String address;
        /**
         * Overall audit state as a raw string; nothing here derives it from the per-item statuses
         * in rgtDriverAuditVo, so the two can disagree, and callers compare it by string equality
         * since there is no enum.
         */
        private String auditStatus;
        private String avatarPic;
        private String birthDay;
        private String driverName;
        private String idBackPic;
        private String idFontPic;
        private String idNum;
        private String issueauthority;
        private String licencePic;
        /**
         * Begin and end bounds kept as unparsed strings; no ordering between them is checked, and
         * the format is whatever the sender supplied.
         */
        private String limitBegDate;
        private String limitEndDate;
        private String national;
        private String occupNum;
        private String occupPic;
        private String password;
        /**
         * Per-item audit details; null when absent, and independent of auditStatus above.
         */
        private RgtDriverAuditVoBean rgtDriverAuditVo;
        private String sex;
        private String signaturePic;
        private String userId;
        private String username;
        /**
         * Boxed Boolean, so it has three states: null when never set, true and false. Unboxing it
         * into a primitive boolean while it is null throws NullPointerException.
         */
        private Boolean update;

        /**
         * Accepts null, which getUpdate then returns as-is, distinct from false.
         */
        public void setUpdate(Boolean update) {
            this.update = update;
        }

        public Boolean getUpdate() {
            return update;
        }


        /**
         * Paired by prefix with occupPic and with the occup audit set in RgtDriverAuditVoBean.
         */
        public void setOccupNum(String occupNum) {
            this.occupNum = occupNum;
        }

        public String getOccupNum() {
            return occupNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAvatarPic() {
            return avatarPic;
        }

        public void setAvatarPic(String avatarPic) {
            this.avatarPic = avatarPic;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getIdBackPic() {
            return idBackPic;
        }

        public void setIdBackPic(String idBackPic) {
            this.idBackPic = idBackPic;
        }

        public String getIdFontPic() {
            return idFontPic;
        }

        public void setIdFontPic(String idFontPic) {
            this.idFontPic = idFontPic;
        }

        public String getIdNum() {
            return idNum;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public String getIssueauthority() {
            return issueauthority;
        }

        public void setIssueauthority(String issueauthority) {
            this.issueauthority = issueauthority;
        }

        public String getLicencePic() {
            return licencePic;
        }

        public void setLicencePic(String licencePic) {
            this.licencePic = licencePic;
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

        public String getNational() {
            return national;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public String getOccupPic() {
            return occupPic;
        }

        public void setOccupPic(String occupPic) {
            this.occupPic = occupPic;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Returns the same instance that was stored, so changes made through it are visible to
         * every holder of this DataBean.
         */
        public RgtDriverAuditVoBean getRgtDriverAuditVo() {
            return rgtDriverAuditVo;
        }

        public void setRgtDriverAuditVo(RgtDriverAuditVoBean rgtDriverAuditVo) {
            this.rgtDriverAuditVo = rgtDriverAuditVo;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSignaturePic() {
            return signaturePic;
        }

        public void setSignaturePic(String signaturePic) {
            this.signaturePic = signaturePic;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Groups audit results in parallel sets whose prefixes match DataBean's picture fields:
         * idBack, idFont, licence, occup and signature, each with a status, an audited-by and a
         * remark string. For example, a caller checking the licence picture reads
         * licenceAuditStatus and, if needed, licenceAuditedRemark. Only the idBack set also
         * carries a time string, and avatarPic has no matching set.
         */
        public  static class RgtDriverAuditVoBean {
            private String idBackAuditStatus;
            private String idBackAuditedBy;
            private String idBackAuditedRemark;
            /**
             * The only timestamp field in this bean, kept as an unparsed string.
             */
            private String idBackAuditedTime;
            private String idFontAuditStatus;
            private String idFontAuditedBy;
            private String idFontAuditedRemark;
            private String licenceAuditStatus;
            private String licenceAuditedBy;
            private String licenceAuditedRemark;
            private String occupAuditStatus;
            private String occupAuditedBy;
            private String occupAuditedRemark;
            private String signatureAuditStatus;
            private String signatureAuditedBy;
            private String signatureAuditedRemark;

            public String getIdBackAuditStatus() {
                return idBackAuditStatus;
            }

            public void setIdBackAuditStatus(String idBackAuditStatus) {
                this.idBackAuditStatus = idBackAuditStatus;
            }

            public String getIdBackAuditedBy() {
                return idBackAuditedBy;
            }

            public void setIdBackAuditedBy(String idBackAuditedBy) {
                this.idBackAuditedBy = idBackAuditedBy;
            }

            public String getIdBackAuditedRemark() {
                return idBackAuditedRemark;
            }

            public void setIdBackAuditedRemark(String idBackAuditedRemark) {
                this.idBackAuditedRemark = idBackAuditedRemark;
            }

            /**
             * Returns null unless setIdBackAuditedTime was called; the other four sets have no
             * time accessor to read instead.
             */
            public String getIdBackAuditedTime() {
                return idBackAuditedTime;
            }

            public void setIdBackAuditedTime(String idBackAuditedTime) {
                this.idBackAuditedTime = idBackAuditedTime;
            }

            public String getIdFontAuditStatus() {
                return idFontAuditStatus;
            }

            public void setIdFontAuditStatus(String idFontAuditStatus) {
                this.idFontAuditStatus = idFontAuditStatus;
            }

            public String getIdFontAuditedBy() {
                return idFontAuditedBy;
            }

            public void setIdFontAuditedBy(String idFontAuditedBy) {
                this.idFontAuditedBy = idFontAuditedBy;
            }

            public String getIdFontAuditedRemark() {
                return idFontAuditedRemark;
            }

            public void setIdFontAuditedRemark(String idFontAuditedRemark) {
                this.idFontAuditedRemark = idFontAuditedRemark;
            }

            /**
             * Status strings are not checked against any fixed set of values, so an unexpected
             * value passes through unchanged.
             */
            public String getLicenceAuditStatus() {
                return licenceAuditStatus;
            }

            public void setLicenceAuditStatus(String licenceAuditStatus) {
                this.licenceAuditStatus = licenceAuditStatus;
            }

            public String getLicenceAuditedBy() {
                return licenceAuditedBy;
            }

            public void setLicenceAuditedBy(String licenceAuditedBy) {
                this.licenceAuditedBy = licenceAuditedBy;
            }

            public String getLicenceAuditedRemark() {
                return licenceAuditedRemark;
            }

            public void setLicenceAuditedRemark(String licenceAuditedRemark) {
                this.licenceAuditedRemark = licenceAuditedRemark;
            }

            public String getOccupAuditStatus() {
                return occupAuditStatus;
            }

            public void setOccupAuditStatus(String occupAuditStatus) {
                this.occupAuditStatus = occupAuditStatus;
            }

            public String getOccupAuditedBy() {
                return occupAuditedBy;
            }

            public void setOccupAuditedBy(String occupAuditedBy) {
                this.occupAuditedBy = occupAuditedBy;
            }

            public String getOccupAuditedRemark() {
                return occupAuditedRemark;
            }

            public void setOccupAuditedRemark(String occupAuditedRemark) {
                this.occupAuditedRemark = occupAuditedRemark;
            }

            public String getSignatureAuditStatus() {
                return signatureAuditStatus;
            }

            public void setSignatureAuditStatus(String signatureAuditStatus) {
                this.signatureAuditStatus = signatureAuditStatus;
            }

            public String getSignatureAuditedBy() {
                return signatureAuditedBy;
            }

            public void setSignatureAuditedBy(String signatureAuditedBy) {
                this.signatureAuditedBy = signatureAuditedBy;
            }

            /**
             * Like every accessor in this file, it stores and returns the value without checks, so
             * empty strings and null reach the caller untouched.
             */
            public String getSignatureAuditedRemark() {
                return signatureAuditedRemark;
            }

            public void setSignatureAuditedRemark(String signatureAuditedRemark) {
                this.signatureAuditedRemark = signatureAuditedRemark;
            }
        }
    }
}
