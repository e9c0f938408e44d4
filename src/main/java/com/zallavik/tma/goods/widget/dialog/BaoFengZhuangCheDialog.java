/*
 * Collects a loading weight and a picture in a dialog that refuses confirmation until both are
 * provided. The Builder constructor creates the dialog. create() inflates the layout, keeps the
 * weight field, picture, upload area and delete views in builder fields, and attaches the click
 * handlers. Tapping the upload area asks the caller through shangChuanHuiDan. The caller then
 * hands the picture path to setPic, which hides the upload area and shows the loaded image;
 * deletePic reverses that. Whether the picture view is visible serves as the attached-picture
 * flag, which confirm checks with a non-empty weight before queDing and dismissal.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.PictureSeeActivity;

/**
 * 暴风表单 装车
 */
public class BaoFengZhuangCheDialog extends Dialog {

    public BaoFengZhuangCheDialog(Context context, int theme) {
        super(context, theme);
    }

    public BaoFengZhuangCheDialog(Context context) {
        super(context);
    }


    public interface DialogClickListener {
        void queDing(String weight);

        void shangChuanHuiDan();
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private String positiveButtonText;
        private View layout;
        private BaoFengZhuangCheDialog dialog;
        private DialogClickListener listener;
        private EditText et_weight;
        private View ll_shangchuan;
        private View iv_delete_pic;
        private ImageView iv_pic;
        private String pic;
        private String weightUnit;

        /**
         * Read only inside create() for the hint, so set it first; an unset unit makes the hint
         * contain the text null.
         */
        public Builder weightUnit(String weightUnit){
            this.weightUnit = weightUnit;
            return this;
        }

        public Builder setListener(DialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
            dialog = new BaoFengZhuangCheDialog(context, R.style.MyDialog);
        }


        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Valid only after create(), because the views it touches are assigned there. Loading uses
         * the picture host prefix plus pic, but the stored pic stays unprefixed and is what the
         * viewer receives.
         */
        public void setPic(String pic) {
            this.pic = pic;
            ll_shangchuan.setVisibility(View.GONE);
            iv_pic.setVisibility(View.VISIBLE);
            iv_delete_pic.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + pic)
                    .into(iv_pic);
        }


        /**
         * Does not clear pic; confirm is blocked again because it tests iv_pic visibility rather
         * than pic.
         */
        private void deletePic() {
            ll_shangchuan.setVisibility(View.VISIBLE);
            iv_pic.setVisibility(View.GONE);
            iv_delete_pic.setVisibility(View.GONE);
        }

        public void hideDialog() {
            if (null != dialog) {
                dialog.dismiss();
            }
        }

        /**
         * Returns the instance built in the constructor, the same one create() returns.
         */
        public Dialog getdialog() {
            if (null != dialog) {
                return dialog;
            }
            return null;
        }

        public BaoFengZhuangCheDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_baofeng_zhuangche, null);

            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Window dialogWindow = dialog.getWindow();
            // A 0.2 dim keeps the screen behind mostly visible; the width is 90 percent of the
            // screen, for example 1080 * 9 / 10 = 972 pixels.
            dialogWindow.setDimAmount(0.2f);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ScreenUtil.getScreenWidth(context) * 9 / 10;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

            if (negativeButtonClickListener != null) {
                ImageView mIvClose = layout.findViewById(R.id.iv_close);
                mIvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            et_weight = layout.findViewById(R.id.et_weight);
            iv_pic = layout.findViewById(R.id.iv_pic);
            ll_shangchuan = layout.findViewById(R.id.ll_shangchuan);
            TextView mTvQueRen = layout.findViewById(R.id.tv_queren);
            iv_delete_pic = layout.findViewById(R.id.iv_delete_pic);

            // setFilters swaps out any layout-declared filters, leaving InputFilterMinMax as the
            // sole filter.
            et_weight.setFilters(new InputFilter[]{
                    new InputFilterMinMax("0", "10000000000", 4)
            });
            // Set after the filters here, but still inside create(), so weightUnit must already be
            // set.
            et_weight.setHint("输入装车重量（"+weightUnit+"）");
            mTvQueRen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The weight is checked before the picture, so a form missing both shows only
                    // the weight toast; any failed check returns with the dialog still open.
                    if (TextUtils.isEmpty(et_weight.getText().toString().trim())) {
                        CommonUtil.showSingleToast("请输入装车重量");
                        return;
                    }
                    if (iv_pic.getVisibility() == View.GONE) {
                        CommonUtil.showSingleToast("请上传装车榜单");
                        return;
                    }
                    if (listener != null) {
                        listener.queDing(et_weight.getText().toString().trim());
                    }
                    // Runs only when both checks pass; the dialog closes even if no listener was
                    // set.
                    dialog.dismiss();
                }
            });
            ll_shangchuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // No dismissal here, so the dialog is still open when setPic updates it.
                        listener.shangChuanHuiDan();
                    }
                }
            });
            iv_delete_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletePic();
                }
            });
            iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the unprefixed pic value to PictureSeeActivity, not the host-prefixed
                    // address used for loading.
                    Intent intent = new Intent(context, PictureSeeActivity.class);
                    intent.putExtra("pic", pic);
                    context.startActivity(intent);
                }
            });
            // Blocks cancelling by outside taps only; the back key can still cancel the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
