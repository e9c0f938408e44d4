/*
 * Holds the dialog in a static field that both methods share: show always cancels the previous
 * dialog before building a new one from dialog_loading, and cancel dismisses it only while
 * showing, then clears the field.
 */
package com.commonlib.commonwidget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zallavik.tma.goods.R;

/**
 * The one "loading" dialog a request shows while it runs (see RxSubscriber); showing it again
 * replaces the one shown before.
 */
public class LoadingDialog {
    private static Dialog mLoadingDialog;

    public static void showDialogForLoading(Activity context, String msg, boolean cancelable) {
        // Must run before the field is overwritten, or the old dialog would stay on screen with
        // nothing left to dismiss it.
        cancelDialogForLoading();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView loadingText = (TextView) view.findViewById(R.id.tv_loading_msg);
        loadingText.setText(msg);
        mLoadingDialog = new Dialog(context, R.style.MyDialog);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view);
        mLoadingDialog.show();
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // Reset even when already dismissed.
            mLoadingDialog = null;
        }
    }
}
