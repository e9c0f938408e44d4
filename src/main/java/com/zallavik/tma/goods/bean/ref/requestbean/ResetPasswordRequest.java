package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Sets a new login password after the SMS code was checked.
 */
public class ResetPasswordRequest extends BaseRequestBean {

    private String loginName;
    private String password;
    private String verifyCode;

    /**
     * Three strings in a row: pass login name, new password, then SMS code, because a swap still
     * compiles.
     */
    public ResetPasswordRequest(String loginName, String password, String verifyCode) {
        this.loginName = loginName;
        this.password = password;
        this.verifyCode = verifyCode;
    }
}
