/*
 * Builds a bottom-anchored, full-width freight summary dialog from a
 * QueryPayBill_D_Response.DataBean. Callers chain setmBean, setListener and setNegativeButton on
 * the Builder and then call create. create inflates dialog_yunfei_d, fills it from the bean and
 * returns the dialog the Builder made in its constructor. The cancel icon and the details link
 * hand control back through a DialogInterface.OnClickListener and MyItemClickListener. USER_TYPE
 * and IF_ADMIN, read from SPUtils, decide whether the details link shows.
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
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.zallavik.tma.goods.utils.StringUtils;

public class YunFei_D_Dialog extends Dialog {

    public YunFei_D_Dialog(Context context) {
        super(context);
    }

    public YunFei_D_Dialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Called only after a tap on the details link has dismissed the dialog.
     */
    public interface MyItemClickListener {
        void yunFeiXaingQing();
    }

     public static class Builder {
        private Context mContext;
        private String positiveButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private YunFei_D_Dialog dialog;
        private QueryPayBill_D_Response.DataBean mBean;
        private View layout;
        private MyItemClickListener listener;

        public Builder setListener(MyItemClickListener listener) {
            this.listener = listener;
            return this;
        }

         public Builder setmBean(QueryPayBill_D_Response.DataBean bean) {
             mBean = bean;
             return this;
         }

        public void setContext(Context context) {
            this.mContext = context;
        }

        public Context getContext() {
            return this.mContext;
        }

        /**
         * The dialog is made here with the MyDialog style, so every create call fills and returns
         * this same instance.
         */
        public Builder(Context context) {
            this.mContext = context;
            dialog = new YunFei_D_Dialog(context, R.style.MyDialog);
         }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * setmBean must be called first, since the bean is read with no null check. A listener is
         * also needed whenever the details link stays visible, because its tap calls the listener
         * directly.
         */
        public YunFei_D_Dialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            layout = inflater.inflate(R.layout.dialog_yunfei_d, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);  //设置窗口出现的位置
            window.setWindowAnimations(R.style.FreightAnimation);  //设置窗口弹出动画
            WindowManager.LayoutParams lp = window.getAttributes();
             // 以下这两句是为了保证按钮可以水平满屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The edited attributes take effect only once they are written back with
            // setAttributes.
            window.setAttributes(lp);

            // With no negative listener the cancel icon gets no handler here, so tapping it does
            // nothing. With one, the listener gets this dialog and BUTTON_NEGATIVE and must
            // dismiss the dialog itself.
            if (negativeButtonClickListener != null) {
                ((ImageView)layout.findViewById(R.id.iv_cancel)).setOnClickListener(new
                         View.OnClickListener() {
                             public void onClick(View v) {
                                 negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                             }
                         });
             }

            TextView tv_payStatus = ((TextView)layout.findViewById(R.id.tv_pay_status));
            if("20".equals(mBean.getValStatus())){
                tv_payStatus.setText("已支付");
                tv_payStatus.setTextColor(Color.parseColor("#333333"));
            }else{
                tv_payStatus.setText("待支付");
                tv_payStatus.setTextColor(Color.parseColor("#f05252"));
            }


            TextView tv_yunFei = ((TextView)layout.findViewById(R.id.tv_yunfei));
            TextView tv_yuanfeiqianqing = ((TextView)layout.findViewById(R.id.tv_yunfeixiangqing));
            TextView tv_dianKa = ((TextView)layout.findViewById(R.id.tv_dianka));
            TextView tv_yunFeiTxt = ((TextView)layout.findViewById(R.id.tv_yunfei_));
            View ll_dianKa = layout.findViewById(R.id.ll_dianka);


            // Both preferences default to an empty string, so a missing value matches neither
            // "JJR" nor "Y". The details link is hidden only for user type "JJR" without IF_ADMIN
            // "Y".
            final String userType = (String) SPUtils.get("USER_TYPE", "");
            final String ifAdmin = (String) SPUtils.get("IF_ADMIN", "");
            if ("JJR".equals(userType)&&!"Y".equals(ifAdmin)) {
                tv_yuanfeiqianqing.setVisibility(View.GONE);
            }
            // Status "20" shows getPayAmountAct and any other status shows getPayAmount. This
            // builder passes true to strDeleteDecimalPoint where the GS and J builders pass false.
            if("20".equals(mBean.getValStatus())){  // 已支付取实付金额
                tv_yunFei.setText(""+ StringUtils.strDeleteDecimalPoint(mBean.getPayAmountAct(),true));
            }else{   //未支付取应付金额
                tv_yunFei.setText(""+StringUtils.strDeleteDecimalPoint(mBean.getPayAmount(),true));
            }
            // The oil amount is filled in every case, even when its row is hidden below.
            tv_dianKa.setText(""+StringUtils.strDeleteDecimalPoint(mBean.getOilAmount(),true));
            tv_yuanfeiqianqing.setOnClickListener(new
                  View.OnClickListener() {
                  public void onClick(View v) {
                      dialog.dismiss();
                      listener.yunFeiXaingQing();
                  }
              });

            // Status "20" shows the oil-amount row with the 已收运费 caption; any other status hides
            // the row and uses 应收运费.
            if("20".equals(mBean.getValStatus())){  // 已支付 显示电卡金额
                tv_yunFeiTxt.setText("已收运费");
                ll_dianKa.setVisibility(View.VISIBLE);
            }else{   //未支付 总运费填成应收运费
                ll_dianKa.setVisibility(View.GONE);
                tv_yunFeiTxt.setText("应收运费");
            }

            dialog.setContentView(layout);
            return dialog;
        }
    }




}
