package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Asks for the SMS code of a registration.
 */
public class GetCodeRequest extends BaseRequestBean {

    /**
     * The number the SMS code is sent to, passed as given.
     */
    private String mobile;

    public GetCodeRequest(String mobile) {
        this.mobile = mobile;
    }
}
