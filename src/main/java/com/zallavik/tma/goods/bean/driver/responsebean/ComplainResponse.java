package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Answer of a complaint (no fields read).
 */
public class ComplainResponse extends BaseResposeBean {


}
