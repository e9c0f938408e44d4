package com.commonlib;

import com.commonlib.baseapp.BaseApplication;
import com.veldevia.so.JYManager;
import com.zallavik.tma.goods.R;

/**
 * The app's Application class; getAppContext() comes from BaseApplication. At start it hands the
 * liveness engine its licence (the string jy_license, shipped empty).
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // super.onCreate must run first, since it stores the context that getAppContext returns.
        super.onCreate();
        JYManager.initialize(this, getString(R.string.jy_license));
    }
}
