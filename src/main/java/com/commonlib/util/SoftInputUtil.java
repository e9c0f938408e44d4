package com.commonlib.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Brings up the soft keyboard for the view that has the focus.
 */
public class SoftInputUtil {

    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles, so if the keyboard is already up, the call hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
