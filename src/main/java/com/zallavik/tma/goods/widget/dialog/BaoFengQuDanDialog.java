/*
 * Shows a dialog with one text field and a confirm button, passing the trimmed text to the
 * listener and then closing. Builder constructs the dialog in its constructor. create() inflates
 * the layout, sets the window to 90 percent of the screen width and wires the buttons.
 * setNegativeButton has to be called before create() for the close icon to get a handler at all.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.zallavik.tma.goods.R;

public class BaoFengQuDanDialog extends Dialog {

    public BaoFengQuDanDialog(Context context, int theme) {
        super(context, theme);
    }

    public BaoFengQuDanDialog(Context context) {
        super(context);
    }

    /**
     * Callback for the confirm button, given the field's trimmed text.
     */
    public interface DialogClickListener {
        void queDing(String danhao);
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private String positiveButtonText;
        private View layout;
        private BaoFengQuDanDialog dialog;
        private DialogClickListener listener;

        public Builder setListener(DialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
            dialog = new BaoFengQuDanDialog(context, R.style.MyDialog);
        }


        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public BaoFengQuDanDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_baofeng_qudan, null);

            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Integer math: a 1080-pixel-wide screen gives 1080 * 9 / 10 = 972 pixels, and the
            // height follows the content.
            lp.width = ScreenUtil.getScreenWidth(context) * 9 / 10;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

            if (negativeButtonClickListener != null) {
                ImageView mIvClose = layout.findViewById(R.id.iv_close);
                mIvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close icon does not dismiss by itself; the negative listener
                        // receives the dialog and BUTTON_NEGATIVE and has to dismiss it.
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            EditText et_tihuodanhao = layout.findViewById(R.id.et_tihuodanhao);
            TextView mTvQueRen = layout.findViewById(R.id.tv_queren);
            mTvQueRen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No validation: an empty field yields an empty string, and the dialog closes
                    // even when no listener is set.
                    if (listener!=null){
                        listener.queDing(et_tihuodanhao.getText().toString().trim());
                    }
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            // create() does not show the dialog; the caller calls show() on the returned instance.
            return dialog;
        }
    }
}
