/*
 * Write-only request body for a paged evaluation list. page and sizePerPage are ints, so any not
 * set stay 0, and commentLevel stays null until set.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * One page of evaluations; commentLevel "" means every level.
 */
public class EvaluateListRequest extends BaseRequestBean {

    private int page;
    private int sizePerPage;
    private String commentLevel;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }
}
