/*
 * Supplies filter options as a list, each entry pairing an id with a productType label, both kept
 * as text.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Fuel product types to filter the station list by.
 */
public class GetJiayouSelectListResponse extends BaseResposeBean {

    /**
     * Null until set. The list the setter stored is the one returned.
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
         * Text, so compare it with equals rather than ==.
         */
        private String id;
        private String productType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }
}
