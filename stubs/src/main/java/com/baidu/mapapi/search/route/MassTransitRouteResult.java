// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served by any registry: only driving routes are
// searched here; this answer type exists for OnGetRoutePlanResultListener.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
