package com.zallavik.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;

/**
 * A picture source offered by a popup (see PictureManager.showPopWindow): a plain photo from the
 * camera or the album, or a card scanned and recognised.
 */
public interface TakePicPopWindowControl {

    /**
     * Opens the popup over activity.
     *
     * @param requestCode a sample picture (drawable id) to show in the popup, 0 for none; the
     *                    request code of the camera, album or scan screen is the source's own
     */
    void show(Activity activity, int requestCode);

    /**
     * Reads the result of the screen the popup opened: the source's picture or recognition
     * result, or null when the result belongs to another request or was cancelled.
     */
    Object onActivityResult(int requestCode, int resultCode, Intent data);
}
