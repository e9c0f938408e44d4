/*
 * Extends BaseResposeBean with a data list of bank card records, each an instance of the nested
 * DataBean type. Every DataBean holds one card's fields as text behind plain accessors. No value
 * is checked or converted here.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.io.Serializable;
import java.util.List;

public class MyBankCardListResponse extends BaseResposeBean {

    /**
     * Null until set. getData hands back this same list, not a copy, so callers check for null
     * before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so a card record can be created and serialized without any
     * enclosing response object.
     */
    public static class DataBean implements Serializable {

        private String tblId;
        private String bankNum;
        private String cardHolderName;
        private String cardHolderNum;
        private String bankName;
        /**
         * defaultFlag and authorityFlag are plain strings. This class neither defines nor checks
         * their allowed values.
         */
        private String defaultFlag;
        private String authorityFlag;

        public String getTblId() {
            return tblId;
        }

        public void setTblId(String tblId) {
            this.tblId = tblId;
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

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(String defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public String getAuthorityFlag() {
            return authorityFlag;
        }

        public void setAuthorityFlag(String authorityFlag) {
            this.authorityFlag = authorityFlag;
        }
    }
}
