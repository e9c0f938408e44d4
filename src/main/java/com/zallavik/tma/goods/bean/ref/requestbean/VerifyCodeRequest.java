/*
 * Declares a mobile string and a code string, with no constructor or accessors of its own.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class VerifyCodeRequest extends BaseRequestBean {


    /**
     * mobile : string
     * code : string
     */

    private String mobile;
    private String code;
}
