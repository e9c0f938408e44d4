package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Whether setting the default card needs a face check.
 */
public class SetDefaultCardIsFaceResponse extends BaseResposeBean {

    /**
     * A primitive, so a value missing from the answer reads as false, meaning no face check.
     */
    private boolean data;

    public boolean isData() {
        return data;
    }
}
