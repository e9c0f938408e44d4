package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Checks an SMS code of the given type for mobile.
 */
public class VerifyCodeRequest extends BaseRequestBean {

    private String mobile;
    private String type;
    private String code;

    /**
     * The values are fixed here and there are no setters, so build a new request to change one.
     */
    public VerifyCodeRequest(String mobile, String type, String code) {
        this.mobile = mobile;
        this.type = type;
        this.code = code;
    }
}
