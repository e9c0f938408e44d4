/*
 * Carries one ownerId set by the constructor; the field is public, so callers can also overwrite
 * it directly.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class OwnerAgreementRequest extends BaseRequestBean {
    public String ownerId;
    public OwnerAgreementRequest(String ownerId){
        this.ownerId = ownerId;
    }
}
