package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Searches the companies a route can belong to.
 */
public class ScreenCompanyRequest extends BaseRequestBean {

    private String keyword;
    /**
     * The limit is a String, so pass the number as text.
     */
    private String limit;

    public ScreenCompanyRequest(String keyword, String limit) {
        this.keyword = keyword;
        this.limit = limit;
    }
}
