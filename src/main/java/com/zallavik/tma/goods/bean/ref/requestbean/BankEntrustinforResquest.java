/*
 * Holds named bank fields, card holder fields, a numeric type and an open id as a mutable bean.
 * The implicit no-argument constructor leaves every field unset, so callers fill it through the
 * setters before use, and each field has a plain getter and setter pair.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class BankEntrustinforResquest extends BaseRequestBean {

    private String bankName;
    private String bankNum;
    private String cardHolderName;
    private String cardHolderNum;
    /**
     * As a primitive int this reads as 0 until setInfoType is called, whereas the String fields
     * stay null until set.
     */
    private int infoType;
    private String openId;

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

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardHolderNum() {
        return cardHolderNum;
    }

    public void setCardHolderNum(String cardHolderNum) {
        this.cardHolderNum = cardHolderNum;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
