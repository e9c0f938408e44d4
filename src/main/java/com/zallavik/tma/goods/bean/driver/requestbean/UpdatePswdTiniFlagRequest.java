/*
 * Wraps a single pswdTiniFlag string that is given at construction and can be changed afterwards
 * through its setter.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class UpdatePswdTiniFlagRequest extends BaseRequestBean {

//     "pswdTiniFlag":"0" 0未更新 1已更新

    public UpdatePswdTiniFlagRequest(String pswdTiniFlag) {
        this.pswdTiniFlag = pswdTiniFlag;
    }

    /**
     * Holds the digit codes described in the comment above as text; nothing here rejects other
     * values.
     */
    private String pswdTiniFlag;

    public String getPswdTiniFlag() {
        return pswdTiniFlag;
    }

    public void setPswdTiniFlag(String pswdTiniFlag) {
        this.pswdTiniFlag = pswdTiniFlag;
    }
}
