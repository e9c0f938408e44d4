package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * data is the payment key that the paying request sends on.
 */
public class CheckPasswordResponse extends BaseResposeBean {

    /**
     * This is text and null until set. Send it on unchanged with the paying request.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
