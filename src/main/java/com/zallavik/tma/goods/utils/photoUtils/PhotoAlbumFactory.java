/*
 * Offers a general photo pop-up. The two-argument show uses the phone-camera type with the flag
 * false. The three-argument show accepts any TakePhotoType with the flag true. Both showAtDialog
 * overloads open the phone-camera pop-up from a Fragment or an Activity at a given View. Every
 * path shares one PictureManager, which also holds the ImageView from setView. onActivityResult
 * returns the result as a String.
 */
package com.zallavik.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

/**
 * 描述：  相册工厂
 */

public class PhotoAlbumFactory implements TakePicPopWindowControl {

    /**
     * Shared by every show variant and by onActivityResult, so the ImageView given to setView
     * stays on the manager that handles the result.
     */
    private PictureManager pictureManager = new PictureManager();
    private ImageView view;

    public ImageView getView() {
        return view;
    }

    @Override
    public void show(Activity activity, int requestCode) {
        pictureManager.showPopWindow(activity, false, PictureManager.TakePhotoType.TAKE_PHOTOS_WITH_MOBILE_PHONE, requestCode);
    }

    /**
     * 自定义
     *
     * @param activity
     * @param takePhotoType
     * @param requestCode
     */
    public void show(Activity activity, PictureManager.TakePhotoType takePhotoType, int requestCode) {
        pictureManager.showPopWindow(activity, true, takePhotoType, requestCode);
    }

    public void setView(ImageView view) {
        this.view = view;
        pictureManager.setImageView(view);
    }

    /**
     * 设置图片或摄像头
     *
     * @param fragment    调用这个popwindow的fragment
     * @param requestCode 标志这个请求
     * @param view        展示的图片
     */
    public void showAtDialog(Fragment fragment, int requestCode, View view) {
        pictureManager.showPopWindowAtDialog(fragment, false, PictureManager.TakePhotoType.TAKE_PHOTOS_WITH_MOBILE_PHONE, requestCode, view);
    }

    /**
     * 设置图片或摄像头
     *
     * @param activity      调用这个popwindow的activity
     * @param requestCode 标志这个请求
     * @param view        展示的图片
     */
    public void showAtDialog(Activity activity, int requestCode, View view) {
        pictureManager.showPopWindowAtDialog(activity, false, PictureManager.TakePhotoType.TAKE_PHOTOS_WITH_MOBILE_PHONE, requestCode, view);
    }

    @Override
    public String onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pictureManager == null) {
            pictureManager = new PictureManager();
        }
        // Request codes 104 and 1 are accepted; for example 104 goes on to PictureManager, while
        // 105 returns null at once.
        if (requestCode != 104 & requestCode != 1) {
            return null;
        }
        Object nullObject = pictureManager.onActivityResult(requestCode, resultCode, data);
        if (nullObject != null) {
            // The cast needs PictureManager to return a String for these codes; any other type
            // throws ClassCastException.
            String result = (String) nullObject;
            return result;
        } else {
            return null;
        }
    }
}
