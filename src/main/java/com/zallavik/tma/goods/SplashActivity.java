package com.zallavik.tma.goods;

import android.app.Activity;
import android.os.Bundle;

import com.zallavik.tma.goods.utils.LoginEngine;

/**
 * The app's start: a stored session and user type lead to the home screen, else to the login page.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set, and where the app goes next is left entirely to autoLogin.
        new LoginEngine().autoLogin(this);
    }
}
