package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Cargo source detail (no fields read).
 */
public class ResoureDetailRespose extends BaseResposeBean {

    /**
     * This has no fields, so nothing of the detail is read from it.
     */
    public static class DataBean {


    }
}
