package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * data is false when the password is too simple.
 */
public class CheckLoginPasswordResponse extends BaseResposeBean {

    /**
     * A primitive boolean defaults to false, so an unset value reads as too simple.
     */
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
