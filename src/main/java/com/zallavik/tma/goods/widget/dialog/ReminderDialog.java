/*
 * Builds a reminder dialog from a fixed layout that fills its window, clears the text view, and
 * closes only through its agree button.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallavik.tma.goods.R;

public class ReminderDialog extends Dialog {

    public ReminderDialog(Context context) {
        super(context);
    }

    public ReminderDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder{
        private Context context;
        private View layout;
        private boolean flag =true;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        /**
         * Each call creates a new dialog and inflates a new layout into the shared field, so
         * earlier dialogs keep their own views.
         */
        public ReminderDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ReminderDialog dialog = new ReminderDialog(context, R.style.MyDialog);
            layout = inflater.inflate(R.layout.dialog_reminder, null);
            // The layout is added with fill-parent size in both directions, and the MyDialog theme
            // governs the window itself.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            layout.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ((TextView)layout.findViewById(R.id.tv)).setText("");
            dialog.setContentView(layout);
            // Outside taps do nothing. The agree button's listener is the only dismiss path this
            // builder wires.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

    }

}
