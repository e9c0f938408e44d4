/*
 * Carries one user id set by the constructor, with no getter or setter.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GetAllRequest extends BaseRequestBean {

    public GetAllRequest(String userId) {
        this.userId = userId;
    }

    String userId;

}
