package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Queuing tips of a dispatch order (no fields read).
 */
public class QueuingTipsResponse extends BaseResposeBean {


}
