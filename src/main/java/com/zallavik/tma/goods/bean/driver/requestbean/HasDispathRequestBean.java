/*
 * Wraps a single publish id, given to the constructor and readable or replaceable through its
 * getter and setter.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class HasDispathRequestBean extends BaseRequestBean {

    private String publishId;

    public HasDispathRequestBean(String publishId) {
        this.publishId = publishId;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }
}
