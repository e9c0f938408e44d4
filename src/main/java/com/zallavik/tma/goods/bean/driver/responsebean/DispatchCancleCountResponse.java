package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * data is the number of cancellations left, as text.
 */
public class DispatchCancleCountResponse extends BaseResposeBean {

    /**
     * This is a count as text, so parse it before comparing, since "10" sorts before "9" as text.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
