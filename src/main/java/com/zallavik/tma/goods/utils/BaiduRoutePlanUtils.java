package com.zallavik.tma.goods.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.commonlib.baserx.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Plans one driving leg from start to end and posts the points of the route found, a
 * List&lt;LatLng&gt; in driving order, on the RxBus under the given tag; the map screen draws the
 * legs it has received. Nothing is posted when no route is found.
 */
public class BaiduRoutePlanUtils {
    private final LatLng startLoc;
    private final LatLng endLoc;
    private final String tag;
    /**
     * Made in init and destroyed once the driving answer arrives.
     */
    private RoutePlanSearch mSearch;

    public BaiduRoutePlanUtils(LatLng startLoc, LatLng endLoc, String tag) {
        this.startLoc = startLoc;
        this.endLoc = endLoc;
        this.tag = tag;
    }

    /**
     * Starts the search; its answer arrives later on the main thread.
     */
    public void init() {
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult result) {
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult result) {
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // A route is posted only for NO_ERROR with at least one line, and the first line
                // is taken.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR
                        && result.getRouteLines() != null && !result.getRouteLines().isEmpty()) {
                    DrivingRouteLine line = result.getRouteLines().get(0);
                    List<LatLng> points = new ArrayList<>();
                    // Way points of all steps are joined in step order; a step with no points adds
                    // nothing.
                    for (RouteStep step : line.getAllStep()) {
                        if (step.getWayPoints() != null) {
                            points.addAll(step.getWayPoints());
                        }
                    }
                    RxBus.getInstance().post(tag, points);
                }
                // Destroyed after any driving answer, failed ones too, so each instance searches
                // once.
                mSearch.destroy();
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult result) {
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult result) {
            }
        });
        mSearch.drivingSearch(new DrivingRoutePlanOption()
                .from(PlanNode.withLocation(startLoc))
                .to(PlanNode.withLocation(endLoc)));
    }

    /**
     * Straight-line distance in kilometres between two points given in degrees.
     */
    public double Distance(double lat1, double lon1, double lat2, double lon2) {
        // DistanceUtil gives metres, and dividing by 1000 gives kilometres: 2500 m becomes 2.5.
        return DistanceUtil.getDistance(new LatLng(lat1, lon1), new LatLng(lat2, lon2)) / 1000;
    }
}
