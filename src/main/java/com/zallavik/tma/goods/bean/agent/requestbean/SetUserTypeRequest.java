/*
 * Holds a user id and a user_type string for a request built on BaseRequestBean; both fields are
 * package-private, are set together by the constructor and can be replaced one at a time through
 * setters.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SetUserTypeRequest extends BaseRequestBean {
    String userId;
    String user_type;

    public SetUserTypeRequest(String userId, String user_type) {
        this.userId = userId;
        this.user_type = user_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUser_type() {
        return user_type;
    }
}
