/*
 * Transport orders offered by one broker: the broker's name and phone sit beside transOut, whose
 * content list holds the orders as JYunShuDanContent rows. Reaching a row takes getData, then
 * getTransOut, then getContent, and each step returns null if that level was never filled.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Transport orders a broker offers to drivers, with the broker's name and phone.
 */
public class DiaoDuHuoYuanListResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String brokerName;
        private String brokerPhone;
        private TransOutBean transOut;

        public String getBrokerName() {
            return brokerName;
        }

        public String getBrokerPhone() {
            return brokerPhone;
        }

        public TransOutBean getTransOut() {
            return transOut;
        }

        /**
         * TransOutBean only wraps the order list; it has no paging fields.
         */
        public static class TransOutBean {

            private List<JYunShuDanContent> content;

            public List<JYunShuDanContent> getContent() {
                return content;
            }
        }
    }
}
