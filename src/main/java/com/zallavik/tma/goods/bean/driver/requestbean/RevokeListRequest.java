/*
 * Paged list request keyed by driver id; page starts at 0 until setPage is called.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class RevokeListRequest extends BaseRequestBean {
    private String driverId;

    private int page;

    /**
     * sizePerPage has no getter or setter, so every instance keeps the value 10.
     */
    private int sizePerPage = 10;
    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
