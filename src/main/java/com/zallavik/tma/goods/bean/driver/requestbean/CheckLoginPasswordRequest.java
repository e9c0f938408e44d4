package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Asks whether a new login password is acceptable.
 */
public class CheckLoginPasswordRequest extends BaseRequestBean {

    private String password;

    /**
     * The password is held as given and fixed at construction.
     */
    public CheckLoginPasswordRequest(String password) {
        this.password = password;
    }
}
