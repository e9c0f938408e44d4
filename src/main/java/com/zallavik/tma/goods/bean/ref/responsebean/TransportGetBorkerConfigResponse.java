/*
 * Models a response whose payload is one DataBean of broker toll settings: a numeric config id,
 * toll amounts and ratios as strings, a toll type, a status, an update time and a special-case
 * flag. Each accessor reads or writes its field directly, without parsing or checks. Both the
 * response and the DataBean implement Serializable, so the whole object can go through Java
 * serialization.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.io.Serializable;

/**
 * Serializing this object writes its data field, so DataBean also has to implement Serializable.
 * Otherwise writing a response that holds data throws NotSerializableException.
 */
public class TransportGetBorkerConfigResponse extends BaseResposeBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without a response instance. Its sample values in the list below
     * show amounts with six decimal places.
     */
    public static class DataBean implements Serializable {
        /**
         * brokerConfigId : 118
         * brokerTollAmount : 0.000000
         * brokerTollRatio : 0.000000
         * brokerTollRatioMax : 0.000000
         * brokerTollType : T
         * updatedTime
         * valStatus : V
         */

        private int brokerConfigId;
        /**
         * Amounts and ratios are strings. Per the sample, zero may arrive as "0.000000", so a text
         * comparison with "0" fails and values should be parsed before comparing.
         */
        private String brokerTollAmount;
        private String brokerTollRatio;
        private String brokerTollRatioMax;
        private String brokerTollType;
        /**
         * The update time is kept as unparsed text.
         */
        private String updatedTime;
        private String valStatus;

        private String brokerTollPriceDiff;
        private String ifSpecialCase;

        public String getIfSpecialCase() {
            return ifSpecialCase;
        }

        public void setIfSpecialCase(String ifSpecialCase) {
            this.ifSpecialCase = ifSpecialCase;
        }

        public String getBrokerTollPriceDiff() {
            return brokerTollPriceDiff;
        }

        public void setBrokerTollPriceDiff(String brokerTollPriceDiff) {
            this.brokerTollPriceDiff = brokerTollPriceDiff;
        }

        /**
         * A primitive int, so it reads 0 when no id was set, and 0 cannot be told apart from a
         * real id of zero.
         */
        public int getBrokerConfigId() {
            return brokerConfigId;
        }

        public void setBrokerConfigId(int brokerConfigId) {
            this.brokerConfigId = brokerConfigId;
        }

        public String getBrokerTollAmount() {
            return brokerTollAmount;
        }

        public void setBrokerTollAmount(String brokerTollAmount) {
            this.brokerTollAmount = brokerTollAmount;
        }

        public String getBrokerTollRatio() {
            return brokerTollRatio;
        }

        public void setBrokerTollRatio(String brokerTollRatio) {
            this.brokerTollRatio = brokerTollRatio;
        }

        public String getBrokerTollRatioMax() {
            return brokerTollRatioMax;
        }

        public void setBrokerTollRatioMax(String brokerTollRatioMax) {
            this.brokerTollRatioMax = brokerTollRatioMax;
        }

        public String getBrokerTollType() {
            return brokerTollType;
        }

        public void setBrokerTollType(String brokerTollType) {
            this.brokerTollType = brokerTollType;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public String getValStatus() {
            return valStatus;
        }

        public void setValStatus(String valStatus) {
            this.valStatus = valStatus;
        }
    }
}
