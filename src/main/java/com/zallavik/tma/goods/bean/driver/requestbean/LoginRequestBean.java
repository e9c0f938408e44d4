/*
 * Builds the body of a password login request. It holds the caller's credentials and coordinates,
 * and at construction it also derives a push flag from whether notifications are enabled and a
 * JSON string describing the app version and device. The private inner class is only filled and
 * handed to Gson to produce that string, so its field names become the JSON keys.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.util.CommonUtil;
import com.google.gson.Gson;

public class LoginRequestBean extends BaseRequestBean {
    String  loginName;
    String  password;
    double locationLat;
    double locationLng;
    String ifPush;
    String deviceInfo;

    /**
     * Longitude comes before latitude in this parameter list, while the fields are assigned by
     * name. Swapping the two arguments at a call site silently swaps the stored coordinates.
     */
    public LoginRequestBean(String username, String password, double locationLng, double locationLat,
                            Context context) {
        this.loginName = username;
        this.password = password;
        this.locationLat = locationLat;
        this.locationLng = locationLng;
        // ifPush is the string "1" when notifications are enabled for the given context and "0"
        // otherwise. It is not a boolean.
        if (CommonUtil.isNotificationEnabled(context)) {
            this.ifPush = "1";
        } else {
            this.ifPush = "0";
        }
        Log.e("推送",ifPush);
        PackageInfo pi = null;
        // Package info comes from the application context rather than the passed context, so the
        // version describes this app's own package.
        PackageManager pm = BaseApplication.getAppContext().getPackageManager();
        try {
            pi = pm.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionCode is an int turned into text by concatenation, so 12 becomes "12". Model, SDK
        // string and release are read from Build on the running device.
        deviceInfo deviceInfos = new deviceInfo(pi.versionName, pi.versionCode + "", Build.MODEL, Build.VERSION.SDK, Build.VERSION.RELEASE);
        Gson gson = new Gson();
        // Gson writes each inner field under its own name, e.g. {"verName":"…","verCode":"12",…}.
        // The resulting text, not an object, is stored in deviceInfo.
        String jsonStr = gson.toJson(deviceInfos);
        this.deviceInfo = jsonStr;

    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Replaces the JSON built by the constructor with the given string, unchanged.
     */
    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getLoginName() {
        return loginName;
    }

    public double getLocationLng() {
        return locationLng;
    }

    public void setLocationLng(double locationLng) {
        this.locationLng = locationLng;
    }

    public double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(double locationLat) {
        this.locationLat = locationLat;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Shape of the device JSON only; renaming a field here changes the key that is sent.
     */
    private class deviceInfo {
        String verName;
        String verCode;
        String phoneModel;
        String sdkVersion;
        String androidRelease;

        public String getVerName() {
            return verName;
        }

        public String getVerCode() {
            return verCode;
        }

        public String getPhoneModel() {
            return phoneModel;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }

        public deviceInfo(String verName, String verCode, String phoneModel, String sdkVersion, String androidRelease) {
            this.verName = verName;
            this.verCode = verCode;
            this.phoneModel = phoneModel;
            this.sdkVersion = sdkVersion;
            this.androidRelease = androidRelease;
        }

        public String getAndroidRelease() {
            return androidRelease;
        }

        public void setVerName(String verName) {
            this.verName = verName;
        }

        public void setVerCode(String verCode) {
            this.verCode = verCode;
        }

        public void setPhoneModel(String phoneModel) {
            this.phoneModel = phoneModel;
        }

        public void setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
        }

        public void setAndroidRelease(String androidRelease) {
            this.androidRelease = androidRelease;
        }
    }
}
