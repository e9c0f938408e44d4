/*
 * Drives the ID-card front capture. One PictureManager is kept for the object's lifetime and
 * receives any ImageView given to setView. show opens the pop-up in front-side mode.
 * onActivityResult hands back the ID scan SDK's ResultData for request code 102.
 */
package com.zallavik.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.pelrofen.idcardscan.sdk.ResultData;

/**
 * 描述：  身份证正面工厂
 */

public class IdCardFrontFactory implements TakePicPopWindowControl {
    /**
     * Held as a field so that the ImageView passed to setView sits on the same manager that shows
     * the pop-up.
     */
    private PictureManager pictureManager = new PictureManager();
    private ImageView view;

    public ImageView getView() {
        return view;
    }

    public void setView(ImageView view) {
        this.view = view;
        pictureManager.setImageView(view);
    }

    @Override
    public void show(Activity activity, int requestCode) {
        pictureManager.showPopWindow(activity, true, PictureManager.TakePhotoType.ID_IS_POSITIVE, requestCode);
    }

    @Override
    public ResultData onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 102 is handled. Any other code returns null at once, and a null from
        // PictureManager also passes through as null.
        if (requestCode != 102) {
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
