package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Asks for the prepay data of an information-fee payment. channelCode "10" WeChat, "11" Alipay;
 * businessNumberType "10" transport order, "11" dispatch order; platType "0" Android.
 */
public class ForSocialPaymentRequest extends BaseRequestBean {

    /**
     * The codes are strings, so send "10", not 10.
     */
    private String channelCode;
    private String businessNumber;
    /**
     * Must match businessNumber: "10" when it is a transport order id, "11" when it is a dispatch
     * order id.
     */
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
