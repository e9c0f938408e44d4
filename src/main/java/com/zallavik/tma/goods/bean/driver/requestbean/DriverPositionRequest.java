/*
 * Wraps one driver id, set only by the constructor and exposed by no accessor.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DriverPositionRequest extends BaseRequestBean {
    private String driverId;

    public DriverPositionRequest(String driverId){
        this.driverId = driverId;
    }
}
