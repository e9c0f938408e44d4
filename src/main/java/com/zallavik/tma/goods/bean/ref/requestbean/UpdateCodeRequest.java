/*
 * Holds a login name and, optionally, a mobile number; the one-argument constructor leaves
 * contactMobile null. Both fields are private and have no accessors, so once the object is built
 * only reflection can read or change them.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class UpdateCodeRequest extends BaseRequestBean {

    private String loginName;//登录名
    private String contactMobile;//登录手机号
    public UpdateCodeRequest(String loginName, String contactMobile){
        this.loginName = loginName;
        this.contactMobile = contactMobile;
    }

    public UpdateCodeRequest(String loginName){
        this.loginName = loginName;
    }
}
