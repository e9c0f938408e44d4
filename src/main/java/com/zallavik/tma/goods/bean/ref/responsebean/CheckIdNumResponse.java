package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Whether the ID number passes the server's check.
 */
public class CheckIdNumResponse extends BaseResposeBean {

    /**
     * A primitive, so a failed check and a missing value both read false.
     */
    private boolean data;

    public boolean isData() {
        return data;
    }
}
