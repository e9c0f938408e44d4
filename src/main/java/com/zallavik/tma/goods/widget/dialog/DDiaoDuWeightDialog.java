/*
 * Asks for a weight in tons when a vehicle is loaded or goods are received, and returns the
 * trimmed text through an AgreeClickListener. Each show call builds a new non-cancelable Dialog,
 * titles it by type and validates the input according to ifRequired. The screen size is measured
 * once and cached in width and height. hideDialog dismisses the dialog from the latest show.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.zallavik.tma.goods.R;

/**
 * 调度车辆的重量
 */
public class DDiaoDuWeightDialog {
    private Dialog dialog;
    private AgreeClickListener listener;

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public interface AgreeClickListener {
        public void agreeClick(String weight);
    }

    private int width = 0;
    private int height = 0;


    public void show(Context context, int type, String ifRequired) {
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(context);
        }
        LayoutInflater inflater = LayoutInflater
                .from(context);
        View cardview = inflater.inflate(R.layout.dialog_diaodu_weight, null);
        LinearLayout cardView = (LinearLayout) cardview.findViewById(R.id.cardview);
        TextView tvTitle = (TextView) cardview.findViewById(R.id.tv_title);
        EditText et_weight = (EditText) cardview.findViewById(R.id.et_weight);
        TextView tv_queren = (TextView) cardview.findViewById(R.id.tv_queren);
        ImageView iv_close = (ImageView) cardview.findViewById(R.id.iv_close);
        et_weight.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "1000", 3)});//3位小数
        // type 0 labels the dialog as a loading confirmation; every other value, including
        // negatives, labels it as a receipt confirmation.
        if (type == 0) {
            tvTitle.setText("装车确认");
            et_weight.setHint("输入装车重量（吨）");
        } else {
            tvTitle.setText("收货确认");
            et_weight.setHint("输入收货重量（吨）");
        }
        dialog = new Dialog(context, R.style.dialog_bankcard_tips);
        // Back key and outside taps are off, so only the close icon and the confirm button can
        // close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(cardView, new LinearLayout.LayoutParams(width * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs only when ifRequired is "1": empty input, or a value equal to
                // zero such as "0.000", keeps the dialog open with a toast. With any other
                // ifRequired even an empty string is passed on.
                if ("1".equals(ifRequired)) {
                    if (TextUtils.isEmpty(et_weight.getText().toString().trim())) {
                        CommonUtil.showSingleToast("请输入重量");
                        return;
                    }
                    if (Double.parseDouble(et_weight.getText().toString().trim()) == 0) {
                        CommonUtil.showSingleToast("重量不能为0");
                        return;
                    }
                }
                // The listener must be set; it receives the same trimmed text that was checked,
                // and the dialog closes afterward.
                listener.agreeClick(et_weight.getText().toString().trim());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Fills the cached size from the default display's pixel metrics; show then uses 80% of the
     * width, e.g. 720 * 8 / 10 = 576 pixels.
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
