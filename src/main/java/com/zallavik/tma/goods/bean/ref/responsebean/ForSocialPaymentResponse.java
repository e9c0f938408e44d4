/*
 * Prepay data for an information-fee payment. The WeChat set is appid, partnerid, prepayId,
 * packageName, nonceStr, timeStamp and paySign, and the Alipay set is orderInfo alone. All are
 * strings with getters only, and this class does not check which set is filled.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Prepay data of an information-fee payment: the WeChat fields, or orderInfo for Alipay.
 */
public class ForSocialPaymentResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayId;
        /**
         * timeStamp is kept as a String like the other WeChat fields, so this bean does no number
         * conversion.
         */
        private String packageName;
        private String nonceStr;
        private String timeStamp;
        private String paySign;
        /**
         * orderInfo is the one Alipay field; a WeChat payment uses the seven fields above instead.
         */
        private String orderInfo;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
