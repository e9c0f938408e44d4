// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served by any registry: route planning is Baidu's
// server, so this is a small working replacement. A driving search between two nodes with
// coordinates answers one route line running straight from the start to the end: its distance is
// the great-circle distance (haversine) and its duration that distance at an assumed average truck
// speed of 60 km/h. A node without coordinates answers RESULT_NOT_FOUND.
// The answer reaches the listener on the main looper, as the SDK's does.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private static final double SPEED_METRES_PER_SECOND = 60 / 3.6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        // The search, file read included, runs at once on the calling thread and only the answer
        // is posted; the SDK asks its server instead.
        final DrivingRouteResult result = new DrivingRouteResult();
        LatLng from = option.from == null ? null : option.from.getLocation();
        LatLng to = option.to == null ? null : option.to.getLocation();
        if (from == null || to == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            int distance = (int) Math.round(DistanceUtil.getDistance(from, to));
            int duration = (int) Math.round(distance / SPEED_METRES_PER_SECOND);
            List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
            steps.add(new DrivingRouteLine.DrivingStep(distance, duration, Arrays.asList(from, to)));
            result.routeLines = Collections.singletonList(
                    new DrivingRouteLine(RouteNode.location(from), RouteNode.location(to), distance, duration, steps));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
