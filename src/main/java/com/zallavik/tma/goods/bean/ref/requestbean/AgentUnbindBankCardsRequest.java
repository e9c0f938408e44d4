/*
 * Carries an identifier and a verification code together; both are set only by the constructor,
 * and neither has an accessor.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentUnbindBankCardsRequest extends BaseRequestBean {
    private String tblId;
    private String verifyCode;

    public AgentUnbindBankCardsRequest(String tblId , String verifyCode) {
        this.tblId = tblId;
        this.verifyCode = verifyCode;
    }
}
