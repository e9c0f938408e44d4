package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Answer of the driver location settings query; nothing beyond code and msg is read.
 */
public class LocationConfigResponse extends BaseResposeBean {
}
