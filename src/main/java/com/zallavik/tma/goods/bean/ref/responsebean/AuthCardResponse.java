/*
 * Describes one bank card record carried in a response. The class extends BaseResposeBean and adds
 * a data field holding a single DataBean. Every DataBean field is a String, flags and timestamps
 * included, and each has a plain getter and setter with no conversion. Readers call getData()
 * first and then read the card fields; data stays null until something sets it, so check it before
 * use.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class AuthCardResponse extends BaseResposeBean {

    /**
     * This is a single object, not a list, whereas BandDeleteInfoResponse holds a List for a
     * similar record.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The class is static nested, so it can be created without an outer AuthCardResponse instance.
     * Its Javadoc lists only some of the fields; the rest, such as tblId and the timestamps, work
     * the same way.
     */
    public static class DataBean {
        /**
         * authenticationType : string
         * bankName : string
         * bankNum : string
         * batchSyncName : string
         * cardHolderName : string
         * cardHolderNum : string
         * consignationPath : string
         * consignationType : string
         * createdName : string
         * ifBindCard : string
         */

        private String authenticationType;
        /**
         * authorityFlag, consignationType and defaultFlag are Strings here, while
         * BandDeleteInfoResponse and BankCardCallbackResponse hold them as int. Compare them as
         * text with equals, not as numbers.
         */
        private String authorityFlag;
        private String bankName;
        private String bankNum;
        private String batchSyncName;
        /**
         * batchSyncTime, createdTime and updatedTime are raw strings with no parsing. Sorting them
         * with compareTo gives time order only if their format sorts lexically.
         */
        private String batchSyncTime;
        private String cardHolderName;
        private String cardHolderNum;
        private String consignationPath;
        private String consignationType;
        private String createdName;
        private String createdTime;
        private String defaultFlag;
        /**
         * ifBindCard is a String, so an absent value reads as null rather than false; test for
         * null before comparing it.
         */
        private String ifBindCard;
        /**
         * tblId is a String here, as in BankCardCallbackResponse, while BandDeleteInfoResponse
         * uses int. Converting needs Integer.parseInt, which throws NumberFormatException on a
         * non-numeric value.
         */
        private String tblId;
        private String updatedTime;

        public String getAuthenticationType() {
            return authenticationType;
        }

        public void setAuthenticationType(String authenticationType) {
            this.authenticationType = authenticationType;
        }

        public String getAuthorityFlag() {
            return authorityFlag;
        }

        public void setAuthorityFlag(String authorityFlag) {
            this.authorityFlag = authorityFlag;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getBatchSyncName() {
            return batchSyncName;
        }

        public void setBatchSyncName(String batchSyncName) {
            this.batchSyncName = batchSyncName;
        }

        public String getBatchSyncTime() {
            return batchSyncTime;
        }

        public void setBatchSyncTime(String batchSyncTime) {
            this.batchSyncTime = batchSyncTime;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }

        public void setCardHolderName(String cardHolderName) {
            this.cardHolderName = cardHolderName;
        }

        public String getCardHolderNum() {
            return cardHolderNum;
        }

        public void setCardHolderNum(String cardHolderNum) {
            this.cardHolderNum = cardHolderNum;
        }

        public String getConsignationPath() {
            return consignationPath;
        }

        public void setConsignationPath(String consignationPath) {
            this.consignationPath = consignationPath;
        }

        public String getConsignationType() {
            return consignationType;
        }

        public void setConsignationType(String consignationType) {
            this.consignationType = consignationType;
        }

        public String getCreatedName() {
            return createdName;
        }

        public void setCreatedName(String createdName) {
            this.createdName = createdName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(String defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public String getIfBindCard() {
            return ifBindCard;
        }

        public void setIfBindCard(String ifBindCard) {
            this.ifBindCard = ifBindCard;
        }

        public String getTblId() {
            return tblId;
        }

        public void setTblId(String tblId) {
            this.tblId = tblId;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
