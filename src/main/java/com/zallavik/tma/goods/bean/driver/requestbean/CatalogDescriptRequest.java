/*
 * Wraps one cataLog value, set only by the constructor, with no getter or setter.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CatalogDescriptRequest extends BaseRequestBean {
    private String cataLog ;

    public CatalogDescriptRequest(String cataLog){
        this.cataLog = cataLog;
    }
}
