/*
 * Lists the vehicles offered for a grab: data is a list of DataBean, and each one gives a
 * vehicle's id, plate number, contact person and style name through getters only.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Vehicles the driver has used, to pick one for a grab.
 */
public class GrabChageCarResponse extends BaseResposeBean {

    /**
     * Stays null if the answer sends no list, so callers must allow for both null and an empty
     * list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String vehicleId;
        private String vehicleNum;
        private String contactPerson;
        private String vehicleStyleName;

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getVehicleStyleName() {
            return vehicleStyleName;
        }
    }
}
