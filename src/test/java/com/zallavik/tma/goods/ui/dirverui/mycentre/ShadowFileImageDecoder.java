package com.zallavik.tma.goods.ui.dirverui.mycentre;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Robolectric's image decoder shadow lacks the file-descriptor entry of API 31+ (with a length),
 * which ImageView.setImageURI of a file reaches; this one reads the file through the shadow's
 * stream decoding, so a picture the user picked shows as on a device.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
public class ShadowFileImageDecoder extends ShadowImageDecoder {

    /**
     * API 31+ passes a file descriptor and length; the length is not needed because the stream is
     * read to its end.
     */
    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        // Reads through a 16 × 1024 = 16384-byte buffer.
        return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
    }
}
