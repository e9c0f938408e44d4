package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Revokes a dispatch order (撤销调度) on the agent side.
 */
public class CeXiaoDiaoDuRequest extends BaseRequestBean {

    private String deliveryId;

    /**
     * deliveryId names the dispatch order to revoke; unset, it stays null.
     */
    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}
