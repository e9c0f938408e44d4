/*
 * Opens the phone-camera photo popup through a PictureManager and turns the matching activity
 * result into a String. The popup can be shown from an Activity, or anchored to a View from a
 * Fragment or an Activity. The ImageView field is only stored and returned for callers; nothing
 * here reads it.
 */
package com.zallavik.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

public class VehicleEmissionFactory  implements TakePicPopWindowControl {

    private PictureManager pictureManager;

    private ImageView view;

    public ImageView getView() {
        return view;
    }

    public VehicleEmissionFactory(){
        pictureManager = new PictureManager();
    }

    @Override
    public void show(Activity activity, int requestCode) {
        pictureManager.showPopWindow(activity, false, PictureManager.TakePhotoType.TAKE_PHOTOS_WITH_MOBILE_PHONE, requestCode);
    }

    public void setView(ImageView view) {
        this.view = view;
    }

    public void showAtDialog(Fragment fragment, int requestCode, View view){
        pictureManager.showPopWindowAtDialog(fragment, false, PictureManager.TakePhotoType.TAKE_PHOTOS_WITH_MOBILE_PHONE, requestCode,view);
    }

    public void showAtDialog(Activity activity, int requestCode, View view){
        pictureManager.showPopWindowAtDialog(activity, false, PictureManager.TakePhotoType.TAKE_PHOTOS_WITH_MOBILE_PHONE, requestCode,view);
    }

    @Override
    public String onActivityResult(int requestCode, int resultCode, Intent data) {
        // The constructor already creates the manager, so this only matters if the field is null
        // by the time a result arrives.
        if(pictureManager == null) {
            pictureManager = new PictureManager();
        }

        // Only request codes 104 and 1 are handled; any other code returns null without consulting
        // the manager.
        if(requestCode != 104&&requestCode != 1) {
            return null;
        }
        // A non-null result is cast to String, so for these codes the manager must return a
        // String. A null result gives null.
        Object result = pictureManager.onActivityResult(requestCode, resultCode, data);
        if(result != null) {
            return (String)result;
        }
        return null;
    }
}
