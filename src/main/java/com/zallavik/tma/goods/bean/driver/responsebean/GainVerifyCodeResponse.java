/*
 * Carries one response object, extending BaseResposeBean, whose payload is a nested DataBean of
 * twenty-four independent values: twenty-three String and one int. The code only stores and
 * returns references. A caller reads getData, checks it for null, then reads fields such as
 * verifyCode from the payload.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * 验证码处理类
 */
public class GainVerifyCodeResponse extends BaseResposeBean {


    /**
     * Null until setData is called. Callers must check it before reading any payload field.
     */
    private DataBean data;

    /**
     * Returns the held DataBean reference itself, so changes made through it are visible to every
     * holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested holder that needs no outer instance. Its fields are declared in no
     * particular order and bear no relation enforced by the code.
     */
    public static class DataBean {

        /**
         * Stored as a String, so any leading zeros survive unchanged. It is null when never set.
         */
        private String verifyCode;
        /**
         * There are ten gblMesStr fields, numbered 0 to 9 and declared out of order. Each is a
         * separate String with its own accessors, and the numbering carries no logic here.
         */
        private String gblMesStr_2;
        private String mobileMes;
        private String globalUserPart;
        private String gblMesStr_3;
        private String mobile;
        private String gblMesStr_0;
        private String gblMesStr_1;
        private String gblMesStr_6;
        private String globalPlatformId;
        private String gblMesStr_7;
        private String loginName;
        private String gblMesStr_4;
        private String gblMesStr_5;
        private String mesType;
        /**
         * The only primitive in this payload. It reads 0 when never set, which cannot be told
         * apart from a real 0.
         */
        private int seqId;
        private String globalUserType;
        private String gblMesStr_9;
        private String globalRoleType;
        private String globalLoginType;
        private String mesIp;
        private String gblMesStr_8;
        private String globalFromType;
        private String globalUserIp;

        /**
         * The accessor names keep the underscore and digit from the field name, for example
         * getGblMesStr_2. Callers must use that exact form.
         */
        public String getGblMesStr_2() {
            return gblMesStr_2;
        }

        public void setGblMesStr_2(String gblMesStr_2) {
            this.gblMesStr_2 = gblMesStr_2;
        }

        public String getMobileMes() {
            return mobileMes;
        }

        public void setMobileMes(String mobileMes) {
            this.mobileMes = mobileMes;
        }

        public String getGlobalUserPart() {
            return globalUserPart;
        }

        public void setGlobalUserPart(String globalUserPart) {
            this.globalUserPart = globalUserPart;
        }

        public String getGblMesStr_3() {
            return gblMesStr_3;
        }

        public void setGblMesStr_3(String gblMesStr_3) {
            this.gblMesStr_3 = gblMesStr_3;
        }

        public String getGblMesStr_0() {
            return gblMesStr_0;
        }

        public void setGblMesStr_0(String gblMesStr_0) {
            this.gblMesStr_0 = gblMesStr_0;
        }

        /**
         * Returns the stored code unchanged, with no trimming and no length check.
         */
        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }

        public String getGlobalPlatformId() {
            return globalPlatformId;
        }

        public void setGlobalPlatformId(String globalPlatformId) {
            this.globalPlatformId = globalPlatformId;
        }

        public String getGblMesStr_1() {
            return gblMesStr_1;
        }

        public void setGblMesStr_1(String gblMesStr_1) {
            this.gblMesStr_1 = gblMesStr_1;
        }

        public String getGblMesStr_6() {
            return gblMesStr_6;
        }

        public void setGblMesStr_6(String gblMesStr_6) {
            this.gblMesStr_6 = gblMesStr_6;
        }

        public String getGblMesStr_7() {
            return gblMesStr_7;
        }

        public void setGblMesStr_7(String gblMesStr_7) {
            this.gblMesStr_7 = gblMesStr_7;
        }

        public String getGblMesStr_4() {
            return gblMesStr_4;
        }

        public void setGblMesStr_4(String gblMesStr_4) {
            this.gblMesStr_4 = gblMesStr_4;
        }

        public String getGblMesStr_5() {
            return gblMesStr_5;
        }

        public void setGblMesStr_5(String gblMesStr_5) {
            this.gblMesStr_5 = gblMesStr_5;
        }

        public String getMesType() {
            return mesType;
        }

        public void setMesType(String mesType) {
            this.mesType = mesType;
        }

        public String getGlobalUserIp() {
            return globalUserIp;
        }

        public void setGlobalUserIp(String globalUserIp) {
            this.globalUserIp = globalUserIp;
        }

        /**
         * Returns the int directly, so no null check is needed, but 0 may mean the value was
         * unset.
         */
        public int getSeqId() {
            return seqId;
        }

        public void setSeqId(int seqId) {
            this.seqId = seqId;
        }

        public String getGlobalUserType() {
            return globalUserType;
        }

        public void setGlobalUserType(String globalUserType) {
            this.globalUserType = globalUserType;
        }

        public String getGlobalRoleType() {
            return globalRoleType;
        }

        public void setGlobalRoleType(String globalRoleType) {
            this.globalRoleType = globalRoleType;
        }

        public String getGlobalLoginType() {
            return globalLoginType;
        }

        public void setGlobalLoginType(String globalLoginType) {
            this.globalLoginType = globalLoginType;
        }

        public String getMesIp() {
            return mesIp;
        }

        public void setMesIp(String mesIp) {
            this.mesIp = mesIp;
        }

        public String getGblMesStr_9() {
            return gblMesStr_9;
        }

        public void setGblMesStr_9(String gblMesStr_9) {
            this.gblMesStr_9 = gblMesStr_9;
        }

        public String getGblMesStr_8() {
            return gblMesStr_8;
        }

        public void setGblMesStr_8(String gblMesStr_8) {
            this.gblMesStr_8 = gblMesStr_8;
        }

        public String getGlobalFromType() {
            return globalFromType;
        }

        public void setGlobalFromType(String globalFromType) {
            this.globalFromType = globalFromType;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLoginName() {
            return loginName;
        }

        /**
         * Stores the given name as is, including null. It replaces any earlier value, like every
         * other setter in this holder.
         */
        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }
    }
}
