package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Query of the broker's vehicles (vehicleForm): one page (from 0) of sizePerPage rows, optionally
 * filtered by plate number.
 */
public class AgentMyCarQueryRequset extends BaseRequestBean {
    /**
     * Pages count from 0: page 2 with sizePerPage 10 asks for rows 20 to 29.
     */
    private int page;
    private int sizePerPage;
    private String vehicleNum;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSizePerPage() {
        return sizePerPage;
    }

    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }
}
