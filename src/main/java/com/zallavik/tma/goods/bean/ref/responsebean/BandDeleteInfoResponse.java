/*
 * Models a response whose data is a list of bank card records, laid out like the sample JSON array
 * in its Javadoc. Each DataBean keeps the card details as Strings and its flags, type and tblId as
 * ints, each with a plain getter and setter. Callers take getData() and iterate over it. The list
 * stays null until set, so a null check has to come before the loop.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class BandDeleteInfoResponse extends BaseResposeBean {

    /**
     * data : [{"authorityFlag":0,"bankName":"string","bankNum":"string","cardHolderName":"string","cardHolderNum":"string","consignationPath":"string","consignationType":0,"defaultFlag":0,"tblId":0,"updatedTime":"string"}]
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * response's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Field names and types follow the sample element above. A key renamed on either side no
     * longer lines up with its field.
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
         * tblId : 0
         * updatedTime : string
         */

        private int authorityFlag;
        private String bankName;
        private String bankNum;
        private String cardHolderName;
        private String cardHolderNum;
        private String consignationPath;
        /**
         * consignationType and defaultFlag are primitive ints, so a record where nothing set them
         * reads 0, the same as an explicit 0.
         */
        private int consignationType;
        private int defaultFlag;
        /**
         * tblId is an int here, unlike the String tblId in BankCardCallbackResponse and
         * AuthCardResponse.
         */
        private int tblId;
        /**
         * updatedTime stays a raw string with no date handling.
         */
        private String updatedTime;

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

        public int getTblId() {
            return tblId;
        }

        public void setTblId(int tblId) {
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
