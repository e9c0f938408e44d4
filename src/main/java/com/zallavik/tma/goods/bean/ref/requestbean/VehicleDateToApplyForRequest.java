/*
 * Holds an annualDate string and an annualPic string, both set only through the constructor and
 * never read back by this class.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class VehicleDateToApplyForRequest extends BaseRequestBean {
    private String annualDate ;//年检有效期至 [string]
    private String annualPic ;

    public VehicleDateToApplyForRequest(String annualDate, String annualPic) {
        this.annualDate = annualDate;
        this.annualPic = annualPic;
    }
}
