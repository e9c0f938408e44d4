package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Cargo source detail for an agent (no fields read).
 */
public class ResoureAgentDetailRespose extends BaseResposeBean {

    /**
     * This has no fields, so nothing of the detail is read from it.
     */
    public static class DataBean {


    }
}
