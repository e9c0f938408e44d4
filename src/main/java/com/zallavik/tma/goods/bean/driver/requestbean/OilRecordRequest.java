package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * One page of the oil user's point records.
 */
public class OilRecordRequest extends BaseRequestBean {

    private String userId;
    private int page;

    /**
     * Both values are fixed at construction; page picks which page of records is returned.
     */
    public OilRecordRequest(String userId, int page) {
        this.userId = userId;
        this.page = page;
    }
}
