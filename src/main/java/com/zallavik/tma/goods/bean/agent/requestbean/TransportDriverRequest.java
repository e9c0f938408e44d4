package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * One page of drivers to dispatch to; ifRed asks for the agent's own drivers, vehicleId and name
 * filter.
 */
public class TransportDriverRequest extends BaseRequestBean {

    private int page;
    private int sizePerPage;
    /**
     * Defaults to false when not set.
     */
    private boolean ifRed;
    /**
     * vehicleId and name stay null unless set.
     */
    private String vehicleId;
    private String name;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }

    public void setIfRed(boolean ifRed) {
        this.ifRed = ifRed;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
