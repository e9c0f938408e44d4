package com.commonlib.basebean;

import android.text.TextUtils;

import com.commonlib.util.SPUtils;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * The part every request body shares: the device block the backend reads (platform and the last
 * known position). The position is the one LocationService last stored under "location", taken
 * when the bean is made; screens also make a bare bean just to read it.
 */
public class BaseRequestBean implements Serializable {
    /**
     * CommonUtil.getRequestBody writes this block after the subclass's own fields. It is left out
     * when the subclass declares its own deviceInfo.
     */
    private DeviceInfo deviceInfo = new DeviceInfo();

    public BaseRequestBean() {
        // The position is read at construction. A bean made before the first stored position keeps
        // 0, 0 even after one arrives.
        String location = (String) SPUtils.get("location", "");
        if (!TextUtils.isEmpty(location)) {
            // Gson throws on text it cannot parse, and then the bean cannot be made.
            LocationMessage message = new Gson().fromJson(location, LocationMessage.class);
            deviceInfo.setLatitude(message.getLocationLat());
            deviceInfo.setLongitude(message.getLocationLng());
        }
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static class DeviceInfo implements Serializable {
        /**
         * This class never sets it, so it stays 0 unless a caller sets it.
         */
        private int platform;
        private double latitude;
        private double longitude;

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
