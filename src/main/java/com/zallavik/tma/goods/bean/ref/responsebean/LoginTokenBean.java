/*
 * Carries a single token string through a package-visible field with accessors.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

public class LoginTokenBean {
    String token;

    public void setToken(String token) {
        this.token=token;
    }

    public String getToken() {
        return token;
    }
}
