package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Login answer; the first role is the user type the app opens with.
 */
public class LoginResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty; check before reading the first role.
         */
        private List<String> roles;

        public List<String> getRoles() {
            return roles;
        }
    }
}
