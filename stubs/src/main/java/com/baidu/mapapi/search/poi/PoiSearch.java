// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served by any registry: place search is Baidu's
// server, so this is a small working replacement answering from a POI data file: the path in system
// property baidu.poi.file, else stubs/data/pois.json resolved against the working directory.
// The file is a JSON array of {"uid","name","address","city","phone","lat","lng"} (bd09ll).
// A nearby search keeps the places whose name or address contains the keyword and that lie within
// the radius of the centre (great-circle distance), nearest first, and answers the page asked for.
// No file, no match or a page past the end answers RESULT_NOT_FOUND. The answer reaches the
// listener on the main looper, as the SDK's does.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        // The file is read and searched at once on the calling thread, and only the answer is
        // posted; the SDK asks its server instead.
        final PoiResult result = search(option);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        // Always true here, even when nothing is found; the SDK's value tells whether the request
        // was sent.
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static PoiResult search(PoiNearbySearchOption option) {
        PoiResult result = new PoiResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        Record[] records = load();
        if (records == null || option.location == null) {
            return result;
        }
        final LatLng centre = option.location;
        List<PoiInfo> found = new ArrayList<>();
        for (Record record : records) {
            boolean named = option.keyword == null || option.keyword.isEmpty()
                    || (record.name != null && record.name.contains(option.keyword))
                    || (record.address != null && record.address.contains(option.keyword));
            LatLng location = new LatLng(record.lat, record.lng);
            if (named && DistanceUtil.getDistance(centre, location) <= option.radius) {
                PoiInfo poi = new PoiInfo();
                poi.uid = record.uid;
                poi.name = record.name;
                poi.address = record.address;
                poi.city = record.city;
                poi.phoneNum = record.phone;
                poi.location = location;
                found.add(poi);
            }
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(DistanceUtil.getDistance(centre, a.location), DistanceUtil.getDistance(centre, b.location));
            }
        });
        int from = option.pageNum * option.pageCapacity;
        if (found.isEmpty() || from >= found.size()) {
            return result;
        }
        result.error = SearchResult.ERRORNO.NO_ERROR;
        result.allPoi = new ArrayList<>(found.subList(from, Math.min(found.size(), from + option.pageCapacity)));
        return result;
    }

    private static Record[] load() {
        File file = new File(System.getProperty("baidu.poi.file", "stubs/data/pois.json"));
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Record[].class);
        } catch (IOException e) {
            return null;
        }
    }

    private static class Record {
        String uid;
        String name;
        String address;
        String city;
        String phone;
        double lat;
        double lng;
    }
}
