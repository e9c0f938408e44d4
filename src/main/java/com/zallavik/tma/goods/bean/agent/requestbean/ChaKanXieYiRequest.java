/*
 * Carries a companyId/driverId pair. With no getters, it is read only through reflective
 * serialization such as Gson.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class ChaKanXieYiRequest extends BaseRequestBean {

    private String companyId;

    private String driverId;

    public ChaKanXieYiRequest(String companyId ,String driverId){
        this.companyId = companyId;
        this.driverId = driverId;
    }

}
