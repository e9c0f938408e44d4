package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * The phone number of a dispatch order's driver.
 */
public class GetDriverPhoneRespose extends BaseResposeBean {

    /**
     * The phone number itself as a string; null when the answer has none.
     */
    private String data;

    public String getData() {
        return data;
    }
}
