package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Unread message counts, one entry per message kind.
 */
public class GetcountNoReadResponse extends BaseResposeBean {

    /**
     * Match entries by colType; the list order is whatever the answer gives, and a kind may have
     * no entry.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The message kind counted: "1" 系统, "2" 服务, "3" 活动, "4" 风控, "5" 客服 (as colType of the
         * message list request).
         */
        private String colType;
        /**
         * An int, so a total missing from the answer reads as 0.
         */
        private int total;

        public String getColType() {
            return colType;
        }

        public void setColType(String colType) {
            this.colType = colType;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
