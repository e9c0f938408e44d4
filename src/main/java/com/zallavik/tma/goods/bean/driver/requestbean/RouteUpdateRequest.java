/*
 * Holds the id of one route, fixed by the constructor and exposed through no getter.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class RouteUpdateRequest extends BaseRequestBean {
    private String routeId;
    public RouteUpdateRequest(String routeId){
        this.routeId = routeId;
    }
}
