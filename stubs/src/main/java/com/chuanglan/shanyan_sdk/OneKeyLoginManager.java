// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), not served by any
// registry: one-key login takes the phone number from the carrier, and the host has no SIM card,
// so openLoginAuth answers as on a phone without a carrier number: the page does not open (code
// 1023 with a message, on the main looper) and no token is ever given, so the user goes on with
// password or SMS login.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    private ShanYanUIConfig authThemeConfig;
    private boolean loadingVisible;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        authThemeConfig = config;
    }

    public ShanYanUIConfig getAuthThemeConfig() {
        return authThemeConfig;
    }

    public void setLoadingVisibility(boolean visible) {
        loadingVisible = visible;
    }

    /**
     * Both finishOnLogin and loginListener go unread; the SDK gives loginListener the page's
     * result.
     */
    public void openLoginAuth(boolean finishOnLogin, final OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(1023,
                        "{\"innerCode\":\"1023\",\"innerDesc\":\"未检测到SIM卡，无法获取本机号码\"}");
            }
        });
    }
}
