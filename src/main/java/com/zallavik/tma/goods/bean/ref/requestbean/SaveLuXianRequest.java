package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Adds a broker carrier route between two provinces; the other parts are "全部" for all.
 */
public class SaveLuXianRequest extends BaseRequestBean {

    private String startProvince;
    private String endProvince;
    private String startCity;
    private String endCity;
    private String startCountry;
    private String endCountry;

    /**
     * The order is start/end province, then start/end city, then start/end county; pass "全部" for
     * the parts that cover all.
     */
    public SaveLuXianRequest(String startProvince, String endProvince, String startCity, String endCity, String startCountry, String endCountry) {
        this.startProvince = startProvince;
        this.endProvince = endProvince;
        this.startCity = startCity;
        this.endCity = endCity;
        this.startCountry = startCountry;
        this.endCountry = endCountry;
    }
}
