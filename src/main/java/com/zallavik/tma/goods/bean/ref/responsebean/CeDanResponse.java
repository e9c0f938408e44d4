package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Answer of cancelling a dispatch or transport order and of changing a weight; feeStatus "1"
 * when an information fee was paid.
 */
public class CeDanResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Compare as text with "1".
         */
        private String feeStatus;

        public String getFeeStatus() {
            return feeStatus;
        }
    }
}
