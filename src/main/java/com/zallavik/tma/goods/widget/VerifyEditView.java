package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Entry field for a four-digit SMS code: digits only, at most four. Callers watch the text
 * (addTextChangedListener) and act once four digits are in.
 */
public class VerifyEditView extends AppCompatEditText {
    private static final int CODE_LENGTH = 4;

    public VerifyEditView(Context context) {
        this(context, null);
    }

    public VerifyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This brings up the numeric keyboard.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // This replaces any filters set from XML attributes (android:maxLength included); pasted
        // text longer than four characters is cut to four.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setSingleLine(true);
    }
}
