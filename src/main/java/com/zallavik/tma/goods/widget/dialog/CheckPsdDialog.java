/*
 * Shows a confirm dialog built from the dialog_psd_notice layout in a plain Dialog created anew on
 * each show call, and reports the agree or cancel button to an AgreeClickListener. The screen size
 * is read once and cached in width and height, so later shows reuse the first measurement.
 * hideDialog dismisses whichever dialog the latest show created. A listener must be set before
 * either button is tapped.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallavik.tma.goods.R;

public class CheckPsdDialog {
    private Dialog dialog;
    private CheckPsdDialog.AgreeClickListener listener;
    private Context mContext;

    public void setListener(CheckPsdDialog.AgreeClickListener listener) {
        this.listener = listener;
    }

    public interface AgreeClickListener {
        public void agreeClick();

        public void cancelClick();
    }

    private int width = 0;
    private int height = 0;


    public void show(Context context, boolean canCancel) {
        // Both fields start at 0, so the first call measures the screen; after that the cached
        // size is reused even if a different context is passed.
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(context);
        }
        this.mContext = context;

        LayoutInflater inflater = LayoutInflater
                .from(context);
        View cardview = inflater.inflate(R.layout.dialog_psd_notice, null);
        // The view with id cardview, not the inflated object itself, becomes the dialog's content
        // view.
        LinearLayout cardView = (LinearLayout) cardview.findViewById(R.id.cardview);
        TextView tv_agree = (TextView) cardview.findViewById(R.id.tv_queren);
        TextView tv_cancel = (TextView) cardview.findViewById(R.id.tv_cancel);
        ImageView iv_close = (ImageView) cardview.findViewById(R.id.iv_close);

        // Back key and outside taps are disabled, so only the three controls in the layout close
        // this dialog.
        dialog = new Dialog(context, R.style.dialog_bankcard_tips);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(cardView, new LinearLayout.LayoutParams(width * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        // canCancel true hides the cancel button, leaving agree and the close icon; false shows
        // it.
        if (canCancel) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }
        // The close icon dismisses without notifying the listener.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancelClick();
                dialog.dismiss();
            }
        });
        //确定
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.agreeClick();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Fills width and height from the default display's pixel metrics; show then uses width * 8 /
     * 10, e.g. 864 on a 1080-pixel-wide screen.
     */
    public void getAndroiodScreenProperty(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);                          //获取屏幕分辨率宽度

        width = dm.widthPixels;
        height = dm.heightPixels;

    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
