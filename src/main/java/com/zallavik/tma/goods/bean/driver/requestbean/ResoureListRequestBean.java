/*
 * Declares no members, so an instance carries only what BaseRequestBean provides.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class ResoureListRequestBean extends BaseRequestBean {

}
