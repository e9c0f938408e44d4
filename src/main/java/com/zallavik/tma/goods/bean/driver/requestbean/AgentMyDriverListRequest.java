package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Query of the agent's drivers (searhExtrecar): one page (from 0) of sizePerPage rows.
 */
public class AgentMyDriverListRequest extends BaseRequestBean {
    /**
     * Pages count from 0: page 1 with sizePerPage 20 covers rows 20 to 39.
     */
    private int page;
    private int sizePerPage;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSizePerPage() {
        return sizePerPage;
    }

    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }
}
