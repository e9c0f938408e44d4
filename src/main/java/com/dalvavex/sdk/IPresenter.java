package com.dalvavex.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * What Camera2Fragment drives: init when the fragment is created, getView for the preview view,
 * onCameraOpened/onCameraClosed around the camera session, updatePreview once per preview frame,
 * and release when the fragment is destroyed.
 */
public interface IPresenter {

    void init(Context context);

    View getView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onCameraOpened();

    void onCameraClosed();

    /**
     * Called once per preview frame, so the time spent here is spent on every frame.
     */
    void updatePreview(Bitmap bitmap);

    /**
     * The last call the fragment makes, when it is destroyed.
     */
    void release();
}
