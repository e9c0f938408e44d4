/*
 * Describes a list of bank-card records, each held as a flat DataBean of mostly String fields. The
 * outer class adds only that list to BaseResposeBean. Each DataBean also has a boolean isCheck
 * that a caller can toggle on an entry. All methods are plain accessors with no validation.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class DDDBankCardListResponse extends BaseResposeBean {

    /**
     * Null until set; an empty list and null are different cases for anything that loops over the
     * cards.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes to entries or to the list through it change this
     * response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card record. Every field is a String except createdTime, which is a long, and isCheck,
     * which is a boolean. Neither the card number nor the flag fields are checked in any way here.
     */
    public static class DataBean {
        private String createdName;
        private String cardHolderName;
        private String tblId;
        private String cardHolderNum;
        private String batchSyncName;
        /**
         * Held as a long that defaults to 0 when unset, while updatedTime and batchSyncTime are
         * Strings, so the creation and update times cannot be compared without converting one of
         * them first.
         */
        private long createdTime;
        private String consignationPath;
        private String ifBindCard;
        private String updatedTime;
        private String batchSyncTime;
        /**
         * defaultFlag, authorityFlag and ifBindCard are text rather than booleans; nothing here
         * stops two cards in the list from carrying the same defaultFlag value.
         */
        private String defaultFlag;
        private String authorityFlag;
        private String bankName;
        private String bankNum;
        private String consignationType;

        /**
         * Defaults to false and is set only through setCheck; it is the only boolean in the
         * record.
         */
        private boolean isCheck;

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

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public String getConsignationType() {
            return consignationType;
        }

        public void setConsignationType(String consignationType) {
            this.consignationType = consignationType;
        }

        public String getConsignationPath() {
            return consignationPath;
        }

        public void setConsignationPath(String consignationPath) {
            this.consignationPath = consignationPath;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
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

        public String getIfBindCard() {
            return ifBindCard;
        }

        public void setIfBindCard(String ifBindCard) {
            this.ifBindCard = ifBindCard;
        }

        public String getCreatedName() {
            return createdName;
        }

        public void setCreatedName(String createdName) {
            this.createdName = createdName;
        }

        /**
         * Because the getter is isCheck and the setter is setCheck, JavaBeans naming gives this
         * property the name check. A mapper that works by field name sees isCheck instead, so the
         * two kinds of mapper use different keys for this value.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Writes the isCheck field directly; there is no logic that clears the flag on other
         * entries when one is set.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getTblId() {
            return tblId;
        }

        public void setTblId(String tblId) {
            this.tblId = tblId;
        }


    }
}
