/*
 * The driver's chosen cargo types as a list of catalog ids only, with no names. Each id uses the
 * same catalogId field as CargoTypeResponse.DataBean, so the two lists can be matched by id.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * The cargo types the driver has chosen.
 */
public class DriverSelectCargoResponse extends BaseResposeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String catalogId;

        public String getCatalogId() {
            return catalogId;
        }
    }
}
