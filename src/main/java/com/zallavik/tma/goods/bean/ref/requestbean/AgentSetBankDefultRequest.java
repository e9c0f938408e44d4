/*
 * Carries one identifier, set only through the constructor, since the class exposes no getter or
 * setter.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentSetBankDefultRequest extends BaseRequestBean {
    private String tblId;

    public AgentSetBankDefultRequest(String tblId) {
        this.tblId = tblId;
    }
}
