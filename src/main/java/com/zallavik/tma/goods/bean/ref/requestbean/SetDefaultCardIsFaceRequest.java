package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Sets the default identity card for face verification, using the real-name record ID.
 */
public class SetDefaultCardIsFaceRequest extends BaseRequestBean {
    String tblId;//实名认证ID

    public SetDefaultCardIsFaceRequest(String tblId){
        this.tblId=tblId;
    }
}
