/*
 * Header data for the broker's own screen, exposed through getters only. The two boolean flags
 * default to false when unset, so a missing flag reads as not special and the bank card not
 * hidden.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Head of the broker's "my centre": audit state, name, phone and which entries to hide.
 */
public class AgentOwnerInfoResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String auditStatus;
        private String valStatus;
        private String userInfo;
        private String phone;
        /**
         * The getters for these two flags use the get prefix instead of is, so the names to call
         * are getIfSpecial and getIfHideBankCard.
         */
        private boolean ifSpecial;
        private boolean ifHideBankCard;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getValStatus() {
            return valStatus;
        }

        public String getUserInfo() {
            return userInfo;
        }

        public String getPhone() {
            return phone;
        }

        public boolean getIfSpecial() {
            return ifSpecial;
        }

        public boolean getIfHideBankCard() {
            return ifHideBankCard;
        }
    }
}
