package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Number of agreements still to sign.
 */
public class XieYiDialogResponse extends BaseResposeBean {

    /**
     * An int; 0 means none left and is also what a missing value reads as.
     */
    private int data;

    public int getData() {
        return data;
    }
}
