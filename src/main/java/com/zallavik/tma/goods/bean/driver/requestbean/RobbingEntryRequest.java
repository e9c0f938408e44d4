/*
 * Holds a single qbType string, set once by the constructor, with no accessors.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class RobbingEntryRequest extends BaseRequestBean {
    private String qbType;
    public RobbingEntryRequest(String qbType){
        this.qbType = qbType;
    }
}
