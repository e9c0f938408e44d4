/*
 * Response with the broker's identity record, exposed through getters only, with no setters. data
 * starts null and stays null unless it is filled from outside this class, so callers must check it
 * before reading the nested record.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * The broker's identity record: audit state, ID card data and pictures, signature.
 */
public class AgentInfoResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * valStatus and auditStatus are two separate status strings, and this class defines no
         * codes for them, so their meaning comes from where they are compared.
         */
        private String valStatus;
        private String auditStatus;
        private String brokerName;
        private String address;
        private String idNum;
        private String sex;
        private String national;
        private String birthDay;
        private String issueauthority;
        /**
         * The validity dates of the ID card stay as the strings received; nothing here parses them
         * or checks their format.
         */
        private String limitBegDate;
        private String limitEndDate;
        /**
         * The four pic fields are strings for the ID card front and back, the avatar and the
         * signature; the getter for idFontPic keeps the field's spelling.
         */
        private String idFontPic;
        private String idBackPic;
        private String avatarPic;
        private String signaturePic;

        public String getValStatus() {
            return valStatus;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getBrokerName() {
            return brokerName;
        }

        public String getAddress() {
            return address;
        }

        public String getIdNum() {
            return idNum;
        }

        public String getSex() {
            return sex;
        }

        public String getNational() {
            return national;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public String getIssueauthority() {
            return issueauthority;
        }

        public String getLimitBegDate() {
            return limitBegDate;
        }

        public String getLimitEndDate() {
            return limitEndDate;
        }

        public String getIdFontPic() {
            return idFontPic;
        }

        public String getIdBackPic() {
            return idBackPic;
        }

        public String getAvatarPic() {
            return avatarPic;
        }

        public String getSignaturePic() {
            return signaturePic;
        }
    }
}
