package com.commonlib;

import com.commonlib.baseapp.BaseApplication;

/**
 * The app's Application class; getAppContext() comes from BaseApplication.
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
