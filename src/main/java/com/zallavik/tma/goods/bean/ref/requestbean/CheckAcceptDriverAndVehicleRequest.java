/*
 * Holds a broker id and a transaction id as a mutable bean; both start null under the implicit
 * no-argument constructor and are filled through their setters.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CheckAcceptDriverAndVehicleRequest extends BaseRequestBean {
    private String brokerId;
    private String transId;

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
