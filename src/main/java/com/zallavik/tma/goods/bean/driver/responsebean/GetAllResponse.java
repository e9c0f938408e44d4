package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Points of the oil user (no fields read).
 */
public class GetAllResponse extends BaseResposeBean {


}
