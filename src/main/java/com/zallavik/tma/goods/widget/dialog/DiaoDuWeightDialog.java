/*
 * Builds a new Dialog from dialog_diaodu_weight on every show call and keeps the latest one so
 * hideDialog can close it. The mode m picks the title and hint: 0 and 1 set their own texts, and
 * other values keep the layout's text. isJiHua shows the ll_jihua row and makes its field
 * required. Confirm checks that the fields are not empty, hands the trimmed weight and jihua texts
 * to AgreeClickListener and then dismisses. The screen size is measured once and cached in width
 * and height.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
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

public class DiaoDuWeightDialog {

    /**
     * Holds only the most recent dialog; a second show replaces the reference, so hideDialog
     * closes only the latest one.
     */
    private Dialog dialog;
    /**
     * Stays 0 until getAndroiodScreenProperty runs; a zero here means the screen has not been
     * measured yet.
     */
    private int width ;
    private int height ;
    private AgreeClickListener listener;

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public void show(Context mContext,int m,boolean isJiHua) {
        // Measures on the first show only and reuses the result, so later calls with another
        // Context keep the first screen size.
        if(width==0||height==0)
            getAndroiodScreenProperty(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_diaodu_weight,null);
        LinearLayout cardview = (LinearLayout) view.findViewById(R.id.cardview);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        EditText et_weight = (EditText) view.findViewById(R.id.et_weight);
        TextView tv_queren = (TextView) view.findViewById(R.id.tv_queren);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        View ll_jihua = (View) view.findViewById(R.id.ll_jihua);
        EditText et_jihua = (EditText) view.findViewById(R.id.et_jihua);

        if(m==0){
            tv_title.setText("装车重量");
            et_weight.setHint("输入装车重量（吨）");
        }else if(m==1){
            tv_title.setText("收货重量");
            et_weight.setHint("输入收货重量（吨）");
        }
        if(isJiHua){
            ll_jihua.setVisibility(View.VISIBLE);
        }else{
            ll_jihua.setVisibility(View.GONE);
        }
        dialog = new Dialog(mContext, R.style.dialog_bankcard_tips);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Only cardview becomes the content, at 80% of the cached width, e.g. 720 px gives 576 px.
        dialog.setContentView(cardview, new LinearLayout.LayoutParams(width * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jihua field is checked before the weight field, so when both are empty only
                // the jihua toast appears.
                if(isJiHua){
                    if(TextUtils.isEmpty(et_jihua.getText().toString().trim())){
                        CommonUtil.showSingleToast("请输入装车车数");
                        return;
                    }
                }
                if(TextUtils.isEmpty(et_weight.getText().toString().trim())){
                    CommonUtil.showSingleToast("请输入重量");
                    return;
                }
                // The et_jihua text is passed even when its row is hidden; in that case it is
                // whatever that hidden field holds.
                listener.agreeClick(et_weight.getText().toString().trim(),et_jihua.getText().toString().trim());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reads the pixel size of the default display through WindowManager; calling it again
     * refreshes the cached width and height.
     */
    public void getAndroiodScreenProperty(Context mContext) {

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;

    }

    /**
     * Does nothing before the first show.
     */
    public void hideDialog(){
        if(dialog!=null)dialog.dismiss();
    }

    /**
     * weight is trimmed and non-empty; jihuashu is non-empty only when isJiHua was true.
     */
    public interface AgreeClickListener {
        void agreeClick(String weight,String jihuashu);
    }
}
