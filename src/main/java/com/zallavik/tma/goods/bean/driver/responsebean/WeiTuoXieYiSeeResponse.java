package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * data is the agreement text as HTML.
 */
public class WeiTuoXieYiSeeResponse extends BaseResposeBean {

    /**
     * Null until set; render it as HTML, not as plain text.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
