/*
 * Captures a points submission: the user, the points amount, a payment key, and the bank name,
 * holder name and card number. All are strings set once in the constructor, and the class has no
 * accessors.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SubmissionOilPointCardRequest extends BaseRequestBean {
    private String userId;
    private String recyclePoints;
    private String paymentKey;
    private String bankName;
    private String realName;
    private String cardNo;

    public SubmissionOilPointCardRequest(String userId, String recyclePoints, String paymentKey, String bankName, String realName, String cardNo) {
        this.userId = userId;
        this.recyclePoints = recyclePoints;
        this.paymentKey = paymentKey;
        this.bankName = bankName;
        this.realName = realName;
        this.cardNo = cardNo;
    }
}
