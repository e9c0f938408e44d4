/*
 * Carries one showDefault flag, which is false until setShowDefault(true) is called, since only
 * the default constructor exists.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class IncomeSummaryRequest extends BaseRequestBean {
    private boolean showDefault;

    public boolean isShowDefault() {
        return showDefault;
    }

    public void setShowDefault(boolean showDefault) {
        this.showDefault = showDefault;
    }
}
