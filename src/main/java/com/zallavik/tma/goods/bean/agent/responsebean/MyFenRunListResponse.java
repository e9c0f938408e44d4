/*
 * Models a response whose data is a list of DataBean records, each holding a brokerConfigId, a
 * brokerTollType, a numeric amount and ratio, a brokerTollPriceDiff string, a valStatus and an
 * updatedTime. data is null until setData runs, and an empty list is a separate case that readers
 * must also handle.
 */
package com.zallavik.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class MyFenRunListResponse extends BaseResposeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int brokerConfigId;
        private String brokerTollType;
        /**
         * Amount and ratio are doubles here, while TransprotDiaoduRequest carries fields of the
         * same names as strings, so values pass between them only through explicit conversion. An
         * unset double reads 0.0, which cannot be told apart from a real zero.
         */
        private double brokerTollAmount;
        private double brokerTollRatio;
        private String valStatus;
        /**
         * A long that reads 0 when no value was set.
         */
        private long updatedTime;

        public String getBrokerTollPriceDiff() {
            return brokerTollPriceDiff;
        }

        public void setBrokerTollPriceDiff(String brokerTollPriceDiff) {
            this.brokerTollPriceDiff = brokerTollPriceDiff;
        }

        /**
         * brokerTollPriceDiff stays a String, unlike amount and ratio. It is declared after its
         * accessors, which Java allows because field order does not affect access.
         */
        private String brokerTollPriceDiff;

        public int getBrokerConfigId() {
            return brokerConfigId;
        }

        public void setBrokerConfigId(int brokerConfigId) {
            this.brokerConfigId = brokerConfigId;
        }

        public String getBrokerTollType() {
            return brokerTollType;
        }

        public void setBrokerTollType(String brokerTollType) {
            this.brokerTollType = brokerTollType;
        }

        public double getBrokerTollAmount() {
            return brokerTollAmount;
        }

        public void setBrokerTollAmount(double brokerTollAmount) {
            this.brokerTollAmount = brokerTollAmount;
        }

        public double getBrokerTollRatio() {
            return brokerTollRatio;
        }

        public void setBrokerTollRatio(double brokerTollRatio) {
            this.brokerTollRatio = brokerTollRatio;
        }

        public String getValStatus() {
            return valStatus;
        }

        public void setValStatus(String valStatus) {
            this.valStatus = valStatus;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(long updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
