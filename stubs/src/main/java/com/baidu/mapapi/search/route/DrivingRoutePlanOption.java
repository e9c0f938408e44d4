// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served by any registry.
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption {
    PlanNode from;
    PlanNode to;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
