/*
 * Holds a list of income summary rows for bank owners. Each row has a quarter amount and a year
 * amount as text, a warning boolean for each amount and a flag about hiding the bank card. The
 * class only stores and returns values and does no totalling or comparison.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class AgentBankIncomeSummaryResponse extends BaseResposeBean {

    /**
     * Null until setData runs; setData keeps the list it is given rather than a copy, so later
     * changes to that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The amounts are Strings, so any arithmetic or comparison needs parsing first, and a null
         * or non-numeric text must be handled there.
         */
        private String quarterAmount;
        /**
         * Boolean flags default to false when never set, so "no warning" and "not supplied" read
         * the same.
         */
        private boolean ifQuarterWarning;
        private String yearAmount;
        private boolean ifYearWarning;
        private String bankOwner;
        private boolean ifHideBankCard;

        public String getQuarterAmount() {
            return quarterAmount;
        }

        public void setQuarterAmount(String quarterAmount) {
            this.quarterAmount = quarterAmount;
        }

        /**
         * The is-prefixed getter on an if-prefixed field gives the bean property name
         * ifQuarterWarning; the same pattern applies to ifYearWarning and ifHideBankCard.
         */
        public boolean isIfQuarterWarning() {
            return ifQuarterWarning;
        }

        public void setIfQuarterWarning(boolean ifQuarterWarning) {
            this.ifQuarterWarning = ifQuarterWarning;
        }

        public String getYearAmount() {
            return yearAmount;
        }

        public void setYearAmount(String yearAmount) {
            this.yearAmount = yearAmount;
        }

        public boolean isIfYearWarning() {
            return ifYearWarning;
        }

        public void setIfYearWarning(boolean ifYearWarning) {
            this.ifYearWarning = ifYearWarning;
        }

        public String getBankOwner() {
            return bankOwner;
        }

        public void setBankOwner(String bankOwner) {
            this.bankOwner = bankOwner;
        }

        public boolean isIfHideBankCard() {
            return ifHideBankCard;
        }

        public void setIfHideBankCard(boolean ifHideBankCard) {
            this.ifHideBankCard = ifHideBankCard;
        }
    }
}
