/*
 * Request naming the queue node to leave; nodeId is its only field and is written only through its
 * setter.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Leaves a loading queue.
 */
public class QuXiaoPaiDuiRequest extends BaseRequestBean {

    private String nodeId;

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }
}
