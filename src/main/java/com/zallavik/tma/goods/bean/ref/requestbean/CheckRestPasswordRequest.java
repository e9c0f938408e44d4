/*
 * Pairs a login name with a verification code; the only constructor requires both, and each can be
 * changed afterwards through its setter.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CheckRestPasswordRequest extends BaseRequestBean {

    public CheckRestPasswordRequest(String loginName, String verifyCode) {
        this.loginName = loginName;
        this.verifyCode = verifyCode;
    }

    /**
     * Package-private, so other classes in this package can read or write these fields directly,
     * bypassing the setters.
     */
    String loginName;
    String verifyCode;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getVerifyCode() {
        return verifyCode;
    }
}
