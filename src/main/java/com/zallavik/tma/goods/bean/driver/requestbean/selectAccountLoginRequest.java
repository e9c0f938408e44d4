/*
 * Builds a login request for a user that also reports whether notifications are enabled and gives
 * a JSON summary of the app and device. The constructor does all the work. It turns the
 * notification check into "1" or "0", reads the app's version from the package manager and fills a
 * private deviceInfo object with that version and Build fields. It then serializes the object with
 * Gson into the deviceInfo string field. Only userId and ifPush have public accessors.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.util.CommonUtil;
import com.google.gson.Gson;

public class selectAccountLoginRequest extends BaseRequestBean {
    String userId;
    String ifPush;

    /**
     * Holds the serialized text, not the object. The field and the nested class share the name
     * deviceInfo, which Java allows because fields and types live in separate namespaces.
     */
    String  deviceInfo;

    /**
     * An inner class that serves as the shape Gson serializes; its field names become the JSON
     * keys.
     */
    private class deviceInfo{
        String  verName;
        String   verCode;
        String   phoneModel;
        String   sdkVersion;
        String   androidRelease;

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

    public selectAccountLoginRequest(String userId, Context context) {
        this.userId= userId;
        // Stores the notification state as the string "1" or "0" rather than a boolean. The
        // Context argument is used only for this check.
        if (CommonUtil.isNotificationEnabled(context)){
            ifPush="1";
        }else {
            ifPush="0";
        }

        // Reads this app's own package through BaseApplication's context, not through the context
        // argument.
        PackageManager manager=BaseApplication.getAppContext().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(BaseApplication.getAppContext().getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionCode is converted to text, so all five fields of the JSON object are strings.
        deviceInfo deviceInfo =new deviceInfo(info.versionName,Integer.toString(info.versionCode),
                Build.MODEL,Build.VERSION.SDK,
                Build.VERSION.RELEASE);

        // device details are sent as a JSON string
        Gson gson =new Gson();
        this.deviceInfo = gson.toJson(deviceInfo);
    }
    /**
     * Lets a caller replace the value the constructor derived from the notification check.
     */
    public void setIfPush(String ifPush) {
        this.ifPush = ifPush;
    }

    public String getIfPush() {
        return ifPush;
    }



    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
