/*
 * Bundles bank-card submission details into a request bean through two constructors that differ
 * only in whether bankIdentityCard is filled. The class has no getters or setters, so the values
 * are fixed when the object is built.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SubmissionBankRequest extends BaseRequestBean {

    /**
     * bankName : 中国农业发展银行
     * bankOwner : 卡号
     * verifyCode : 4354
     * bankCardNumber : 2
     * bankProvinceCity : 中国>广东省>广州市>白云区
     * bankIdentityCard : 1
     * bank_num : 中国农业发展银行
     */

    private String bankName;
    private String bankOwner;
    private String verifyCode;
    private String contactMobile;
    private String bankCardNumber;
    private String bankProvinceCity;
    private String bankIdentityCard;
    private String bank_num;

    /**
     * The six-argument form never assigns bankIdentityCard, so that field stays null.
     */
    public SubmissionBankRequest(String bankName, String bankOwner, String verifyCode,
                                 String contactMobile, String bankCardNumber, String bankProvinceCity) {
        this.bankName = bankName;
        this.bankOwner = bankOwner;
        this.verifyCode = verifyCode;
        this.contactMobile = contactMobile;
        this.bankCardNumber = bankCardNumber;
        this.bankProvinceCity = bankProvinceCity;
    }

    /**
     * Makes the same assignments as the six-argument constructor and also sets bankIdentityCard.
     * The two bodies are written out separately, so a new field has to be added to both.
     */
    public SubmissionBankRequest(String bankName, String bankOwner, String verifyCode,
                                 String contactMobile, String bankCardNumber, String bankProvinceCity, String bankIdentityCard) {
        this.bankName = bankName;
        this.bankOwner = bankOwner;
        this.verifyCode = verifyCode;
        this.contactMobile = contactMobile;
        this.bankCardNumber = bankCardNumber;
        this.bankProvinceCity = bankProvinceCity;
        this.bankIdentityCard = bankIdentityCard;
    }
}
