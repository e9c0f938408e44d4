package com.commonlib.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message box with a title and one confirm button; the listener runs when it is tapped.
 */
public class CommDialog {

    public AlertDialog getCommDialog(Context context, String title, String message, DialogInterface.OnClickListener onConfirm) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", onConfirm)
                .create();
        // Already shown when returned, so the caller does not need to call show again.
        dialog.show();
        return dialog;
    }
}
