/*
 * Mutable bean of four Strings: a delivery id, a row id, a verification code and a verification
 * mode, each with a getter and setter.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DDDChangeYinHangKaRequest extends BaseRequestBean {

    private String deliveryId;
    private String tblId;
    private String verifyCode;
    /**
     * The mode and the code are stored separately with no check that they fit together; each holds
     * whatever the caller last set, or null if it was never set.
     */
    private String verifyMode;

    public String getVerifyMode() {
        return verifyMode;
    }

    public void setVerifyMode(String verifyMode) {
        this.verifyMode = verifyMode;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
