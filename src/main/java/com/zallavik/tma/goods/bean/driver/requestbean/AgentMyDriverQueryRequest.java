/*
 * Wraps one phoneOrName search value, fixed at construction and exposed by no getter or setter.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentMyDriverQueryRequest extends BaseRequestBean {
    private String phoneOrName ;

    public AgentMyDriverQueryRequest(String phoneOrName){
        this.phoneOrName = phoneOrName;

    }
}
