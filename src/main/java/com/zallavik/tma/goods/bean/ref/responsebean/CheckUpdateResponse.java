/*
 * Update check result holding the version number, the update mode, the package link and notes; all
 * four are strings, and the mode codes are given in the class comment.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * The newest app version: versionAppUpdate "1" forced, "0" optional, "9" none.
 */
public class CheckUpdateResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String versionNum;
        private String versionAppUpdate;
        /**
         * apkUrl is the download location of the new package, and remark is the text that goes
         * with it.
         */
        private String apkUrl;
        private String remark;

        public String getVersionNum() {
            return versionNum;
        }

        public String getVersionAppUpdate() {
            return versionAppUpdate;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public String getRemark() {
            return remark;
        }
    }
}
