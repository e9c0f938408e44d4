package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * What a driver must have before grabbing a goods offer: businessMode "0" normal, "1" BaoFeng;
 * lvesFlag "0" when the vehicle's emission standard is missing; bankCardStatus "0" no bank card,
 * "1" no default receiving card.
 */
public class BaoFengResponseBean extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String businessMode;
        /**
         * The flags are strings; compare them with equals("0") and equals("1").
         */
        private String lvesFlag;
        private String bankCardStatus;

        public String getBusinessMode() {
            return businessMode;
        }

        public String getLvesFlag() {
            return lvesFlag;
        }

        public String getBankCardStatus() {
            return bankCardStatus;
        }
    }
}
