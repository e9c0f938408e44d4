/*
 * Carries a catalog id and a catalog name, both set once by the constructor; the class offers no
 * getters or setters.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyGoodSpecTypeRequest extends BaseRequestBean {
    private String catalogId;
    private String catalogName;
    public MyGoodSpecTypeRequest(String catalogId,String catalogName){
        this.catalogId = catalogId;
        this.catalogName = catalogName;
    }
}
