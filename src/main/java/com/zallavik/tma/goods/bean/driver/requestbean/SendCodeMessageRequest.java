package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Sends an SMS code of the given type to mobile.
 */
public class SendCodeMessageRequest extends BaseRequestBean {

    private String mobile;
    private String type;

    /**
     * type picks the kind of code sent; both values are fixed at construction.
     */
    public SendCodeMessageRequest(String mobile, String type) {
        this.mobile = mobile;
        this.type = type;
    }
}
