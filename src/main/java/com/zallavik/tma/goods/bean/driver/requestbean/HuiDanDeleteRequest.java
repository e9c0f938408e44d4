/*
 * Holds a list of picture ids; the constructor stores the caller's list reference itself rather
 * than a copy.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

import java.util.List;

public class HuiDanDeleteRequest extends BaseRequestBean {
    private List<String> picIdList;

    public HuiDanDeleteRequest(List<String> picIdList) {
        this.picIdList = picIdList;
    }
}
