package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Registers with the one-key login token.
 */
public class SYRegisterRequest extends BaseRequestBean {

    /**
     * The token from the one-key login step, passed on unchanged.
     */
    private String token;

    public SYRegisterRequest(String token) {
        this.token = token;
    }
}
