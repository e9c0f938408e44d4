package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Collection-agency agreement info: the broker who collects the driver's freight, if any (data is
 * null when none does), and whether the driver has signed the agreement with him.
 */
public class DaiShouXieYiInfoResponse extends BaseResposeBean {

    /**
     * Null means no broker collects the freight, so test it before reading any broker field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String collBrokerId;
        private String collBrokerName;
        private String collBrokerPhone;
        /**
         * "0" 待签约, "1" 已签约.
         */
        private String collStatus;

        public String getCollBrokerId() {
            return collBrokerId;
        }

        public void setCollBrokerId(String collBrokerId) {
            this.collBrokerId = collBrokerId;
        }

        public String getCollBrokerName() {
            return collBrokerName;
        }

        public void setCollBrokerName(String collBrokerName) {
            this.collBrokerName = collBrokerName;
        }

        public String getCollBrokerPhone() {
            return collBrokerPhone;
        }

        public void setCollBrokerPhone(String collBrokerPhone) {
            this.collBrokerPhone = collBrokerPhone;
        }

        /**
         * Compare with equals against "0" or "1". Any other value, or null, is neither state.
         */
        public String getCollStatus() {
            return collStatus;
        }

        public void setCollStatus(String collStatus) {
            this.collStatus = collStatus;
        }
    }
}
