package com.zallavik.tma.goods.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Text helpers for amounts, bank card numbers, picture names and plate numbers.
 */
public class StringUtils {

    /**
     * Basic CJK range U+4E00 to U+9FA5. matches() needs the whole text, and + needs at least one
     * character, so "" is false.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]+");

    /**
     * Shows a number without superfluous decimals, at most two of them: "35.00" gives "35",
     * "12.50" gives "12.5". See {@link #strDeleteDecimalPoint(Object, boolean, int)}.
     */
    public static String strDeleteDecimalPoint(Object value, boolean round) {
        return strDeleteDecimalPoint(value, round, 2);
    }

    /**
     * Shows a number (a number or its text) with at most scale decimals and without trailing
     * zeros or a trailing point: with scale 3, "12.3400" gives "12.34" and 8.0 gives "8". round
     * true rounds half up at scale, false cuts off what lies beyond it (so a value filled into an
     * input never exceeds the original). null or empty gives "", text that is not a number is
     * returned as it is.
     */
    public static String strDeleteDecimalPoint(Object value, boolean round, int scale) {
        if (value == null) {
            return "";
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return "";
        }
        BigDecimal number;
        try {
            // Accepts forms like "+5" or "1e3". Text such as "1,000" throws and is returned
            // unchanged.
            number = new BigDecimal(text);
        } catch (NumberFormatException e) {
            return text;
        }
        // With scale 2, "2.345" gives 2.35 when rounding and 2.34 when cutting. Cutting goes
        // toward zero, so "-2.349" gives -2.34.
        number = number.setScale(scale, round ? RoundingMode.HALF_UP : RoundingMode.DOWN);
        // A value that ends up zero, e.g. "-0.001" cut to 0.00, is returned as "0" directly
        // instead of going through stripTrailingZeros.
        if (number.signum() == 0) {
            return "0";
        }
        // toPlainString avoids exponent form: 1200 stripped is 1.2E+3 but prints "1200".
        return number.stripTrailingZeros().toPlainString();
    }

    /**
     * A bank card number as shown to the user: only its last four digits, e.g.
     * "**** **** **** 1234". null gives "".
     */
    public static String bankNum(String bankNum) {
        if (TextUtils.isEmpty(bankNum)) {
            return "";
        }
        // Spaces are removed first, so the grouped form "6222 0212 3456 7890" also gives "****
        // **** **** 7890".
        String num = bankNum.replace(" ", "");
        if (num.length() <= 4) {
            return num;
        }
        return "**** **** **** " + num.substring(num.length() - 4);
    }

    /**
     * A bank card number in groups of four, as typed into the card field:
     * "6222021234567890" gives "6222 0212 3456 7890".
     */
    public static String addSpaceByCredit(String content) {
        // content must not be null. Existing spaces are removed first, so formatting twice gives
        // the same text: "6222 02123" gives "6222 0212 3".
        String num = content.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < num.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(num.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Joins picture names with commas, the form the backend takes for several pictures:
     * [a.jpg, b.jpg] gives "a.jpg,b.jpg".
     */
    public static String listChangeDotString(List<String> list) {
        // An empty list gives "".
        return TextUtils.join(",", list);
    }

    /**
     * The first of comma-joined picture names: "a.jpg,b.jpg" gives "a.jpg"; text without a comma
     * is returned whole.
     */
    public static String subBeforeDotString(String str) {
        if (str == null) {
            return null;
        }
        // "" is returned as "".
        int index = str.indexOf(',');
        return index < 0 ? str : str.substring(0, index);
    }

    /**
     * The last num segments of a path or URL: with num 2,
     * "http://host/pic/receipt/1.jpg" gives "receipt/1.jpg", the stored name of a picture that
     * is shown as picture host + stored name.
     */
    public static String getSubStr(String str, int num) {
        int index = str.length();
        for (int i = 0; i < num; i++) {
            // Each step searches left of the previous slash. With fewer than num slashes, str is
            // returned whole: num 2 on "a/b.jpg" gives "a/b.jpg". num is expected to be at least
            // 1.
            index = str.lastIndexOf('/', index - 1);
            if (index < 0) {
                return str;
            }
        }
        return str.substring(index + 1);
    }

    /**
     * Whether the text consists of Chinese characters only (a plate's province character).
     */
    public static boolean isChineseChar(String str) {
        return str != null && CHINESE.matcher(str).matches();
    }

    /**
     * Input filter for plate and fleet numbers: lets through letters, digits and Chinese
     * characters and drops everything else.
     */
    public static InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                        || (c >= '\u4e00' && c <= '\u9fa5')) {
                    sb.append(c);
                }
            }
            // null keeps the typed text as it is, spans included. Otherwise the filtered text
            // replaces it: pasting "京A-12345" gives "京A12345".
            return sb.length() == end - start ? null : sb.toString();
        }
    };
}
