/*
 * Shows a non-cancelable modal card, 80% of the screen width, where the user picks a receipt
 * photo, previews it and confirms it. show() inflates the layout, builds the Dialog and wires four
 * click handlers. The upload row asks the caller's AgreeClickListener to choose a photo, and the
 * caller hands the resulting URL back through showPicture(), which stores it, hides the upload row
 * and loads the image. picUrl gates both the confirm button and the full-screen preview. show()
 * must run before showPicture(), which uses the dialog, views and context that show() stores.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.PictureSeeActivity;

public class ShouHuoHuiDanDialog {
    private Dialog dialog;
    private int width;
    private int height;
    private AgreeClickListener listener;
    private ImageView iv_huidan;
    private View ll_shangchuan;
    private String picUrl;
    private Context context;

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public void show(final Context context) {
        this.context = context;
        // Screen size is read once and cached in the fields, so later show() calls on the same
        // instance reuse the first measurement; only a zero in either field triggers a new read.
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(context);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shouhuo_huidan, null);
        LinearLayout cardview = (LinearLayout) view.findViewById(R.id.cardview);
        iv_huidan = (ImageView) view.findViewById(R.id.iv_huidan);
        TextView tv_agree = (TextView) view.findViewById(R.id.tv_agree);
        View iv_close = view.findViewById(R.id.iv_close);
        ll_shangchuan = view.findViewById(R.id.ll_shangchuan);
        dialog = new Dialog(context, R.style.dialog_bankcard_tips);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // On a 1080-pixel-wide screen the card is 1080 * 8 / 10 = 864 pixels wide; integer
        // division truncates, so 1081 pixels also gives 864.
        dialog.setContentView(cardview, new LinearLayout.LayoutParams(width * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        //关闭
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        iv_huidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the preview before a picture is set does nothing; with a URL it opens
                // PictureSeeActivity, passing the URL under "pic" and 1 under "whichUrl".
                if(TextUtils.isEmpty(ShouHuoHuiDanDialog.this.picUrl)){
                    return;
                }
                Intent intent = new Intent(context, PictureSeeActivity.class);
                intent.putExtra("whichUrl",1);
                intent.putExtra("pic",ShouHuoHuiDanDialog.this.picUrl);
                context.startActivity(intent);
            }
        });
        //同意
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm reaches the listener only after showPicture() has stored a non-empty
                // URL; otherwise a toast prompts the user to choose a picture.
                if (TextUtils.isEmpty(picUrl)) {
                    CommonUtil.showSingleToast("请先选择图片！");
                } else {
                    listener.agreeClick();
                }
            }
        });
        //上传图片
        ll_shangchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.choosePhoto();
            }
        });
        dialog.show();
    }


    public interface AgreeClickListener {
        void agreeClick();

        void choosePhoto();
    }

    /**
     * Stores the URL that the preview and confirm handlers read, shows the dialog again, and
     * removes the upload row from the layout so its click can no longer fire. It then loads the
     * image with Glide into the preview view.
     */
    public void showPicture(String picUrl) {
        this.picUrl = picUrl;
        dialog.show();
        ll_shangchuan.setVisibility(View.GONE);
        Glide.with(context).load(picUrl).into(iv_huidan);
    }

    /**
     * Fills width and height in pixels from the default display's metrics; because it is public, a
     * caller can also fill the fields before show() so that show() skips the read.
     */
    public void getAndroiodScreenProperty(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;         // 屏幕宽度（像素）
        height = dm.heightPixels;       // 屏幕高度（像素）
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
