/*
 * Shows a dialog asking for a pre-loading weight and agreement to a transport protocol. On a valid
 * confirm the weight is passed to AgreeClickListener as a Float. The screen size is measured once
 * and cached in width and height, and each show builds a new Dialog that hideDialog later
 * dismisses.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.zallavik.tma.goods.utils.DecimalInputTextWatcher;

public class RobWeightDialog {
    private Context mContext;
    private AgreeClickListener listener;
    private Dialog dialog;
    private int width;
    private int height;

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Call setListener first, because a valid confirm invokes agreeClick without a null check.
     */
    public void show(Context context) {
        // The screen is measured only while a cached dimension is still zero, so later calls reuse
        // the first width and height.
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(context);
        }
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_rob_weight, null);
        // Only the cardview child of the inflated view becomes the content, sized below.
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);
        final EditText et_weight = (EditText) v.findViewById(R.id.et_weight);
        TextView tv_xy = (TextView) v.findViewById(R.id.tv_xy);
        tv_xy.setText(Html.fromHtml("需获得您对<font color='#528AF0'><u>平台运输协议(恒达)</u></font>的阅读和同意"));
        TextView tv_queren = (TextView) v.findViewById(R.id.tv_queren);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
        dialog = new Dialog(context, R.style.dialog_bankcard_tips);
        // The back key and outside taps are both ignored, so only cancel, close or a valid confirm
        // closes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The card is 80 percent of the cached screen width, so a 1080 px screen gives 864 px.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(width * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The page key tells HtmlActivity which protocol page to load.
                intent.putExtra("HTML_PAGE", "rual_page4");
                intent.setClass(mContext, HtmlActivity.class);
                mContext.startActivity(intent);
            }
        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_weight.getText().toString().trim())){
                    CommonUtil.showSingleToast("请输入预装车重量");
                    return;
                }
                // Rejects text made only of a dot, or text that starts or ends with a dot. For
                // example ".5" and "5." both get the format toast before any parsing.
                if (TextUtils.equals(et_weight.getText().toString().trim(), ".") || et_weight.getText().toString().trim().startsWith(".") || et_weight.getText().toString().trim().endsWith(".") ){
                    CommonUtil.showSingleToast("输入的数值格式不正确!");
                    return;
                }
                // The accepted range is above 0 and at most 1000000: "0" is rejected here, while
                // "1000000" passes the next check.
                if (Float.parseFloat(et_weight.getText().toString().trim())<=0){
                    CommonUtil.showSingleToast("预装车重量必须大于0!");
                    return;
                }
                if (Float.parseFloat(et_weight.getText().toString().trim())>1000000){
                    CommonUtil.showSingleToast("预装车重量最大不超过1000000!");
                    return;
                }
                // The text is parsed again for the callback, and the dialog is dismissed only
                // after the listener returns.
                listener.agreeClick(Float.parseFloat(et_weight.getText().toString().trim()));
                dialog.dismiss();
            }
        });
        et_weight.addTextChangedListener(new DecimalInputTextWatcher(et_weight, 3, 3));
        dialog.show();
    }

    public void getAndroiodScreenProperty(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽、高
        d.getMetrics(dm);

        width = dm.widthPixels; // 屏幕宽度（像素）
        height = dm.heightPixels; // 屏幕高度（像素）

    }

    //关闭dialog
    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface AgreeClickListener {
        void agreeClick(Float weight);
    }
}
