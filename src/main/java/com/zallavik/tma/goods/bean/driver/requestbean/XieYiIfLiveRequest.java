/*
 * Sends a list of broker and driver id pairs. Each pair is held in a nested DataBean with plain
 * accessors.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

import java.util.List;

public class XieYiIfLiveRequest extends BaseRequestBean {

    /**
     * brokerId : 356933067420057604
     * driverId : 375544101470797825
     */

    private List<DataBean> brokerIds;

    /**
     * Returns the list itself, so any change a caller makes to it shows up in this request. It is
     * null until setBrokerIds is called.
     */
    public List<DataBean> getBrokerIds() {
        return brokerIds;
    }

    public void setBrokerIds(List<DataBean> brokerIds) {
        this.brokerIds = brokerIds;
    }

    /**
     * A static nested class, so entries can be created without an outer request instance.
     */
    public static class DataBean {
        private String brokerId;
        private String driverId ;

        public String getBrokerId() {
            return brokerId;
        }

        public void setBrokerId(String brokerId) {
            this.brokerId = brokerId;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }
    }
}
