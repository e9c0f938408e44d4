/*
 * Maps a stored host-type number and an API category to a base URL string. getHost reads the
 * integer under "HOST_TYPE" from SPUtils and dispatches to one of seven private table methods.
 * Each table method returns a fixed string for DRIVER and OIL, reads "ossDomain" from SPUtils for
 * PICTPURE, and returns an empty string for a null category. Only type 4 uses a second stored
 * value, "TYPE_LOCATION_HOST", to build its DRIVER URL.
 */
package com.zallavik.tma.goods.api;

import com.commonlib.util.SPUtils;

/**
 * <pre>
 *     desc   : 切换Host的工厂
 * </pre>
 */
public class ApiHostFact {

    public static String getHost(ApiType apiType) {

        // When nothing has been stored yet, the default of 1 selects the same table as the
        // fallback below.
        int hostType = (int) SPUtils.get("HOST_TYPE", 1);

        if (hostType == 1) {

            return getFormalHost(apiType);
        } else if (hostType == 2) {

            return getTestHost(apiType);
        } else if (hostType == 3) {
            return getTESTFormalHoest(apiType);
        } else if (hostType == 4) {
            String locationhost = (String) SPUtils.get("TYPE_LOCATION_HOST", "");
            return getLocationHost(apiType, locationhost);
        }else if (hostType == 5) {
            return getDevHost(apiType);
        }
        else if (hostType == 6) {
            return getDingZhiHost(apiType);
        }else if (hostType == 7) {
            return getYUFABUHost(apiType);
        }

        // Values outside 1 to 7, such as 0 or 8, land here and get the same table as type 1.
        return getFormalHost(apiType);
    }



    private static String getFormalHost(ApiType apiType) {
        //正式服
        if (apiType == ApiType.DRIVER) {
            return "https://napp-api.fleetapp.example/v1/";
        } else if (apiType == ApiType.PICTPURE) {
            // The picture host is never fixed. It is whatever "ossDomain" holds, or "" if nothing
            // was saved, and every table reads it the same way.
            return (String)SPUtils.get("ossDomain", "");
        }else if (apiType == ApiType.OIL) {
            return "https://tps-api.fleetapp.example/app/";
        }
        // Reached only when apiType is null, because all three enum constants are handled above.
        return "";
    }

    private static String getTestHost(ApiType apiType) {
        //测试服
        if (apiType == ApiType.DRIVER) {
            return "http://10.0.161.60:9980/v1/";
        } else if (apiType == ApiType.PICTPURE) {
            return (String)SPUtils.get("ossDomain", "");
        }else if (apiType == ApiType.OIL) {
            return "http://10.0.161.60:9003/app/";
        }
        return "";
    }

    private static String getDevHost(ApiType apiType) {
        if (apiType == ApiType.DRIVER) {
            return "http://10.0.161.37:9980/v1/";
        } else if (apiType == ApiType.PICTPURE) {
            return (String)SPUtils.get("ossDomain", "");
        }else if (apiType == ApiType.OIL) {
            return "http://10.0.161.60:9003/app/";
        }
        return "";
    }
    private static String getTESTFormalHoest(ApiType apiType) {
        if (apiType == ApiType.DRIVER) {
            return "http://203.0.113.10:49980/v1/";
        } else if (apiType == ApiType.PICTPURE) {
            return (String)SPUtils.get("ossDomain", "");
        }else if (apiType == ApiType.OIL) {
            return "https://zzapi.fleetapp.example/";
        }
        return "";
    }

    //自定义服务器
    private static String getLocationHost(ApiType apiType, String host) {

        if (apiType == ApiType.DRIVER) {
            return "http://" + host + "/v1/";
        } else if (apiType == ApiType.PICTPURE) {
            return (String)SPUtils.get("ossDomain", "");
        }else if (apiType == ApiType.OIL) {
            return "http://10.0.161.60:9003/app/";
        }

        return "";
    }

    //定制测试
    private static String getDingZhiHost(ApiType apiType) {

        if (apiType == ApiType.DRIVER) {
            return "http://203.0.113.20:39980/v1/";
        } else if (apiType == ApiType.PICTPURE) {
            return (String)SPUtils.get("ossDomain", "");
        }else if (apiType == ApiType.OIL) {
            return "http://10.0.161.60:9003/app/";
        }

        return "";
    }
    private static String getYUFABUHost(ApiType apiType) {

        if (apiType == ApiType.DRIVER) {
            return "https://app-pre.fleetapp.example/v1/";
        } else if (apiType == ApiType.PICTPURE) {
            return (String)SPUtils.get("ossDomain", "");
        }else if (apiType == ApiType.OIL) {
            return "https://tps-api.fleetapp.example/app/";
        }
        return "";
    }

    /**
     * 接口分类
     */
    public enum ApiType {
        /**
         * ApiRef builds its single Retrofit instance from the DRIVER base URL.
         */
        DRIVER,

        PICTPURE,

        OIL
    }
}
