package com.zallavik.tma.goods.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zallavik.tma.goods.R;

/**
 * Bottom sheet holding the given view across the full screen width, e.g. the pay-password pad;
 * the caller shows and dismisses it.
 */
public class DialogWidget extends Dialog {

    public DialogWidget(Activity activity, View contentView) {
        super(activity, R.style.MyDialog);
        setContentView(contentView);
        // The window attributes are changed only after setContentView.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Together with bottom gravity, the full width makes the dialog a sheet along the bottom
        // edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The modified copy is written back with setAttributes so the window picks up the new
        // size.
        window.setAttributes(lp);
    }
}
