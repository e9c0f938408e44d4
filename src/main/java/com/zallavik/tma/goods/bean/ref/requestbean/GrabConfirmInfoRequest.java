/*
 * Carries one publish id set by the constructor, with no getter or setter.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GrabConfirmInfoRequest extends BaseRequestBean{
    private String publishId;

    public GrabConfirmInfoRequest(String publishId){
        this.publishId = publishId;
    }


}
