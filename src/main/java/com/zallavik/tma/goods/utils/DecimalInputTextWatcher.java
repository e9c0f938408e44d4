package com.zallavik.tma.goods.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Limits a decimal input to at most integerDigits digits before the point and decimalDigits
 * after it, cutting off what is typed beyond; e.g. with 3 and 3, "1234" becomes "123" and
 * "1.23456" becomes "1.234". A leading or trailing point is left for the screen to judge.
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        int integerEnd = dot < 0 ? text.length() : dot;
        // The fractional part is cut first and only one cut is made per call. The change calls
        // this watcher again, which then cuts the integer part. With 3 and 3, "1234.56789" becomes
        // "1234.567" and then "123.567".
        if (dot >= 0 && text.length() - dot - 1 > decimalDigits) {
            // a change to s calls this watcher again, which then finds nothing left to cut
            s.delete(dot + 1 + decimalDigits, text.length());
        } else if (integerEnd > integerDigits) {
            s.delete(integerDigits, integerEnd);
            // Puts the cursor right after the kept integer digits. min keeps it inside the text.
            editText.setSelection(Math.min(integerDigits, s.length()));
        }
    }
}
