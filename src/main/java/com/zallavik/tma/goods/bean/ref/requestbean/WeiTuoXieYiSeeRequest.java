/*
 * Has the same shape as WeiTuoXieYiQianYueRequest: a single brokerId supplied at construction,
 * with no accessors.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class WeiTuoXieYiSeeRequest extends BaseRequestBean {
    private String brokerId;

    public WeiTuoXieYiSeeRequest(String brokerId) {
        this.brokerId = brokerId;
    }
}
