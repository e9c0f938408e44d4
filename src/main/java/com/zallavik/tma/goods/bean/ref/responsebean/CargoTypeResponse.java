package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * The cargo catalog (categories or descriptions).
 */
public class CargoTypeResponse extends BaseResposeBean {

    /**
     * Null when absent; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String catalogId;
        private String catalogName;
        /**
         * Whether the driver picked this type on the settings screen; set by the app.
         */
        private boolean select;

        public String getCatalogId() {
            return catalogId;
        }

        public String getCatalogName() {
            return catalogName;
        }

        /**
         * Starts false for every entry; only the app sets it.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
