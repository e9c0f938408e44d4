// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served by any registry: only nearby search is
// answered here; this answer type exists for OnGetPoiSearchResultListener.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
