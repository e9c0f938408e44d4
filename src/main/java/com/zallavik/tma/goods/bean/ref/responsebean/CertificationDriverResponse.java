package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Answer of the driver's face certification; nothing beyond code and msg is read.
 */
public class CertificationDriverResponse extends BaseResposeBean {
}
