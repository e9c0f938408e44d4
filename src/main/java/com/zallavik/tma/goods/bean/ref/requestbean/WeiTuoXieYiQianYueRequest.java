/*
 * Wraps one brokerId string, set by the constructor and not changeable through this class.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class WeiTuoXieYiQianYueRequest extends BaseRequestBean {
    private String brokerId;

    public WeiTuoXieYiQianYueRequest(String brokerId) {
        this.brokerId = brokerId;
    }
}
