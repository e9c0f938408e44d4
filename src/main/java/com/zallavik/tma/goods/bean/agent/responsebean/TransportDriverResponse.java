/*
 * Response wrapper whose data holds one page of dispatchable drivers plus the total page count.
 * When Gson binds it, absent fields keep their Java defaults, so content may be null and the int
 * fields 0.
 */
package com.zallavik.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of drivers an agent can dispatch to.
 */
public class TransportDriverResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Total page count reported by the server, used to judge whether more pages remain; it is
         * 0 when the field is absent.
         */
        private int totalPages;
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * getIfRed 1 marks the agent's own (red) driver; onRoadFlag "1" loaded, "0" idle.
         */
        public static class ContentBean {

            private String driverName;
            private String phone;
            private String driverId;
            /**
             * Bank name and account number of the driver, carried as plain text.
             */
            private String bankName;
            private String bankNum;
            /**
             * The field is named getIfRed, so its JSON key is getIfRed and its accessors become
             * getGetIfRed and setGetIfRed. As an int it reads 0 when the key is missing, which is
             * not the own-driver value 1.
             */
            private int getIfRed;
            /**
             * The flags are kept as strings, so callers compare text such as "1" rather than
             * numbers.
             */
            private String onRoadFlag;
            private String itmAgmFlag;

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

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankNum() {
                return bankNum;
            }

            public void setBankNum(String bankNum) {
                this.bankNum = bankNum;
            }

            public int getGetIfRed() {
                return getIfRed;
            }

            public void setGetIfRed(int getIfRed) {
                this.getIfRed = getIfRed;
            }

            public String getOnRoadFlag() {
                return onRoadFlag;
            }

            public void setOnRoadFlag(String onRoadFlag) {
                this.onRoadFlag = onRoadFlag;
            }

            public String getItmAgmFlag() {
                return itmAgmFlag;
            }

            public void setItmAgmFlag(String itmAgmFlag) {
                this.itmAgmFlag = itmAgmFlag;
            }
        }
    }
}
