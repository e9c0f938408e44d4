/*
 * Admission request with four constructors, each filling a different subset of fields; a field
 * that a constructor skips stays null, and no setter can fill it later.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentVehicleAdmissionRequest extends BaseRequestBean {
    private String value_input;
    private String company_id;
    private String vehicleId;
    private String user_id;
    private String serialNumber;


    public AgentVehicleAdmissionRequest() {
    }

    /**
     * Fills only value_input; the other four fields stay null.
     */
    public AgentVehicleAdmissionRequest(String value_input) {
        this.value_input = value_input;
    }

    public AgentVehicleAdmissionRequest(String company_id,String vehicleId,String user_id) {
        this.company_id = company_id;
        this.vehicleId = vehicleId;
        this.user_id = user_id;
    }
    /**
     * Adds serialNumber to the three-argument form.
     */
    public AgentVehicleAdmissionRequest(String company_id,String vehicleId,String user_id,String serialNumber) {
        this.company_id = company_id;
        this.vehicleId = vehicleId;
        this.user_id = user_id;
        this.serialNumber = serialNumber;
    }

}
