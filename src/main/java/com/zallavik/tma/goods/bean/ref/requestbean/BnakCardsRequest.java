/*
 * Mutable bean of six String fields covering bank, card holder, a row id and a verification code,
 * each with a getter and setter; the implicit no-argument constructor leaves all of them null
 * until set.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class BnakCardsRequest extends BaseRequestBean {

    private String bankName;
    private String bankNum;
    private String cardHolderName;
    private String cardHolderNum;
    /**
     * No field is checked or required here, so any field left unset stays null in the bean that is
     * handed on.
     */
    private String tblId;
    private String verifyCode;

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

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
