package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Collection-agency agreement info (no fields read).
 */
public class DaiShouXieYiInfoResponse extends BaseResposeBean {


}
