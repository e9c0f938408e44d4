/*
 * Models a response holding one bank card record in data, laid out like the sample JSON object in
 * its Javadoc. Its DataBean has the same fields as the element type of BandDeleteInfoResponse,
 * except that tblId is a String. Callers read getData() and then the card fields. data is null
 * until set.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class BankCardCallbackResponse extends BaseResposeBean {


    /**
     * data : {"authorityFlag":0,"bankName":"string","bankNum":"string","cardHolderName":"string","cardHolderNum":"string","consignationPath":"string","consignationType":0,"defaultFlag":0,"tblId":"string","updatedTime":"string"}
     */

    private DataBean data;

    /**
     * Returns the held DataBean reference, not a copy, so setters called on it change this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This is a separate class from the DataBean types in AuthCardResponse and
     * BandDeleteInfoResponse, so instances can't be assigned across them even where the fields
     * match.
     */
    public static class DataBean {
        /**
         * authorityFlag : 0
         * bankName : string
         * bankNum : string
         * cardHolderName : string
         * cardHolderNum : string
         * consignationPath : string
         * consignationType : 0
         * defaultFlag : 0
         * tblId : string
         * updatedTime : string
         */

        private int authorityFlag;
        private String bankName;
        private String bankNum;
        private String cardHolderName;
        private String cardHolderNum;
        private String consignationPath;
        /**
         * consignationType and defaultFlag are ints that default to 0, so an absent value can't be
         * told apart from a stated 0.
         */
        private int consignationType;
        private int defaultFlag;
        /**
         * tblId is a String here, so code that shares ids with BandDeleteInfoResponse must convert
         * them. For example, Integer.parseInt("12") gives 12, and a non-numeric id throws
         * NumberFormatException.
         */
        private String tblId;
        private String updatedTime;

        /**
         * authorityFlag is read as an int, unlike the String field of the same name in
         * AuthCardResponse.
         */
        public int getAuthorityFlag() {
            return authorityFlag;
        }

        public void setAuthorityFlag(int authorityFlag) {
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

        public int getConsignationType() {
            return consignationType;
        }

        public void setConsignationType(int consignationType) {
            this.consignationType = consignationType;
        }

        public int getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(int defaultFlag) {
            this.defaultFlag = defaultFlag;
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
