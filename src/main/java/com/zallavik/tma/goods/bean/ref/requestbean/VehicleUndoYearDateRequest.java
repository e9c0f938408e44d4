/*
 * Wraps a single int vehicleAuditId fixed by the constructor; because it is a primitive, it can
 * never be null.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class VehicleUndoYearDateRequest extends BaseRequestBean {
    private  int vehicleAuditId ;
    public VehicleUndoYearDateRequest( int vehicleAuditId){
        this.vehicleAuditId = vehicleAuditId;
    }
}
