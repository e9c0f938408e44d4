package com.commonlib.basebean;

import java.io.Serializable;

/**
 * The last known position, kept by LocationService as JSON under the preference "location" and
 * read back by the GPS upload, the order screens and BaseRequestBean's device block.
 */
public class LocationMessage implements Serializable {
    /**
     * These names are the JSON keys of the stored preference, so renaming them loses positions
     * already stored. Any of these three may be null.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Latitude and longitude are 0 when absent from the stored JSON.
     */
    private double locationLat;
    private double locationLng;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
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
