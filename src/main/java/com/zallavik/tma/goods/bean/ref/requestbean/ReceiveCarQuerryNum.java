/*
 * Wraps a vehicleNum fixed by the constructor. The field is private and has no accessor, so
 * outside this class only reflection can read it.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class ReceiveCarQuerryNum extends BaseRequestBean {

    public ReceiveCarQuerryNum(String vehicleNum){
        this.vehicleNum=vehicleNum;
    }
    private String vehicleNum;
}
