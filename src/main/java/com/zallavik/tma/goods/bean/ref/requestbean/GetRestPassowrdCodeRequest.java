/*
 * Wraps one login name from the constructor.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GetRestPassowrdCodeRequest extends BaseRequestBean {

    public GetRestPassowrdCodeRequest(String loginName) {
        this.loginName = loginName;
    }

    String loginName;

    /**
     * Despite its name, this writes loginName; getMobile likewise returns loginName, because there
     * is no separate mobile field.
     */
    public void setMobile(String loginName) {
        this.loginName = loginName;
    }

    public String getMobile() {
        return loginName;
    }
}
