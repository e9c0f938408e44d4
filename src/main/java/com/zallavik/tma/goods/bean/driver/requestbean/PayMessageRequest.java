/*
 * Wraps one consume identifier, set by the constructor; the field is package-private and has no
 * accessors.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class PayMessageRequest extends BaseRequestBean {
    String consumeIdentify;
    public PayMessageRequest(String consumeIdentify){
        this.consumeIdentify=consumeIdentify;
    }
}
