/*
 * Request body carrying only a pay password, fixed at construction and never exposed by a getter.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CheckPasswordRequest extends BaseRequestBean {

    private String payPasswd;

    public CheckPasswordRequest(String payPasswd) {
        this.payPasswd = payPasswd;
    }
}
