package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Query of the agent's drivers (searhExtrecar).
 */
public class AgentMyDriverListRequest extends BaseRequestBean {


}
