/*
 * Holds one DataBean describing an update check: version values, download addresses, several int
 * counts and delays, and a group of String flags. Every accessor stores or returns its field
 * unchanged, so callers decide how each value is compared or acted on. Unset Strings stay null and
 * unset ints and the long date stay 0.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * 版本更新的返回内容
 */
public class VersionUpdateResponseBean extends BaseResposeBean {

    /**
     * Null until setData is called, so reading any update value needs a null check on getData
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * updateUrl and apkUrl are separate String fields, each returned as stored with no check
         * of its form.
         */
        private String updateUrl;
        /**
         * versionAppUpdate is a String while versionNum is an int; a numeric comparison against an
         * installed version can use versionNum directly, whereas versionAppUpdate needs parsing or
         * a text comparison.
         */
        private String versionAppUpdate;
        private int sysCoerceCerCode;
        private String apkUrl;
        /**
         * ifDisplayAudit, canUser, canLogin and appType are String flags, so tests on them must
         * use equals; == on Strings compares references and can fail for equal text.
         */
        private String ifDisplayAudit;
        private long date;
        /**
         * The count and delay fields are int and read 0 when unset, so a zero cannot be told apart
         * from a value the response left out.
         */
        private int coerceAppUpdateNum;
        private int resourceDelayCl;
        private String canUser;
        private int robbingAppUpdateNum;
        private int resourceDelayMin;
        private String loginInfo;
        private String canLogin;
        private String appType;
        private int versionNum;

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public String getVersionAppUpdate() {
            return versionAppUpdate;
        }

        public void setVersionAppUpdate(String versionAppUpdate) {
            this.versionAppUpdate = versionAppUpdate;
        }

        public int getSysCoerceCerCode() {
            return sysCoerceCerCode;
        }

        public void setSysCoerceCerCode(int sysCoerceCerCode) {
            this.sysCoerceCerCode = sysCoerceCerCode;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public String getIfDisplayAudit() {
            return ifDisplayAudit;
        }

        public void setIfDisplayAudit(String ifDisplayAudit) {
            this.ifDisplayAudit = ifDisplayAudit;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getCoerceAppUpdateNum() {
            return coerceAppUpdateNum;
        }

        public void setCoerceAppUpdateNum(int coerceAppUpdateNum) {
            this.coerceAppUpdateNum = coerceAppUpdateNum;
        }

        public int getResourceDelayCl() {
            return resourceDelayCl;
        }

        public void setResourceDelayCl(int resourceDelayCl) {
            this.resourceDelayCl = resourceDelayCl;
        }

        public String getCanUser() {
            return canUser;
        }

        public void setCanUser(String canUser) {
            this.canUser = canUser;
        }

        public int getRobbingAppUpdateNum() {
            return robbingAppUpdateNum;
        }

        public void setRobbingAppUpdateNum(int robbingAppUpdateNum) {
            this.robbingAppUpdateNum = robbingAppUpdateNum;
        }

        public int getResourceDelayMin() {
            return resourceDelayMin;
        }

        public void setResourceDelayMin(int resourceDelayMin) {
            this.resourceDelayMin = resourceDelayMin;
        }

        public String getLoginInfo() {
            return loginInfo;
        }

        public void setLoginInfo(String loginInfo) {
            this.loginInfo = loginInfo;
        }

        public String getCanLogin() {
            return canLogin;
        }

        public void setCanLogin(String canLogin) {
            this.canLogin = canLogin;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public int getVersionNum() {
            return versionNum;
        }

        public void setVersionNum(int versionNum) {
            this.versionNum = versionNum;
        }
    }
}
