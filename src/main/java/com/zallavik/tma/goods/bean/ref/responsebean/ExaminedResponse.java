package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Whether the vehicle's annual review is due (expiryStatus 1), with the text to show.
 */
public class ExaminedResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so a status missing from the answer reads as 0, which is not the due value 1.
         */
        private int expiryStatus;
        private String msg;

        public int getExpiryStatus() {
            return expiryStatus;
        }

        public String getMsg() {
            return msg;
        }
    }
}
