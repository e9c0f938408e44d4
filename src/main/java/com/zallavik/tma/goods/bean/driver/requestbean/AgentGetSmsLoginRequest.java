/*
 * Holds the mobile number for an SMS login code request; the constructor sets it and the setter
 * can replace it later.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentGetSmsLoginRequest extends BaseRequestBean{
    String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public AgentGetSmsLoginRequest(String mobile){
        this.mobile=mobile;
    }



}
