/*
 * Holds the result of adding a bank card. The outer class keeps a single nested DataBean, and the
 * DataBean carries user, company, location, bank-branch and flag values. Each value is stored and
 * returned unchanged by a plain getter and setter pair. Nothing is computed or validated here, so
 * callers must handle every check and conversion. Numeric fields are Java primitives, so an unset
 * value reads back as 0 or 0.0 rather than null, while every String field reads back as null.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class AgentAddBankCallbackResponse extends BaseResposeBean {

    /**
     * The only payload object; getData returns null until setData has stored one, so callers must
     * check it before reading any nested field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created on its own without an enclosing
     * AgentAddBankCallbackResponse instance, which a reflective mapper needs when it builds the
     * nested object first.
     */
    public static class DataBean {

        /**
         * companyId, userId, companyOwnerBankId and companyOwnerId are int, so they cannot tell
         * "unset" from a real 0, and they only hold values up to 2,147,483,647.
         */
        private int companyId;
        /**
         * Lng and Lat are doubles that default to 0.0, which cannot be told apart from a real zero
         * coordinate. Their accessors getLng and getLat map to the bean property names lng and
         * lat. As a result, anything that matches on field names sees "Lng" and "Lat", while
         * anything that matches on accessors sees the lowercase forms.
         */
        private double Lng;
        private String globalUserPart;
        /**
         * bankOwnerNum and bankNum are Strings, so leading zeros survive and digit runs longer
         * than a long can hold still fit.
         */
        private String bankOwnerNum;
        private String userName;
        private double Lat;
        private int userId;
        /**
         * authorityBankNameFlag, defaultPayFlag, authorityImpFlag, authorityFlag and ifPayed are
         * Strings rather than booleans. Callers must compare their text and allow for null, and
         * the values they may take are not defined here.
         */
        private String authorityBankNameFlag;
        private String bankType;
        private String bankNum;
        private String globalLoginType;
        private String defaultPayFlag;
        private String globalUserIp;
        private String imeiCode;
        private String authorizationUrl;
        private int companyOwnerBankId;
        private String authorityBankName;
        private String globalFromType;
        private String bankOwner;
        private String globalRoleType;
        private String ifPayed;
        private String bankBranchProvince;
        private String authorityImpFlag;
        private String bankBranchCity;
        private String companyType;
        private int companyOwnerId;
        private String globalUserType;
        private String authorityFlag;
        private String bankBranchCountry;
        private String bankName;
        private String companyName;

        public String getGlobalPlatformId() {
            return globalPlatformId;
        }

        public void setGlobalPlatformId(String globalPlatformId) {
            this.globalPlatformId = globalPlatformId;
        }

        /**
         * Declared below its own accessors; declaration order inside a class has no effect on
         * field access, so it behaves like the fields declared above.
         */
        private String globalPlatformId;

        public String getBankBranchCountry() {
            return bankBranchCountry;
        }

        public void setBankBranchCountry(String bankBranchCountry) {
            this.bankBranchCountry = bankBranchCountry;
        }

        public String getAuthorityImpFlag() {
            return authorityImpFlag;
        }

        public void setAuthorityImpFlag(String authorityImpFlag) {
            this.authorityImpFlag = authorityImpFlag;
        }

        public int getCompanyOwnerId() {
            return companyOwnerId;
        }

        public void setCompanyOwnerId(int companyOwnerId) {
            this.companyOwnerId = companyOwnerId;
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

        public String getBankOwner() {
            return bankOwner;
        }

        public void setBankOwner(String bankOwner) {
            this.bankOwner = bankOwner;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAuthorityBankName() {
            return authorityBankName;
        }

        public void setAuthorityBankName(String authorityBankName) {
            this.authorityBankName = authorityBankName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getImeiCode() {
            return imeiCode;
        }

        public void setImeiCode(String imeiCode) {
            this.imeiCode = imeiCode;
        }

        public String getGlobalFromType() {
            return globalFromType;
        }

        public void setGlobalFromType(String globalFromType) {
            this.globalFromType = globalFromType;
        }

        public String getBankOwnerNum() {
            return bankOwnerNum;
        }

        public void setBankOwnerNum(String bankOwnerNum) {
            this.bankOwnerNum = bankOwnerNum;
        }

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getGlobalUserPart() {
            return globalUserPart;
        }

        public void setGlobalUserPart(String globalUserPart) {
            this.globalUserPart = globalUserPart;
        }

        public int getCompanyOwnerBankId() {
            return companyOwnerBankId;
        }

        public void setCompanyOwnerBankId(int companyOwnerBankId) {
            this.companyOwnerBankId = companyOwnerBankId;
        }

        /**
         * Returns the capitalised field Lat; under bean naming this getter exposes a property
         * called lat.
         */
        public double getLat() {
            return Lat;
        }

        /**
         * The parameter has the same name as the field, so this.Lat is what sends the value to the
         * field; without it the parameter would be assigned to itself and the field would stay
         * 0.0.
         */
        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public String getAuthorityFlag() {
            return authorityFlag;
        }

        public void setAuthorityFlag(String authorityFlag) {
            this.authorityFlag = authorityFlag;
        }

        public String getAuthorityBankNameFlag() {
            return authorityBankNameFlag;
        }

        public void setAuthorityBankNameFlag(String authorityBankNameFlag) {
            this.authorityBankNameFlag = authorityBankNameFlag;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getGlobalUserIp() {
            return globalUserIp;
        }

        public void setGlobalUserIp(String globalUserIp) {
            this.globalUserIp = globalUserIp;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getDefaultPayFlag() {
            return defaultPayFlag;
        }

        public void setDefaultPayFlag(String defaultPayFlag) {
            this.defaultPayFlag = defaultPayFlag;
        }

        public double getLng() {
            return Lng;
        }

        /**
         * Same shadowing as setLat: this.Lng is required for the assignment to reach the field.
         */
        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        public String getAuthorizationUrl() {
            return authorizationUrl;
        }

        public void setAuthorizationUrl(String authorizationUrl) {
            this.authorizationUrl = authorizationUrl;
        }

        public String getBankType() {
            return bankType;
        }

        public void setBankType(String bankType) {
            this.bankType = bankType;
        }

        public String getBankBranchCity() {
            return bankBranchCity;
        }

        public void setBankBranchCity(String bankBranchCity) {
            this.bankBranchCity = bankBranchCity;
        }

        public String getBankBranchProvince() {
            return bankBranchProvince;
        }

        public void setBankBranchProvince(String bankBranchProvince) {
            this.bankBranchProvince = bankBranchProvince;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getIfPayed() {
            return ifPayed;
        }

        public void setIfPayed(String ifPayed) {
            this.ifPayed = ifPayed;
        }
    }
}
