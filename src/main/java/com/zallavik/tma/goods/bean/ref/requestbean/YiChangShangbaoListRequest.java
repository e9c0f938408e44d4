/*
 * Carries one warnFrom string, written and read through its accessors; it stays null until
 * setWarnFrom is called.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class YiChangShangbaoListRequest extends BaseRequestBean {
    private String  warnFrom;

    public String getWarnFrom() {
        return warnFrom;
    }

    public void setWarnFrom(String warnFrom) {
        this.warnFrom = warnFrom;
    }
}
