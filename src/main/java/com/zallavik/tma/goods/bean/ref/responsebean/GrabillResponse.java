package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Result of a grab: the new dispatch order number or transport order number.
 */
public class GrabillResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Either number may be null, depending on whether the grab made a dispatch order or a
         * transport order.
         */
        private String deliveryNum;
        private String transNum;

        public String getDeliveryNum() {
            return deliveryNum;
        }

        public String getTransNum() {
            return transNum;
        }
    }
}
