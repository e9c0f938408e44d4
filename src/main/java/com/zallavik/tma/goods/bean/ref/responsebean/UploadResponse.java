package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Answer of a file upload; nothing beyond code and msg is read.
 */
public class UploadResponse extends BaseResposeBean {
}
