package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Bank card status of the agent (no fields read).
 */
public class AgentBankCardStatusResponse extends BaseResposeBean {


}
