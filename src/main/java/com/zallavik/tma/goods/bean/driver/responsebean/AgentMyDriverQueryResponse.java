package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Answer of selectCarDrivar (no fields read).
 */
public class AgentMyDriverQueryResponse extends BaseResposeBean {


}
