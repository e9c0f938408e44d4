/*
 * Groups the four strings of a payment request: consumeIdentify, userId, paymentKey and scanTime.
 * The constructor sets all of them together and stores them as given, with no accessors.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class PayRequest extends BaseRequestBean {
    String consumeIdentify;
    String userId;
    String paymentKey;
    String scanTime;
    public PayRequest(String consumeIdentify, String userId, String paymentKey, String scanTime){
        this.consumeIdentify=consumeIdentify;
        this.userId = userId;
        this.paymentKey = paymentKey;
        this.scanTime = scanTime;
    }
}
