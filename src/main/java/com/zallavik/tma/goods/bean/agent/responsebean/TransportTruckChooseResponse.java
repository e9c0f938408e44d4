/*
 * Response wrapper whose data holds one page of trucks as nested ContentBean rows; unlike the
 * driver page, it carries no total page count.
 */
package com.zallavik.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of trucks to dispatch with.
 */
public class TransportTruckChooseResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only the row list; no paging fields are mapped here.
     */
    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * onRoadFlag "1" loaded, anything else idle; vehicleNo is the fleet number.
         */
        public static class ContentBean {

            /**
             * All identifiers are strings, so compare ids with equals, not ==, and keep any
             * leading zeros the server sends.
             */
            private String vehicleId;
            private String vehicleNum;
            private String vehicleNo;
            /**
             * Type and tonnage are free text, so a tonnage is shown as given and must be parsed
             * before any arithmetic.
             */
            private String vehicleType;
            private String tonnage;
            /**
             * A missing flag stays null and so, by the rule above, counts as idle.
             */
            private String onRoadFlag;

            public String getVehicleId() {
                return vehicleId;
            }

            public void setVehicleId(String vehicleId) {
                this.vehicleId = vehicleId;
            }

            public String getVehicleNum() {
                return vehicleNum;
            }

            public void setVehicleNum(String vehicleNum) {
                this.vehicleNum = vehicleNum;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public String getTonnage() {
                return tonnage;
            }

            public void setTonnage(String tonnage) {
                this.tonnage = tonnage;
            }

            public String getOnRoadFlag() {
                return onRoadFlag;
            }

            public void setOnRoadFlag(String onRoadFlag) {
                this.onRoadFlag = onRoadFlag;
            }
        }
    }
}
