/*
 * Holds a single route id, set once in the constructor, as a request object extending
 * BaseRequestBean.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DeleteLuXianRequest extends BaseRequestBean {
    private String routeId;

    public DeleteLuXianRequest(String routeId) {
        this.routeId = routeId;
    }
}
