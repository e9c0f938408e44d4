/*
 * Wraps a single driver id, set only by the constructor and exposed by no getter or setter.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentInsertMyDriverRequest extends BaseRequestBean {
    private String driverId ;

    public AgentInsertMyDriverRequest(String driverId){
        this.driverId = driverId;

    }
}
