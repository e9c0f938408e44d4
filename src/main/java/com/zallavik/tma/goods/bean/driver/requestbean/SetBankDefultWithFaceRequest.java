/*
 * Carries a liveId and a tblId that are set once in the constructor; the class has no getters or
 * setters for them.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SetBankDefultWithFaceRequest extends BaseRequestBean {

    /**
     * liveId : 12334
     * tblId : 12334
     */

    private String liveId;
    private String tblId;

    public SetBankDefultWithFaceRequest(String liveId, String tblId) {
        this.liveId = liveId;
        this.tblId = tblId;
    }
}
