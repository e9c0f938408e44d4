/*
 * Wraps a single message id that the constructor sets and the setter can replace; the class holds
 * no other state.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class OpenMsgRequest extends BaseRequestBean {
    //消息ID
    private String tblId;

    public OpenMsgRequest(String tblId){
        this.tblId=tblId;
    }


    /**
     * 消息ID
     * @return
     */
    public String getTblId() {
        return tblId;
    }

    /**
     * 消息ID
     * @param tblId
     */
    public void setTblId(String tblId) {
        this.tblId = tblId;
    }
}
