/*
 * Carries one publishId string set by the constructor; the field is public, so callers can also
 * write it directly.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class PublishTransAgreementRequest extends BaseRequestBean {
    public String publishId;
    public PublishTransAgreementRequest(String publishId){
        this.publishId = publishId;
    }
}
