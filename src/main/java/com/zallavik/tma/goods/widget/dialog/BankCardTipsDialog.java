/*
 * Builds and shows a new tips dialog on every show() call, keeping only the latest one in the
 * dialog field for hideDialog(). The screen size is read once and cached in width and height. The
 * content is sized to 80 percent of the screen width. Agreement is reported through the listener
 * without closing the dialog, so the caller decides when to call hideDialog().
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.BankCardTipsActivity;

public class BankCardTipsDialog {
    private Dialog dialog;

    private int width;//屏幕宽度

    private int height;//屏幕高度
    private AgreeClickListener listener;

    public interface AgreeClickListener {
        void agreeClick();
    }

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public void show(Context context, String shengmingPic ,boolean canClose) {
        // Either dimension still at zero means the screen has not been measured yet, so metrics
        // are fetched once here and reused on later calls.
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(context);
        }
        View timePickerView = LayoutInflater.from(context).inflate(R.layout.dialog_bandcard_tips, null);
        LinearLayout mLlCardView = timePickerView.findViewById(R.id.cardview);

        TextView tvShengming = timePickerView.findViewById(R.id.tv_shengming);
        TextView tvAgree = timePickerView.findViewById(R.id.tv_agree);
        View ivClose = timePickerView.findViewById(R.id.iv_close);
        if (canClose){
            ivClose.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the close icon's space, so the layout does not
            // shift when closing is disallowed.
            ivClose.setVisibility(View.INVISIBLE);
        }

        dialog = new Dialog(context, R.style.dialog_bankcard_tips);
        // Back presses and outside taps are both ignored, so the dialog closes through the close
        // icon when it is visible, or through hideDialog().
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Integer arithmetic truncates: a 1080-pixel screen gives 1080 * 8 / 10 = 864, and 1081
        // also gives 864.
        int width1 = width * 8 / 10;
        dialog.setContentView(mLlCardView, new LinearLayout.LayoutParams(width1, LinearLayout.LayoutParams.WRAP_CONTENT));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvShengming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BankCardTipsActivity.class);
                intent.putExtra("shengming_pic",shengmingPic);
                context.startActivity(intent);
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open here; the listener must be set before this tap.
                listener.agreeClick();
            }
        });

        dialog.show();
    }


    /*
     * 获取安卓手机屏幕的尺寸
     */
    public void getAndroiodScreenProperty(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    public void hideDialog() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }
}
