/*
 * Reports an existing dispatch order through data.deliveryId. data is null until set, so check
 * getData() before reading the id.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * data.deliveryId names the dispatch order already made from a cargo source.
 */
public class HasDispathResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the data object exists but no id was set.
         */
        private String deliveryId;

        public String getDeliveryId() {
            return deliveryId;
        }

        public void setDeliveryId(String deliveryId) {
            this.deliveryId = deliveryId;
        }
    }
}
