/*
 * Collects a receiving weight and a receipt picture in a dialog that can only be confirmed when
 * both are present. Builder creates the dialog up front. create() inflates the layout, keeps the
 * weight field, picture, upload area and delete views in builder fields, and wires the handlers.
 * The caller reacts to shangChuanHuiDan by obtaining a picture and passing its path to setPic,
 * which swaps the upload area for the loaded image; deletePic swaps back. The picture view's
 * visibility records whether a picture is attached, and confirm checks it along with a non-empty
 * weight before calling queDing and dismissing.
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
 * 暴风表单 收货
 */
public class BaoFengShouHuoDialog extends Dialog {
    public BaoFengShouHuoDialog(Context context, int theme) {
        super(context, theme);
    }

    public BaoFengShouHuoDialog(Context context) {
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
        private BaoFengShouHuoDialog dialog;
        private DialogClickListener listener;
        private EditText et_weight;
        private View ll_shangchuan;
        private View iv_delete_pic;
        private ImageView iv_pic;
        private String pic;
        private String weightUnit;

        /**
         * Must be called before create(), where the hint is built; if it is never set, string
         * concatenation puts the text null into the hint.
         */
        public Builder weightUnit(String weightUnit){
            this.weightUnit = weightUnit;
            return this;
        }

        public Builder setListener(DialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Needs create() to have run, since it uses views looked up there. The image loads from
         * the picture host prefix joined to pic, while pic itself is kept unprefixed for the
         * viewer.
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
         * Leaves pic unchanged; confirm still fails afterwards because it checks whether iv_pic is
         * visible, not whether pic is set.
         */
        private void deletePic() {
            ll_shangchuan.setVisibility(View.VISIBLE);
            iv_pic.setVisibility(View.GONE);
            iv_delete_pic.setVisibility(View.GONE);
        }

        public Builder(Context context) {
            this.context = context;
            dialog = new BaoFengShouHuoDialog(context, R.style.MyDialog);
        }


        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public void hideDialog() {
            if (null != dialog) {
                dialog.dismiss();
            }
        }

        public Dialog getdialog() {
            if (null != dialog) {
                return dialog;
            }
            return null;
        }

        public BaoFengShouHuoDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_baofeng_shouhuo, null);

            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Window dialogWindow = dialog.getWindow();
            // Dims the content behind to a light 0.2 and sizes the window to 90 percent of the
            // screen width, for example 1080 * 9 / 10 = 972 pixels.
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
            et_weight.setHint("输入收货重量（"+weightUnit+"）");
            iv_pic = layout.findViewById(R.id.iv_pic);
            ll_shangchuan = layout.findViewById(R.id.ll_shangchuan);
            TextView mTvQueRen = layout.findViewById(R.id.tv_queren);
            iv_delete_pic = layout.findViewById(R.id.iv_delete_pic);
            // setFilters replaces any filters declared in the layout, so InputFilterMinMax is the
            // only filter on this field.
            et_weight.setFilters(new InputFilter[]{
                    new InputFilterMinMax("0", "10000000000", 4)
            });
            mTvQueRen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run weight first, so with both missing only the weight toast appears;
                    // each failed check returns and keeps the dialog open.
                    if (TextUtils.isEmpty(et_weight.getText().toString().trim())) {
                        CommonUtil.showSingleToast("请输入收货重量");
                        return;
                    }
                    if (iv_pic.getVisibility() == View.GONE) {
                        CommonUtil.showSingleToast("请上传收货回单");
                        return;
                    }
                    if (listener != null) {
                        listener.queDing(et_weight.getText().toString().trim());
                    }
                    // Reached only after both checks pass; the dialog closes whether or not a
                    // listener is set.
                    dialog.dismiss();
                }
            });
            ll_shangchuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        // The dialog stays open so a later setPic call can update it.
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
                    // Opens PictureSeeActivity with pic as given to setPic, without the host
                    // prefix used for loading.
                    Intent intent = new Intent(context, PictureSeeActivity.class);
                    intent.putExtra("pic", pic);
                    context.startActivity(intent);
                }
            });
            // Outside taps no longer cancel, but the back key still can, since the dialog remains
            // cancelable.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
