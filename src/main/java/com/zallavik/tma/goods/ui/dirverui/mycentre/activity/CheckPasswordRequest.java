/*
 * Request body carrying one payPasswd value in addition to what BaseRequestBean holds.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import com.commonlib.basebean.BaseRequestBean;

class CheckPasswordRequest extends BaseRequestBean {
    String payPasswd;

    public CheckPasswordRequest(String payPasswd) {
        this.payPasswd = payPasswd;
    }
}
