package com.commonlib.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Keeps a number field within [min, max] with at most the given count of decimal places (0: whole
 * numbers only). Typing that would leave the field outside these rules is refused.
 */
public class InputFilterMinMax implements InputFilter {
    private final BigDecimal min;
    private final BigDecimal max;
    private final int decimals;

    /**
     * min and max must be valid BigDecimal strings; a bad one throws here.
     */
    public InputFilterMinMax(String min, String max, int decimals) {
        this.min = new BigDecimal(min);
        this.max = new BigDecimal(max);
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            // deleting is always let through, so the field can be cleared in any order
            return null;
        }
        // This is the text the field would hold if the input were accepted: with 12 in the field,
        // typing 5 at the end gives 125.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        int point = result.indexOf('.');
        if (point >= 0) {
            // A point is refused when decimals is 0, when it leads (as in .5), or when too many
            // places follow: with 2 places 1.25 passes and 1.255 does not.
            if (decimals == 0 || point == 0 || result.length() - point - 1 > decimals) {
                return "";
            }
        }
        BigDecimal value;
        try {
            // A trailing point (12.) is checked as 12, so it can be typed on the way to 12.5.
            value = new BigDecimal(result.endsWith(".") ? result.substring(0, result.length() - 1) : result);
        } catch (NumberFormatException e) {
            // Anything BigDecimal cannot read, such as a lone minus, is refused.
            return "";
        }
        // Each step of typing is checked, so with min 10 the first digit 1 on the way to 15 is
        // refused.
        if (value.compareTo(min) < 0 || value.compareTo(max) > 0) {
            return "";
        }
        return null;
    }
}
