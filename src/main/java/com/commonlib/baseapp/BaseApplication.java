package com.commonlib.baseapp;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zallavik.tma.goods.R;

/**
 * Keeps the application context for code that has no screen at hand (preferences, toasts,
 * request beans) and the WeChat entry point.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;
    private static IWXAPI wxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set once per process. getAppContext returns null before it runs.
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }

    /**
     * The WeChat API for the app id set in the string wx_app_id (left empty here).
     */
    public static IWXAPI getWxapi() {
        // The API is made on first use, after onCreate, with the application context rather than a
        // screen.
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(baseApplication, baseApplication.getString(R.string.wx_app_id));
        }
        return wxapi;
    }
}
