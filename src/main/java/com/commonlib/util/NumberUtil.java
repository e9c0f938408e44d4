package com.commonlib.util;

import android.text.TextUtils;

/**
 * Checks on typed numbers.
 */
public class NumberUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileNum(String mobile) {
        // Exactly eleven characters, all digits, so spaces, dashes or a country prefix make it
        // fail.
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1\\d{10}$");
    }
}
