/*
 * Describes one payment request in data: merchant and product names plus totalPrice, unitPrice and
 * number, all kept as text.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * What a scanned fuel-station payment code asks for.
 */
public class PayMessageResponse extends BaseResposeBean {

    /**
     * Null until set; check it before reading the amounts.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Not computed here from unitPrice and number. With unitPrice "7.00" and number "10", the
         * total is whatever was set, not necessarily "70.00".
         */
        private String totalPrice;
        private String unitPrice;
        /**
         * Text, so new BigDecimal(number) is needed before multiplying; null or non-numeric text
         * throws.
         */
        private String number;
        private String merchantName;
        private String productName;

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
