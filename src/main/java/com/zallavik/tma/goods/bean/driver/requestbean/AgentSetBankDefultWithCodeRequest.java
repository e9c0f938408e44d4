/*
 * Pairs a tblId with a verifyCode, both set only by the constructor; there are no setters, so each
 * new code needs a new instance.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentSetBankDefultWithCodeRequest extends BaseRequestBean {
    private String tblId;
    private String verifyCode;

    public AgentSetBankDefultWithCodeRequest(String tblId,String verifyCode){
        this.tblId = tblId;
        this.verifyCode = verifyCode;
    }
}
