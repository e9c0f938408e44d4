/*
 * Wraps a single DataBean holding consignationPath and two boolean flags, consignationStatus and
 * whetherIAm, all reached through getData().
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * 是否签订完善银行信息、委托信息
 */
public class BankEntrustinforResponse extends BaseResposeBean {


    /**
     * data : {"consignationPath":"string","consignationStatus":true,"whetherIAm":true}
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
         * consignationPath : string
         * consignationStatus : true
         * whetherIAm : true
         */

        private String consignationPath;
        /**
         * Primitive booleans default to false, so a missing flag reads the same as an explicit
         * false.
         */
        private boolean consignationStatus;
        private boolean whetherIAm;

        public String getConsignationPath() {
            return consignationPath;
        }

        public void setConsignationPath(String consignationPath) {
            this.consignationPath = consignationPath;
        }

        /**
         * Boolean getters use the is prefix, so look for isConsignationStatus and isWhetherIAm,
         * not get methods.
         */
        public boolean isConsignationStatus() {
            return consignationStatus;
        }

        public void setConsignationStatus(boolean consignationStatus) {
            this.consignationStatus = consignationStatus;
        }

        public boolean isWhetherIAm() {
            return whetherIAm;
        }

        public void setWhetherIAm(boolean whetherIAm) {
            this.whetherIAm = whetherIAm;
        }
    }
}
