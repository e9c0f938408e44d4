package com.dalvavex.sdk;

/**
 * Which camera the preview opens: FONT is the front (selfie) camera, BACK the rear one.
 */
public enum CameraType {
    /**
     * Declaration order fixes ordinal(): FONT is 0 and BACK is 1.
     */
    FONT, BACK
}
