/*
 * Reported positions of a dispatch order's driver, as a list in which each entry wraps one point
 * in locationPointVo. Latitude and longitude are doubles that default to 0.0 when unset, so a
 * point with no values reads as 0,0 rather than as absent.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * The last reported positions of a dispatch order's driver.
 */
public class DriverLocationResponse extends BaseResposeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private LocationPointVoBean locationPointVo;

        public LocationPointVoBean getLocationPointVo() {
            return locationPointVo;
        }

        public static class LocationPointVoBean {

            /**
             * Latitude and longitude are separate doubles, and each has its own getter.
             */
            private double locationLat;
            private double locationLng;

            public double getLocationLat() {
                return locationLat;
            }

            public double getLocationLng() {
                return locationLng;
            }
        }
    }
}
