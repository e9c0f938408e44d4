/*
 * Collects key-value pairs in a synchronized map and turns them into either async-http
 * RequestParams or Apache HttpParams. Values are dispatched by runtime type to the matching typed
 * setter. Null values are skipped, and types without their own branch fall back to a generic form.
 */
package com.zallavik.tma.goods.ui.dirverui.baidu;

import com.loopj.android.http.RequestParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

public class DewellRequestParams {
    /**
     * Insertion order is not kept, so the getters visit keys in hash order.
     */
    Map<String, Object> keyValueMap = Collections.synchronizedMap(new HashMap<String, Object>());

    /**
     * Byte is widened to int; Double and other unmatched types go to the generic put(String,
     * Object).
     */
    public RequestParams getRequestParams() {
        RequestParams params = new RequestParams();
        for (String key : keyValueMap.keySet()) {
            Object value = keyValueMap.get(key);
            if (value != null) {
                if (value instanceof Boolean)
                    params.put(key, (Boolean) value);
                else if (value instanceof Integer || value instanceof Byte)
                    params.put(key, ((Number) value).intValue());
                else if (value instanceof Long)
                    params.put(key, (Long) value);
                else if (value instanceof Float)
                    params.put(key, (Float) value);
                else if (value instanceof String)
                    params.put(key, (String) value);
                else
                    params.put(key, value);
            }
        }
        return params;
    }

    /**
     * Float goes through String.valueOf so the double keeps the float's short decimal form: 0.1f
     * becomes 0.1, not the 0.10000000149011612 a direct widening gives. Unmatched types are stored
     * as their toString text.
     */
    public HttpParams getHttpParams() {
        HttpParams params = new BasicHttpParams();
        for (String key : keyValueMap.keySet()) {
            Object value = keyValueMap.get(key);
            if (value != null) {
                if (value instanceof Boolean)
                    params.setBooleanParameter(key, (Boolean) value);
                else if (value instanceof Integer || value instanceof Byte)
                    params.setIntParameter(key, ((Number) value).intValue());
                else if (value instanceof Long)
                    params.setLongParameter(key, (Long) value);
                else if (value instanceof Double)
                    params.setDoubleParameter(key, (Double) value);
                else if (value instanceof Float)
                    params.setDoubleParameter(key, Double.parseDouble(String.valueOf((Float) value)));
                else
                    params.setParameter(key, value.toString());
            }
        }
        return params;
    }

    /**
     * Returns this for chaining. A repeated key overwrites the earlier value, and a null value is
     * stored but skipped by both getters.
     */
    public DewellRequestParams put(String key, Object value) {
        keyValueMap.put(key, value);
        return this;
    }
}
