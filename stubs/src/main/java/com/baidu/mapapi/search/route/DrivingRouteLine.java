// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served by any registry: a driving route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {

    DrivingRouteLine(RouteNode starting, RouteNode terminal, int distance, int duration, List<DrivingStep> steps) {
        super(starting, terminal, distance, duration, steps);
    }

    public static class DrivingStep extends RouteStep {
        DrivingStep(int distance, int duration, List<LatLng> wayPoints) {
            super(distance, duration, wayPoints);
        }
    }
}
