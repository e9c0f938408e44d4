/*
 * Holds a response whose nested DataBean carries four counts named remove, signed, unsign and
 * wait-confirm, each stored as a String; the outer class adds only this data field to
 * BaseResposeBean, and every accessor simply reads or writes its field.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class XieYiNumResponse extends BaseResposeBean {

    /**
     * Null until setData is called; getData creates no default.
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
         * The counts are Strings, so a caller needing arithmetic must parse them and handle null
         * or non-numeric text itself.
         */
        private String removeCount;
        private String signedCount;
        private String unsignCount;
        private String waitConfirmCount;

        public String getRemoveCount() {
            return removeCount;
        }

        public void setRemoveCount(String removeCount) {
            this.removeCount = removeCount;
        }

        public String getSignedCount() {
            return signedCount;
        }

        public void setSignedCount(String signedCount) {
            this.signedCount = signedCount;
        }

        public String getUnsignCount() {
            return unsignCount;
        }

        public void setUnsignCount(String unsignCount) {
            this.unsignCount = unsignCount;
        }

        public String getWaitConfirmCount() {
            return waitConfirmCount;
        }

        public void setWaitConfirmCount(String waitConfirmCount) {
            this.waitConfirmCount = waitConfirmCount;
        }
    }
}
