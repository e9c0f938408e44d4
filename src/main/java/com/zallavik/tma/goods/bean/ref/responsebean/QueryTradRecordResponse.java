/*
 * Adds no fields or methods; the response carries only what BaseResposeBean defines.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class QueryTradRecordResponse extends BaseResposeBean {

}
