/*
 * A centered dialog, 90% of the screen width, that collects a loading weight and a photo before
 * confirming. Set weightUnit, setListener and setNegativeButton before create(), which reads them.
 * Call setPic only after create(), because it uses views that create() looks up. The photo itself
 * is fetched by the caller when shangChuanHuiDan is called, and the caller then passes its path
 * back through setPic. Confirming needs both a weight and a visible picture, and only then does it
 * call queDing and dismiss.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
 * 纵横装车凭证情况确定
 */
public class ZongHengZhuangCheDialog extends Dialog {

    public ZongHengZhuangCheDialog(Context context) {
        super(context);
    }

    public ZongHengZhuangCheDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * queDing gets the trimmed weight text. shangChuanHuiDan asks the caller to get a picture and
     * later call setPic.
     */
    public interface DialogClickListener {
        void queDing(String weight);

        void shangChuanHuiDan();
    }

    /**
     * 自定义构建器，将View设置加入到通用的Dialog中
     */
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private ZongHengZhuangCheDialog dialog;
        private View layout;
        private EditText et_weight;
        private ImageView iv_pic;
        private View ll_shangchuan;
        private View iv_delete_pic;
        /**
         * A path relative to the PICTPURE host, also sent to PictureSeeActivity as the "pic"
         * extra.
         */
        private String pic;
        private DialogClickListener listener;
        /**
         * Goes into the weight hint, so set it before create().
         */
        private String weightUnit;

        public Builder weightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
            return this;
        }

        public Builder setListener(DialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
            dialog = new ZongHengZhuangCheDialog(context, R.style.MyDialog);
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Throws NullPointerException if called before create(), because the views are still null.
         * It swaps the upload prompt for the image and its delete button.
         */
        public void setPic(String pic) {
            this.pic = pic;
            ll_shangchuan.setVisibility(View.GONE);
            iv_pic.setVisibility(View.VISIBLE);
            iv_delete_pic.setVisibility(View.VISIBLE);
            Glide.with(context).load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + pic).into(iv_pic);
        }

        /**
         * Puts the upload prompt back, which blocks confirming again until setPic runs.
         */
        private void deletePic() {
            ll_shangchuan.setVisibility(View.VISIBLE);
            iv_pic.setVisibility(View.GONE);
            iv_delete_pic.setVisibility(View.GONE);
        }

        /**
         * dialog is set in the constructor, so the null check only guards against later changes.
         */
        public void hideDialog() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public Dialog getdialog() {
            if (dialog != null) {
                return dialog;
            }
            return null;
        }

        public ZongHengZhuangCheDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_zongheng_zhuangche, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            // Dims the screen behind the dialog only lightly.
            window.setDimAmount(0.2f);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Integer arithmetic: a 1080 px screen gives 1080 * 9 / 10 = 972 px.
            lp.width = ScreenUtil.getScreenWidth(context) * 9 / 10;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // The close icon gets a handler only when a negative listener was given, and that
            // listener decides whether to dismiss.
            if (negativeButtonClickListener != null) {
                layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            et_weight = (EditText) layout.findViewById(R.id.et_weight);
            iv_pic = (ImageView) layout.findViewById(R.id.iv_pic);
            ll_shangchuan = layout.findViewById(R.id.ll_shangchuan);
            TextView tv_queren = (TextView) layout.findViewById(R.id.tv_queren);
            iv_delete_pic = layout.findViewById(R.id.iv_delete_pic);
            et_weight.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 3)});
            et_weight.setHint("输入装车重量（" + weightUnit + "）");
            tv_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the weight first, then the picture. The listener runs before the
                    // dialog is dismissed.
                    if (TextUtils.isEmpty(et_weight.getText().toString().trim())) {
                        CommonUtil.showSingleToast("请输入装车重量");
                    } else if (iv_pic.getVisibility() == View.GONE) {
                        CommonUtil.showSingleToast("请上传装车榜单");
                    } else {
                        if (listener != null) {
                            listener.queDing(et_weight.getText().toString().trim());
                        }
                        dialog.dismiss();
                    }
                }
            });
            ll_shangchuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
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
                    // Opens a full view of the current pic path.
                    Intent intent = new Intent(context, PictureSeeActivity.class);
                    intent.putExtra("pic", pic);
                    context.startActivity(intent);
                }
            });
            // Touching outside does not close the dialog, so the user must confirm or use the
            // close icon.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
