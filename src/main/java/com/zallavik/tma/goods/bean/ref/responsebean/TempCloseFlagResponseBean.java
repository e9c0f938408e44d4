/*
 * Carries a response whose payload is one string rather than a nested object, read and written
 * through plain accessors.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class TempCloseFlagResponseBean extends BaseResposeBean {

    /**
     * success : true
     * code :
     * message :
     * data : S
     */

    String  data;

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
