/*
 * Request carrying the driver's chosen cargo types as a list of id-and-name pairs, filled through
 * setters before sending.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

import java.util.List;

/**
 * The cargo types the driver wants to carry.
 */
public class DriverCargoSaveRequest extends BaseRequestBean {

    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One chosen cargo type; its catalogId and catalogName have the same field names as
     * CargoTypeResponse.DataBean, so one picked catalog row maps onto one of these.
     */
    public static class DataBean {

        private String catalogId;
        private String catalogName;

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }
    }
}
