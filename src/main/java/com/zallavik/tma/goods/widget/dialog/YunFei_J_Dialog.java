/*
 * Builds a bottom-anchored, full-width freight summary dialog from a
 * QueryPayBill_J_Response.DataBean, inflating dialog_yunfei_j. The Builder makes the dialog in its
 * constructor. create fills it from the bean given to setmBean, wires the cancel icon and the
 * details link, and returns it. Status "20" selects the 已支付 label, the getPayAmountAct amount and
 * the 已收运费 caption; any other status selects 待支付, getPayAmount and 应收运费.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_J_Response;
import com.zallavik.tma.goods.utils.StringUtils;

public class YunFei_J_Dialog extends Dialog {

    public YunFei_J_Dialog(Context context) {
        super(context);
    }

    public YunFei_J_Dialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Runs only after a tap on the details link has dismissed the dialog.
     */
    public interface MyItemClickListener {
        void yunFeiXaingQing();
    }

    public static class Builder {
        private Context mContext;
        private String positiveButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private YunFei_J_Dialog dialog;
        private QueryPayBill_J_Response.DataBean mBean;
        private View layout;
        private MyItemClickListener listener;

        public Builder setListener(MyItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setmBean(QueryPayBill_J_Response.DataBean bean) {
            mBean = bean;
            return this;
        }

        /**
         * The dialog exists from here on with the MyDialog style, so repeated create calls return
         * this same instance.
         */
        public Builder(Context context) {
            this.mContext = context;
            dialog = new YunFei_J_Dialog(context, R.style.MyDialog);
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Call setmBean before this, since the bean is read with no null check. A listener must be
         * set whenever the details link stays visible, because its tap calls the listener without
         * checking for null.
         */
        public YunFei_J_Dialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            layout = inflater.inflate(R.layout.dialog_yunfei_j, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);  //设置窗口出现的位置
            window.setWindowAnimations(R.style.FreightAnimation);  //设置窗口弹出动画
            WindowManager.LayoutParams lp = window.getAttributes();
            // 以下这两句是为了保证按钮可以水平满屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The edited attributes take effect only once written back with setAttributes.
            window.setAttributes(lp);

            // If no negative listener was set, the cancel icon gets no handler and tapping it does
            // nothing. Otherwise the listener gets this dialog and BUTTON_NEGATIVE and has to
            // dismiss the dialog itself.
            if (negativeButtonClickListener != null) {
                ((ImageView) layout.findViewById(R.id.iv_cancel)).setOnClickListener(new
                                                                                             View.OnClickListener() {
                                                                                                 public void onClick(View v) {
                                                                                                     negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                                                                                 }
                                                                                             });
            }

            TextView tv_payStatus = ((TextView) layout.findViewById(R.id.tv_pay_status));
            // Any status other than "20", null included, takes the red 待支付 branch, since
            // "20".equals(null) is false.
            if ("20".equals(mBean.getValStatus())) {
                tv_payStatus.setText("已支付");
                tv_payStatus.setTextColor(Color.parseColor("#333333"));
            } else {
                tv_payStatus.setText("待支付");
                tv_payStatus.setTextColor(Color.parseColor("#f05252"));
            }


            TextView tv_yunFei = ((TextView) layout.findViewById(R.id.tv_yunfei));
            TextView tv_yuanfeiqianqing = ((TextView) layout.findViewById(R.id.tv_yunfeixiangqing));
            TextView tv_yunFeiTxt = ((TextView) layout.findViewById(R.id.tv_yunfei_));

            // Both values default to an empty string when unset, so a missing preference matches
            // neither "JJR" nor "Y". The link is hidden only for "JJR" users whose IF_ADMIN is not
            // "Y".
            final String userType = (String) SPUtils.get("USER_TYPE", "");
            final String ifAdmin = (String) SPUtils.get("IF_ADMIN", "");
            if ("JJR".equals(userType) && !"Y".equals(ifAdmin)) {
                tv_yuanfeiqianqing.setVisibility(View.GONE);
            }
            // As in the D builder, a paid bill shows the actual amount. This builder passes false
            // to strDeleteDecimalPoint and has no oil-amount row.
            if ("20".equals(mBean.getValStatus())) {
                tv_yunFei.setText("" + StringUtils.strDeleteDecimalPoint(mBean.getPayAmountAct(), false));
            } else {
                tv_yunFei.setText("" + StringUtils.strDeleteDecimalPoint(mBean.getPayAmount(), false));
            }
            tv_yuanfeiqianqing.setOnClickListener(new
                                                          View.OnClickListener() {
                                                              public void onClick(View v) {
                                                                  dialog.dismiss();
                                                                  listener.yunFeiXaingQing();
                                                              }
                                                          });

            // The caption follows the same status test as the label and the amount above, so all
            // three switch together.
            if ("20".equals(mBean.getValStatus())) {  // 已支付
                tv_yunFeiTxt.setText("已收运费");
            } else {   //未支付 总运费填成应收运费
                tv_yunFeiTxt.setText("应收运费");
            }

            dialog.setContentView(layout);
            return dialog;
        }
    }


}
