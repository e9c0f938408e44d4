/*
 * Holds one user id, set in the constructor, for a request extending BaseRequestBean.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GetCompanyInfoRequest extends BaseRequestBean {
    String userId;
    public GetCompanyInfoRequest(String userId) {
        this.userId=userId;
    }
}
