/*
 * Shows a non-cancelable success card, 80% of the screen width, with a close icon and a confirm
 * button. Each show() builds a fresh Dialog and keeps it in a field, so hideDialog() dismisses the
 * most recent one. The confirm button notifies the optional AgreeClickListener and then closes the
 * dialog.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallavik.tma.goods.R;

public class ShouHuoSuccessDialog {
    private Dialog dialog;
    private int width;
    private int height;
    private AgreeClickListener listener;
    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        // Screen metrics are read only while either dimension is still zero, then cached for later
        // show() calls on this instance; on a 720-pixel-wide screen the card becomes 720 * 8 / 10
        // = 576 pixels wide.
        if (width == 0||height == 0){
            getAndroiodScreenProperty(context);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shouhuo_success, null);
        LinearLayout cardview = (LinearLayout) view.findViewById(R.id.cardview);
        TextView tv_queding = (TextView) view.findViewById(R.id.tv_queding);
        View iv_close = view.findViewById(R.id.iv_close);
        dialog = new Dialog(context, R.style.dialog_bankcard_tips);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(cardview, new LinearLayout.LayoutParams(width * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        //关闭
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional: with none set, confirm only dismisses. With one set,
                // agreeClick() runs before dismiss(), so the callback runs while the dialog is
                // still showing.
                if (listener != null){
                    listener.agreeClick();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void getAndroiodScreenProperty(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;         // 屏幕宽度（像素）
        height = dm.heightPixels;       // 屏幕高度（像素）
    }

    /**
     * A null check covers calls made before any show(); after that it dismisses only the dialog
     * built by the latest show().
     */
    public void hideDialog(){
        if(dialog != null){
            dialog.dismiss();
        }
    }
    public interface AgreeClickListener {
        void agreeClick();
    }
}
