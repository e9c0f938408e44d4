// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served by any registry: one page of places found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    List<PoiInfo> allPoi;
    List<CityInfo> suggestCityList;

    /** This page's places, nearest first; null unless error is NO_ERROR. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    /** Only set with AMBIGUOUS_KEYWORD, which this stand-in never answers. */
    public List<CityInfo> getSuggestCityList() {
        return suggestCityList;
    }
}
