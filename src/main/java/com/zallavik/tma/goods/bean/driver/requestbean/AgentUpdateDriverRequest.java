/*
 * Carries a status and a driver id set only by the constructor; both are Strings, so swapped
 * arguments still compile.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentUpdateDriverRequest extends BaseRequestBean {
    private String status ;
    private String driverId;

    public AgentUpdateDriverRequest(String status,String driverId){
        this.status = status;
        this.driverId = driverId;

    }
}
