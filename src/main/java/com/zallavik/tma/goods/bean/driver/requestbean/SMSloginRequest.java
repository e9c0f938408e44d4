/*
 * Builds the body of an SMS-code login from the caller's mobile number and verification code. At
 * construction it adds a push flag and a device JSON string, derived the same way as in
 * LoginRequestBean. The private inner class is only filled and handed to Gson, so its field names
 * become the JSON keys.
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

public class SMSloginRequest extends BaseRequestBean {
    String mobile;
    String verifyCode;
    String ifPush;
    String deviceInfo;

    /**
     * Replaces the JSON built by the constructor with the given string, unchanged.
     */
    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Unlike the password login, this constructor takes no coordinates. The context is used only
     * for the notification check.
     */
    public SMSloginRequest(String mobile, String verifyCode, Context context) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        // ifPush becomes the string "1" when notifications are enabled for this context and "0"
        // otherwise.
        if (CommonUtil.isNotificationEnabled(context)) {
            this.ifPush = "1";
        } else {
            this.ifPush = "0";
        }
        Log.e("推送",ifPush);
        PackageInfo pi = null;
        // Package info is looked up through the application context, so the version reported is
        // this app's own.
        PackageManager pm = BaseApplication.getAppContext().getPackageManager();
        try {
            pi = pm.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionCode is concatenated into a string, so 12 becomes "12". Model, SDK string and
        // release come from Build on the running device.
        deviceInfo deviceInfos = new deviceInfo(pi.versionName, pi.versionCode + "", Build.MODEL, Build.VERSION.SDK, Build.VERSION.RELEASE);
        Gson gson = new Gson();
        // The serialized text, not the object, is kept in deviceInfo, with keys taken from the
        // inner field names.
        String jsonStr = gson.toJson(deviceInfos);
        this.deviceInfo = jsonStr;

    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }


    /**
     * Serialization shape only; renaming a field changes the key in the device JSON.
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
