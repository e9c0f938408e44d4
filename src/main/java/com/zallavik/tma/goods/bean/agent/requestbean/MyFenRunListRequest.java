/*
 * Holds a page number, 0 until setPage is called, and a fixed page size of 10 for a list request
 * extending BaseRequestBean.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyFenRunListRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage = 10;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
