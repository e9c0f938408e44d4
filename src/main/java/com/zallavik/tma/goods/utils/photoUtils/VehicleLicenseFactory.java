/*
 * Shows the vehicle-license popup and converts results for request code 77 into a ResultData. Both
 * methods create their own PictureManager, so no state is carried from the popup to the result
 * handling.
 */
package com.zallavik.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;

import com.pelrofen.vlcardscansdk.ResultData;

public class VehicleLicenseFactory implements TakePicPopWindowControl {

    @Override
    public void show(Activity activity, int requestCode) {
        // A new manager is created on each call; the instance is not kept for onActivityResult.
        PictureManager pictureManager = new PictureManager();
        pictureManager.showPopWindow(activity, true, PictureManager.TakePhotoType.VEHICLE_LICENSE, requestCode);
    }

    @Override
    public ResultData onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code other than 77 returns null before a manager is created.
        if(requestCode != 77) {
            return null;
        }
        PictureManager pictureManager = new PictureManager();
        Object result = pictureManager.onActivityResult(requestCode, resultCode, data);

        if(result != null) {
            // A non-null result is cast to ResultData, so for code 77 the manager must return that
            // type.
            return (ResultData)result;
        }
        return null;
    }
}
