/*
 * Holds a delivery id and a driver bank card id as a mutable bean; both stay null until their
 * setters are called, since only the implicit no-argument constructor exists.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DDDChangeBankCardIfFaceRequest extends BaseRequestBean {
    private String deliveryId;
    private String driverBankCardId;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }


    public String getDriverBankCardId() {
        return driverBankCardId;
    }

    public void setDriverBankCardId(String driverBankCardId) {
        this.driverBankCardId = driverBankCardId;
    }
}
