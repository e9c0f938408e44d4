package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Bank card consignation answer (no fields read).
 */
public class BankCardConsignationResponse extends BaseResposeBean {


}
