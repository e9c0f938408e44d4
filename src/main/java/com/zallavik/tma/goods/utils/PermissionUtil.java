package com.zallavik.tma.goods.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks the user for runtime permissions on behalf of a screen; the answer reaches the screen's
 * onRequestPermissionsResult with the given request code.
 */
public class PermissionUtil {
    private final Context mContext;

    /**
     * @param context the screen (an Activity) that asks
     */
    public PermissionUtil(Context context) {
        // Must be an Activity, or the cast in requestLocationPermission throws ClassCastException.
        this.mContext = context;
    }

    /**
     * Asks for precise and coarse location unless both are granted already.
     */
    public void requestLocationPermission(int requestCode) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // As soon as one is missing, both are asked for together, so the screen gets a single
        // result. When both are granted already, no result arrives at all.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) mContext, permissions, requestCode);
                return;
            }
        }
    }
}
