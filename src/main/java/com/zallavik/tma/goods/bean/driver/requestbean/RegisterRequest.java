/*
 * Bundles the five strings of a registration: mobile, verifyCode, password, referrer and
 * registerId. The constructor takes them in that order and stores them unchanged; nothing here
 * checks or exposes them.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class RegisterRequest extends BaseRequestBean {
    private String mobile;
    private String verifyCode;
    private String password;
    private String referrer;
    private String registerId;
    public RegisterRequest(String mobile, String verifyCode, String password,String referrer,String registerId) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        this.password = password;
        this.referrer = referrer;
        this.registerId = registerId;
    }
}
