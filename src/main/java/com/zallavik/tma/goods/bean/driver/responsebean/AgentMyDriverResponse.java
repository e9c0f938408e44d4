/*
 * Response wrapper whose data holds one page of the agent's drivers as nested ContentBean rows,
 * with no page count alongside.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of the agent's drivers.
 */
public class AgentMyDriverResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the response has no content array, so check it before iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * onRoadFlag "1" loaded, "0" idle; acceptStatus "1" takes orders, "0" not; itmAgmFlag as in
         * the agreement list.
         */
        public static class ContentBean {

            /**
             * Driver identity and contact details are all strings, so they are shown and compared
             * as text.
             */
            private String driverId;
            private String driverName;
            private String phone;
            private String vehicleNum;
            /**
             * The three flags are strings, so compare them as text; for example,
             * "1".equals(onRoadFlag) tests for a loaded driver and also handles a null flag
             * without throwing.
             */
            private String onRoadFlag;
            private String acceptStatus;
            /**
             * itmAgmFlag uses the same codes as agmFlag in the agreement list, such as "1" for
             * signed and "-1" for refused.
             */
            private String itmAgmFlag;
            /**
             * As a long it stays 0 when the response omits it; it is a raw number, and any
             * formatting into a date is left to the caller.
             */
            private long createdTime;

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getVehicleNum() {
                return vehicleNum;
            }

            public void setVehicleNum(String vehicleNum) {
                this.vehicleNum = vehicleNum;
            }

            public String getOnRoadFlag() {
                return onRoadFlag;
            }

            public void setOnRoadFlag(String onRoadFlag) {
                this.onRoadFlag = onRoadFlag;
            }

            public String getAcceptStatus() {
                return acceptStatus;
            }

            public void setAcceptStatus(String acceptStatus) {
                this.acceptStatus = acceptStatus;
            }

            public String getItmAgmFlag() {
                return itmAgmFlag;
            }

            public void setItmAgmFlag(String itmAgmFlag) {
                this.itmAgmFlag = itmAgmFlag;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }
        }
    }
}
