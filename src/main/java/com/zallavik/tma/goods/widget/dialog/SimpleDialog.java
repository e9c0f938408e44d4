/*
 * The Builder gathers the message, button texts, listeners and a cancelable flag. create() then
 * inflates the dialog_simple layout, fills in the message and wires or hides each button. It
 * applies the flag to both back-key and outside-touch cancelling and sets the layout as content at
 * a fixed width. The dialog class adds nothing to Dialog beyond its constructors.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.zallavik.tma.goods.R;

/**
 * Prompt with a message and up to two buttons, built through Builder. The positive button sits on
 * the left and the negative one on the right; a button whose text was never set is hidden.
 */
public class SimpleDialog extends Dialog {

    public SimpleDialog(Context context) {
        super(context);
    }

    /**
     * create() uses this constructor with R.style.MyDialog.
     */
    public SimpleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String content;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * The listeners are read when a button is tapped, not copied at create(), so setting a new
         * listener later also changes dialogs already created. The texts and message, by contrast,
         * are taken at create().
         */
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * True by default, letting the back key and a touch outside close the dialog.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * A null text hides the button whatever the listener; a text with a null listener shows a
         * button that does nothing when tapped.
         */
        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * A new dialog is made on every call. The listeners get the dialog and the button role
         * (BUTTON_POSITIVE or BUTTON_NEGATIVE); closing it is left to them.
         */
        public SimpleDialog create() {
            // Final so the click handlers can pass this very dialog to the listeners.
            final SimpleDialog dialog = new SimpleDialog(context, R.style.MyDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            ((TextView) layout.findViewById(R.id.tv_simple_content)).setText(content);

            TextView tvPositive = (TextView) layout.findViewById(R.id.tv_simple_positive);
            // Only null hides the button; an empty string still shows it, blank.
            if (positiveButtonText != null) {
                tvPositive.setText(positiveButtonText);
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener the tap is ignored and the dialog stays open.
                        if (positiveButtonClickListener != null)
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
                tvPositive.setVisibility(View.GONE);
            }

            TextView tvNegative = (TextView) layout.findViewById(R.id.tv_simple_negative);
            if (negativeButtonText != null) {
                tvNegative.setText(negativeButtonText);
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeButtonClickListener != null)
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            } else {
                tvNegative.setVisibility(View.GONE);
            }

            dialog.setCancelable(cancelable);
            // Both come from the single cancelable flag, so they cannot be set apart.
            dialog.setCanceledOnTouchOutside(cancelable);
            // Width is 80% of the screen; height follows the message.
            dialog.setContentView(layout, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(context) * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Returned without being shown; the caller calls show(). The width is computed in
            // whole pixels, e.g. a 1081 px screen gives 1081 * 8 / 10 = 864.
            return dialog;
        }
    }
}
