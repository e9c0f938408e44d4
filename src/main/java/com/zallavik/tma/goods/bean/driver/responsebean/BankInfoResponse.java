/*
 * Holds the driver's payee card as a single DataBean under data. The card number, bank name and
 * holder name are all kept as text and read through getData() and then the plain getters.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * The driver's payee card.
 */
public class BankInfoResponse extends BaseResposeBean {

    /**
     * Null until set, so a caller must check getData() before reading any card field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String bankNum;
        private String bankName;
        private String cardHolderName;

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }

        public void setCardHolderName(String cardHolderName) {
            this.cardHolderName = cardHolderName;
        }
    }
}
