/*
 * Pairs an owner id with a publish id; the constructor sets both, and the setters allow either to
 * be replaced later.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class BaoFengRequest extends BaseRequestBean {

    /**
     * Package-private fields, so classes in this package can read or write them directly without
     * the accessors.
     */
    String ownerId;
    String publishId;

    public BaoFengRequest(String ownerId, String publishId) {
        this.ownerId = ownerId;
        this.publishId = publishId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }
}
