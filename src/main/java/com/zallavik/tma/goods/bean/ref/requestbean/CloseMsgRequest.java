/*
 * Carries one message template id, given to the only constructor and readable or replaceable
 * through the getter and setter.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CloseMsgRequest extends BaseRequestBean {
    private String msgTemplateId;

    public CloseMsgRequest(String msgTemplateId) {
        this.msgTemplateId = msgTemplateId;
    }

    public String getMsgTemplateId() {
        return msgTemplateId;
    }

    public void setMsgTemplateId(String msgTemplateId) {
        this.msgTemplateId = msgTemplateId;
    }
}
