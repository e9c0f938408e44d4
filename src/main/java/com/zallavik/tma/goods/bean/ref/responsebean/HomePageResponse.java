package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Answer of the app start page query; nothing beyond code and msg is read.
 */
public class HomePageResponse extends BaseResposeBean {
}
