/*
 * Adds no fields or methods, so it carries only what BaseResposeBean declares.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class VerifyCodeResponse extends BaseResposeBean {
}
