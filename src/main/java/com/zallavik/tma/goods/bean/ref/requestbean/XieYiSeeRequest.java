/*
 * Holds brokerId and driverId from the constructor. Both are String, so passing them in swapped
 * order still compiles.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class XieYiSeeRequest extends BaseRequestBean {
    private String brokerId;
    private String driverId;

    public XieYiSeeRequest(String brokerId, String driverId) {
        this.brokerId = brokerId;
        this.driverId = driverId;
    }
}
