/*
 * Opens the picture pop-up in driving-licence mode through a fresh PictureManager, and turns the
 * matching activity result into the scan SDK's ResultData, or null when the request code differs
 * or nothing came back.
 */
package com.zallavik.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;

import com.pelrofen.dlcardscansdk.ResultData;

/**
 * 描述：  驾驶证工厂
 */

public class DrivingLicenceFactory implements TakePicPopWindowControl {
    @Override
    public void show(Activity activity, int mRequestCode) {

        PictureManager mPictureManager = new PictureManager();
        mPictureManager.showPopWindow(activity, true, PictureManager.TakePhotoType.DRIVERS_LICENSE, mRequestCode);

    }

    @Override
    public ResultData onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code belongs to a different caller, so it yields null without asking
        // PictureManager.
        if (requestCode != 101) {
            return null;
        }
        PictureManager mPictureManager = new PictureManager();

        Object nullObject = mPictureManager.onActivityResult(requestCode, resultCode, data);
        if (nullObject != null) {
            ResultData result = (ResultData) nullObject;
            return result;
        } else {
            return null;
        }
    }
}
