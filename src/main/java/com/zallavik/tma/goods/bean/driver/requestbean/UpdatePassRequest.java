/*
 * Carries a login name, a password and a verification code, each assigned once by the constructor;
 * the class has no accessors for them.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class UpdatePassRequest extends BaseRequestBean {
    private String loginName;//登陆账号
    private String password;//密码
    private String verifyCode;//验证码

    public UpdatePassRequest(String loginName, String password, String verifyCode) {
        this.loginName = loginName;
        this.password = password;
        this.verifyCode = verifyCode;
    }
}
