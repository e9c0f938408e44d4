/*
 * Wraps one id number string set by the constructor; the field is package-private and is also
 * exposed through a getter and setter.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CheckIdNumRequest extends BaseRequestBean {

    public CheckIdNumRequest(String idNum) {
        this.idNum = idNum;
    }


    String idNum;

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIdNum() {
        return idNum;
    }
}
