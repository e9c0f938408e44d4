/*
 * Holds one ifPassword string, readable and replaceable through its getter and setter. The
 * declared constructor is the only one, so an instance always starts with a value passed in.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class PaymentPasswordRequest extends BaseRequestBean {
    private String ifPassword;

    public String getIfPassword() {
        return ifPassword;
    }

    public void setIfPassword(String ifPassword) {
        this.ifPassword = ifPassword;
    }

    public PaymentPasswordRequest(String ifPassword) {
        this.ifPassword = ifPassword;
    }
}
