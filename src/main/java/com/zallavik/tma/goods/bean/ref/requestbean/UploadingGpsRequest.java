/*
 * Pairs a deliveryId with one LocationPointVoBean latitude/longitude point. The caller builds the
 * point first and hands it to the outer constructor. Both classes also expose setters, so either
 * part can be replaced after construction.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class UploadingGpsRequest extends BaseRequestBean {

    private String deliveryId;
    private LocationPointVoBean locationPointVo;

    public UploadingGpsRequest(String deliveryId, LocationPointVoBean locationPointVo) {
        this.deliveryId = deliveryId;
        // Stores the caller's point object itself, not a copy, so later setLocationLat or
        // setLocationLng calls on that object change this request too.
        this.locationPointVo = locationPointVo;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public LocationPointVoBean getLocationPointVo() {
        return locationPointVo;
    }

    public void setLocationPointVo(LocationPointVoBean locationPointVo) {
        this.locationPointVo = locationPointVo;
    }

    public static class LocationPointVoBean {

        private double locationLat;
        private double locationLng;

        /**
         * Both arguments are double, so the compiler can't catch a swapped pair. Latitude comes
         * first: new LocationPointVoBean(31.2, 121.5) sets locationLat to 31.2. No range check is
         * applied.
         */
        public LocationPointVoBean(double locationLat, double locationLng) {
            this.locationLat = locationLat;
            this.locationLng = locationLng;
        }

        public double getLocationLat() {
            return locationLat;
        }

        public void setLocationLat(double locationLat) {
            this.locationLat = locationLat;
        }

        public double getLocationLng() {
            return locationLng;
        }

        public void setLocationLng(double locationLng) {
            this.locationLng = locationLng;
        }
    }
}
