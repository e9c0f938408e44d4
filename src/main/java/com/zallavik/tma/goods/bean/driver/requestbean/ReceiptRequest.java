/*
 * Carries a receipt confirmation: a local and a remote picture string plus a delivery id, all
 * fixed by the constructor.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class ReceiptRequest extends BaseRequestBean {
    private String comfirmPicLocal;
    private String comfirmPicRemote;
    /**
     * deliveryId is an int here, whereas QueryPayBillRequest keeps its deliveryId as a string.
     */
    private int deliveryId;

    public ReceiptRequest(String comfirmPicLocal, String comfirmPicRemote, int deliveryId) {
        this.comfirmPicLocal = comfirmPicLocal;
        this.comfirmPicRemote = comfirmPicRemote;
        this.deliveryId = deliveryId;
    }
}
