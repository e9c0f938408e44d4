/*
 * Models a response whose payload is one DataBean describing a user: ids, name, login name,
 * mobile, user type, audit status, several single-letter flags, a domain string, a location
 * config, a live status and a boolean concern marker. Each accessor reads or writes its field
 * directly, with no checks. The boolean field has two getters that return the same value. The
 * string flags hold text such as N or C in the sample above and are interpreted only by callers.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class UserInfoResponse extends BaseResposeBean {

    /**
     * Null until setData is called, so callers must check it before reading user fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing response. The string fields start as null
     * and ifConcern starts as false.
     */
    public static class DataBean {
        /**
         * userId
         * userType : S
         * name
         * loginName
         * mobile
         * auditStatus : C
         * itmAgmFlag : N
         * adminFlag : N
         * routeFlag : D
         * catalogFlag : N
         * signatureFlag : N
         * ossDomain
         * ifSpecialCase
         */

        private boolean ifConcern;
        private String userId;
        private String userType;
        private String name;
        private String loginName;
        private String mobile;
        private String auditStatus;
        /**
         * These flags are strings, not booleans. A check has to compare the text, and null means
         * the value was never set.
         */
        private String itmAgmFlag;
        private String adminFlag;
        private String routeFlag;
        private String catalogFlag;
        private String signatureFlag;
        /**
         * Kept as plain text. This class does not combine it with any path or key.
         */
        private String ossDomain;
        private String ifSpecialCase;

        private String driverLocationConfig;
        private String liveStatus;


        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        /**
         * This setter sits above its getter, getDriverLocationConfig, further down. Order in the
         * class does not matter to either of them.
         */
        public void setDriverLocationConfig(String driverLocationConfig) {
            this.driverLocationConfig = driverLocationConfig;
        }

        /**
         * Returns ifConcern, the same field that getIfConcern returns, so the two getters always
         * agree.
         */
        public boolean isIfConcern() {
            return ifConcern;
        }

        public String getDriverLocationConfig() {
            return driverLocationConfig;
        }

        /**
         * A second reader of ifConcern beside isIfConcern, so code that looks up either getter
         * name finds it. A missing value reads as false.
         */
        public boolean getIfConcern() {
            return ifConcern;
        }

        /**
         * Updates the single field behind both isIfConcern and getIfConcern.
         */
        public void setIfConcern(boolean ifConcern) {
            this.ifConcern = ifConcern;
        }

        public String getIfSpecialCase() {
            return ifSpecialCase;
        }

        public void setIfSpecialCase(String ifSpecialCase) {
            this.ifSpecialCase = ifSpecialCase;
        }

        public String getOssDomain() {
            return ossDomain;
        }

        public void setOssDomain(String ossDomain) {
            this.ossDomain = ossDomain;
        }

        public String getAdminFlag() {
            return adminFlag;
        }

        public void setAdminFlag(String adminFlag) {
            this.adminFlag = adminFlag;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getCatalogFlag() {
            return catalogFlag;
        }

        public void setCatalogFlag(String catalogFlag) {
            this.catalogFlag = catalogFlag;
        }

        public String getItmAgmFlag() {
            return itmAgmFlag;
        }

        public void setItmAgmFlag(String itmAgmFlag) {
            this.itmAgmFlag = itmAgmFlag;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRouteFlag() {
            return routeFlag;
        }

        public void setRouteFlag(String routeFlag) {
            this.routeFlag = routeFlag;
        }

        public String getSignatureFlag() {
            return signatureFlag;
        }

        public void setSignatureFlag(String signatureFlag) {
            this.signatureFlag = signatureFlag;
        }

        /**
         * The user id is a string, so ids compare by text. Null means the id was never set.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }


    }
}
