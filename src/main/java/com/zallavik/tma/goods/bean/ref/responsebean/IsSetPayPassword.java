package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Whether the driver has set a payment password.
 */
public class IsSetPayPassword extends BaseResposeBean {

    /**
     * A primitive, so a value missing from the answer reads as false, the same as not set.
     */
    private boolean data;

    public boolean isData() {
        return data;
    }
}
