/*
 * Wraps the signaturePic value given at construction. The field has no accessors and package
 * access, so only code in this package or reflection can read it.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class QianMingRequest extends BaseRequestBean {
    String signaturePic;//签名图片

    public QianMingRequest(String signaturePic){
        this.signaturePic=signaturePic;
    }


}
