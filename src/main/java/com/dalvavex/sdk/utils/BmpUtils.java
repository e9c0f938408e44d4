/*
 * Converts Android bitmaps to packed RGB bytes and decodes encoded image bytes back into bitmaps.
 */
package com.dalvavex.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BmpUtils {
    public static byte[] bmpToRGBBuf(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        byte[] RGB = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            // Each ARGB pixel becomes three bytes, red, green then blue, in row order, and alpha
            // is dropped; a 2x2 bitmap gives 12 bytes.
            int red = (pixels[i] & 0xFF0000) >> 16;
            int green = (pixels[i] & 0xFF00) >> 8;
            int blue = (pixels[i] & 0xFF);
            RGB[i * 3 + 0] = (byte) red;
            RGB[i * 3 + 1] = (byte) green;
            RGB[i * 3 + 2] = (byte) blue;
        }
        return RGB;
    }

    public static Bitmap bytes2Bitmap(byte[] bytes) {
        // Null input gives null, and decodeByteArray also returns null when it cannot decode the
        // bytes.
        if (null != bytes) {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

}
