/*
 * Wraps publishId as an int, while ResourceRobListRequest keeps its publishId as a String. Moving
 * an id between the two means converting it.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class ResourceRobListDetailRequest extends BaseRequestBean {

    private int publishId;

    public ResourceRobListDetailRequest(int publishId){
        this.publishId=publishId;
    }

    public int getPublishId() {
        return publishId;
    }

    public void setPublishId(int publishId) {
        this.publishId = publishId;
    }
}
