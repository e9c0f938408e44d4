package com.zallavik.tma.goods.utils;

import android.util.Base64;

/**
 * Base64 for RsaUtils: keys and cipher text in, cipher text out.
 */
public class Base64Util {

    /**
     * Decodes Base64 text; line breaks in it are ignored.
     */
    public static byte[] decode(String source) {
        // Text that is not valid Base64 throws IllegalArgumentException.
        return Base64.decode(source, Base64.DEFAULT);
    }

    /**
     * Encodes on one line without line breaks, so the result can be sent as a header value.
     */
    public static byte[] encode(byte[] data) {
        // Padding is kept: 16 bytes give 24 characters.
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
