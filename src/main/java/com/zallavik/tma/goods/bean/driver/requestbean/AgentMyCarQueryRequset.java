package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Query of the broker's vehicles (vehicleForm).
 */
public class AgentMyCarQueryRequset extends BaseRequestBean {


}
