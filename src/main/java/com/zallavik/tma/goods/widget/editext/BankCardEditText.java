package com.zallavik.tma.goods.widget.editext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Card-number field: as the user types, the digits are grouped in fours with a space between
 * groups, e.g. "6222 0000 1111 2222 333". getText() keeps the spaces; the listener gets the digits
 * without them.
 */
public class BankCardEditText extends AppCompatEditText {
    private TextChangeListener listener;

    public BankCardEditText(Context context) {
        this(context, null);
    }

    public BankCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            // Set while this watcher rewrites the text; s.replace below calls afterTextChanged
            // again, and the flag makes that nested call return at once, before the listener, so
            // the listener gets one call per edit.
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String digits = s.toString().replaceAll("[^0-9]", "");
                String formatted = format(digits);
                // Text already grouped is left as it is, so the cursor only moves after a real
                // change such as a typed digit or a pasted number.
                if (!formatted.equals(s.toString())) {
                    // The cursor stays after the same number of digits it followed before.
                    int end = getSelectionEnd();
                    // With no selection (end < 0) the cursor goes after every digit. Math.min
                    // keeps the cut inside the text.
                    int digitsBefore = end < 0 ? digits.length()
                            : s.subSequence(0, Math.min(end, s.length())).toString().replaceAll("[^0-9]", "").length();
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                    // E.g. typing the fifth digit of "12345" gives digitsBefore 5, text "1234 5"
                    // and cursor 6.
                    setSelection(cursorAfter(formatted, digitsBefore));
                }
                if (listener != null) {
                    listener.textChange(digits);
                }
            }
        });
    }

    /**
     * E.g. "123456789" gives "1234 5678 9": a space only before each later group, never at the
     * end; empty input gives "".
     */
    private static String format(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Index in the formatted text just after its first digitCount digits.
     */
    private static int cursorAfter(String formatted, int digitCount) {
        // No digits before the cursor puts it at the start; the loop below could never match 0.
        if (digitCount == 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            // E.g. in "1234 5" with digitCount 4 this returns 4, before the space, not after it.
            if (formatted.charAt(i) != ' ' && ++seen == digitCount) {
                return i + 1;
            }
        }
        // Reached when the text has fewer digits than asked for.
        return formatted.length();
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public interface TextChangeListener {
        /**
         * @param bankCardNum the card number without spaces
         */
        void textChange(String bankCardNum);
    }
}
