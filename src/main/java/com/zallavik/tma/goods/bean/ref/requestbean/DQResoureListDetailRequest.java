package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Goods published under one catalog of the timed-grab area.
 */
public class DQResoureListDetailRequest extends BaseRequestBean {

    /**
     * The catalog id is fixed at construction; build a new request for another catalog.
     */
    private String catalogId;

    public DQResoureListDetailRequest(String catalogId) {
        this.catalogId = catalogId;
    }
}
