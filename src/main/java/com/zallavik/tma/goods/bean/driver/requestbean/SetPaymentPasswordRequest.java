/*
 * Carries a verification code and a payment password, both set by the constructor, which takes the
 * code first.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SetPaymentPasswordRequest extends BaseRequestBean {
    String payPasswd;

    public SetPaymentPasswordRequest(String code,String paymentPassword) {
        this.payPasswd = paymentPassword;
        this.code=code;
    }
    String code;
}
