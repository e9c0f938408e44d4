/*
 * Carries a fromRow/toRow pair. With no getters, the values leave only through reflective
 * serialization such as Gson.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class BaseFenYeRequest extends BaseRequestBean {

    private int fromRow;

    private int toRow;

    public BaseFenYeRequest(int fromRow,int toRow){
        this.fromRow = fromRow;
        this.toRow = toRow;
    }
}
