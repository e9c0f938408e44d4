/*
 * Carries the login-password update status in data.updateStatus as text. Callers compare it with
 * "1".equals(...) or "2".equals(...); any other value, or null, matches neither.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * updateStatus "1" suggests and "2" forces a new login password.
 */
public class IfUpdateLoginPasswordResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String updateStatus;

        public String getUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(String updateStatus) {
            this.updateStatus = updateStatus;
        }
    }
}
