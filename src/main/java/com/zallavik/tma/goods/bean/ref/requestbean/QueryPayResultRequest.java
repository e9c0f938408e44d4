package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Asks for the result of an information-fee payment; the fields mean the same as in
 * ForSocialPaymentRequest.
 */
public class QueryPayResultRequest extends BaseRequestBean {

    /**
     * Set the same four values as the ForSocialPaymentRequest that started the payment, so the
     * result refers to that payment.
     */
    private String channelCode;
    private String businessNumber;
    private String businessNumberType;
    private String platType;

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public void setBusinessNumberType(String businessNumberType) {
        this.businessNumberType = businessNumberType;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }
}
