/*
 * Bundles four registration values, which must all be passed together to the constructor. The
 * fields have package access and no accessors, so outside the package they can only be read or
 * changed by reflection.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class RegisterUserRequest extends BaseRequestBean {

    String mobile;//手机号

    String password;//密码

    String verifyCode;//验证码

    String referrer;//推荐人手机号

    public RegisterUserRequest(String mobile,String password, String verifyCode,String referrer){
        this.mobile=mobile;
        this.password = password;
        this.verifyCode = verifyCode;
        this.referrer=referrer;
    }
}
