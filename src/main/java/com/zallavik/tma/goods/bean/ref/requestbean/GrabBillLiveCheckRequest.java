/*
 * Holds a publish id and a driver bank card id as Strings set through setters after default
 * construction; both remain null if never set.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GrabBillLiveCheckRequest extends BaseRequestBean {
    private String publishId;
    private String driverBankCardId;

    public String getDriverBankCardId() {
        return driverBankCardId;
    }

    public void setDriverBankCardId(String driverBankCardId){
        this.driverBankCardId = driverBankCardId;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }
}
