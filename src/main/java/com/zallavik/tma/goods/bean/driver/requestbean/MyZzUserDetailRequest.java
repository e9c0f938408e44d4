/*
 * Holds a single phone number, fixed at construction and exposed through no accessor.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyZzUserDetailRequest extends BaseRequestBean {
    private String phone;
    public MyZzUserDetailRequest(String phone){
        this.phone = phone;
    }
}
