package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Closes the account; carries the SMS code.
 */
public class ZhuXiaoZhangHaoRequest extends BaseRequestBean {

    private String verifyCode;

    /**
     * The SMS code as typed, kept as text.
     */
    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
