/*
 * Paging request for the broker's routes; both values are fixed at construction, so each page
 * needs a new bean.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * One page of the broker's carrier routes.
 */
public class AgentLuXianLRequest extends BaseRequestBean {

    private int sizePerPage;
    private int page;

    public AgentLuXianLRequest(int sizePerPage, int page) {
        this.sizePerPage = sizePerPage;
        this.page = page;
    }
}
