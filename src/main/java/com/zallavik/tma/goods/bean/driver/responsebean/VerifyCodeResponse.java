/*
 * Wraps one boxed Boolean result that stays null when unset, so unboxing it can throw.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class VerifyCodeResponse extends BaseResposeBean {
    Boolean  data;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
