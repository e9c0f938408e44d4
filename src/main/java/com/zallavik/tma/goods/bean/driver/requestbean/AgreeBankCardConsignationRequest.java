/*
 * Mutable bean for a company owner's bank card and the signing state of its consignation: the bank
 * id, the owner number, the bank name, the card number, the owner name, a status code and the
 * document path. Each field has a plain getter and setter, and toString renders most of them on
 * one line.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgreeBankCardConsignationRequest extends BaseRequestBean {
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int companyOwnerBankId;
    private String bankOwnerNum;
    private String bankName;
    private String bankNum;
    private String bankOwner;
    /**
     * 公司委托状态（0：签署委托，1:签署成功,2 签署中）
     */
    private String consignationStatus;
    /**
     * 委托书路径
     */
    private String consignationPath;

    public int getCompanyOwnerBankId() {
        return companyOwnerBankId;
    }

    public void setCompanyOwnerBankId(int companyOwnerBankId) {
        this.companyOwnerBankId = companyOwnerBankId;
    }

    public String getBankOwnerNum() {
        return bankOwnerNum;
    }

    public void setBankOwnerNum(String bankOwnerNum) {
        this.bankOwnerNum = bankOwnerNum;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getBankOwner() {
        return bankOwner;
    }

    public void setBankOwner(String bankOwner) {
        this.bankOwner = bankOwner;
    }

    public String getConsignationStatus() {
        return consignationStatus;
    }

    public void setConsignationStatus(String consignationStatus) {
        this.consignationStatus = consignationStatus;
    }

    public String getConsignationPath() {
        return consignationPath;
    }

    public void setConsignationPath(String consignationPath) {
        this.consignationPath = consignationPath;
    }

    @Override
    public String toString() {
        // Prints every field except bankOwnerNum, each in single quotes, and null fields appear as
        // the text null; for example, id 5 and bank name X begin the output as
        // AgreeBankCardConsignationRequest{getCompanyOwnerBankId='5'bankName='X'.
        return "AgreeBankCardConsignationRequest{" +
                "getCompanyOwnerBankId='"+ companyOwnerBankId +'\'' +
                "bankName='" + bankName + '\'' +
                ", bankNum='" + bankNum + '\'' +
                ", bankOwner='" + bankOwner + '\'' +
                ", consignationStatus='" + consignationStatus + '\'' +
                ", consignationPath='" + consignationPath + '\'' +
                '}';
    }
}
