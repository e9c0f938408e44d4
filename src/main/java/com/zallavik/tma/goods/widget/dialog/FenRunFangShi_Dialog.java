/*
 * A dialog whose nested Builder makes a form for choosing one of three broker fee modes in a
 * Spinner. The user enters an amount, and for the third mode also a price difference. setmBean
 * must come before create, because create reads mBean when yongNaGe is 0 and mBean1 otherwise,
 * then preselects the spinner and prefills the fields from the broker toll type "1", "2" or "3".
 * Confirm maps the spinner position back to a type code and passes the values to
 * MyItemClickListener.fengRun. canChange needs create to have run first, and isFirst keeps the
 * first selection event from clearing the prefilled values.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;

import com.commonlib.util.CommonUtil;
import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMyLirunActivity;
import com.zallavik.tma.goods.utils.StringUtils;

public class FenRunFangShi_Dialog extends Dialog {


    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        private MyItemClickListener listener;
        /**
         * Created in the Builder constructor; create only adds the layout and listeners to this
         * instance.
         */
        private FenRunFangShi_Dialog dialog;

        private TransportGetBorkerConfigResponse.DataBean mBean;
        private JYunShuDanContent mBean1;
        /**
         * 0 makes create read from mBean; any other value makes it read from mBean1.
         */
        private int yongNaGe;
        private Spinner sp;
        private EditText et,et_2;
        private TextView tv_xiugai,tv_fangshi2;
        private View ll_jiacha,layout;
        /**
         * Set by setmBean and cleared after the first onItemSelected call; while it is true, a
         * selection does not clear the fields.
         */
        private boolean isFirst = false;
        /**
         * Also decides what tv_xiugai does: when false, a tap dismisses the dialog and opens
         * AngentMyLirunActivity.
         */
        private boolean canChange;

        public Builder setListener(MyItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder(Context context) {

            this.context = context;
            dialog = new FenRunFangShi_Dialog(context, R.style.MyDialog);
        }

        public Builder setmBean(TransportGetBorkerConfigResponse.DataBean mBean, JYunShuDanContent mBean1,int yongNaGe) {
            this.mBean = mBean;
            this.mBean1 = mBean1;
            this.yongNaGe = yongNaGe;
            isFirst = true;
            return this;
        }

        /**
         * Call only after create, since sp, et, et_2 and tv_xiugai are null before it. true
         * enables the inputs and sets one tv_xiugai label; false disables them and sets the other.
         */
        public void canChange(boolean send) {
            canChange = send;
            if(send){
                tv_xiugai.setText("取消");
            }else{
                tv_xiugai.setText("修改");
            }
            sp.setEnabled(send);
            et.setEnabled(send);
            et_2.setEnabled(send);
        }


        /**
         * Create the custom dialog
         */
        public FenRunFangShi_Dialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            layout = inflater.inflate(R.layout.dialog_fenrunfangshi, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // The width is set on the window attributes, e.g. 1080 px gives 864 px.
            p.width = ScreenUtil.getScreenWidth(context)*8/10; // 宽度设置为屏幕的80%
            p.height = LinearLayout.LayoutParams.WRAP_CONTENT; // 高度自适应内容
            dialogWindow.setAttributes(p);



            layout.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            sp = (Spinner) layout.findViewById(R.id.sp);
            TextView tv_fangshi = (TextView) layout.findViewById(R.id.tv_fangshi);
            et = (EditText) layout.findViewById(R.id.et);
            tv_xiugai = (TextView) layout.findViewById(R.id.tv_xiugai);
            ll_jiacha = (View) layout.findViewById(R.id.ll_jiacha);
            et_2 = (EditText) layout.findViewById(R.id.et_2);
            tv_fangshi2 = (TextView) layout.findViewById(R.id.tv_fangshi2);

            // Spinner positions map to type codes as follows: 0 is "2" (ratio, shown in %), 1 is
            // "1" (amount), and 2 is "3" (amount plus price difference). Both the prefill and the
            // confirm handler rely on this order.
            String[] arr = {"定率","定额","定额+价差"};
            ArrayAdapter<String> a = new ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item, arr);
            sp.setAdapter(a);
            // If the type is none of "1", "2" or "3", no branch runs: the spinner keeps its
            // default position and the fields are not filled.
            if(yongNaGe== 0){
                if("1".equals(mBean.getBrokerTollType())){//经济人加价类型(1:加价金额2:加价比例
                    sp.setSelection(1);
                    tv_fangshi.setText("元");
                    tv_fangshi2.setText("经纪人比例或金额：");
                    et.setText(StringUtils.strDeleteDecimalPoint(mBean.getBrokerTollAmount()+"",false));
                    ll_jiacha.setVisibility(View.GONE);
                }else if("2".equals(mBean.getBrokerTollType())){
                    sp.setSelection(0);
                    tv_fangshi.setText("%");
                    tv_fangshi2.setText("经纪人比例或金额：");
                    // The stored ratio is a fraction shown as a percent, e.g. 0.05 becomes "5";
                    // a null or non-numeric ratio throws.
                    et.setText(BigDecimal.valueOf(Double.parseDouble(mBean.getBrokerTollRatio())).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString());
                    ll_jiacha.setVisibility(View.GONE);
                }else if("3".equals(mBean.getBrokerTollType())){
                    ll_jiacha.setVisibility(View.VISIBLE);
                    sp.setSelection(2);
                    et.setText(StringUtils.strDeleteDecimalPoint(mBean.getBrokerTollAmount()+"",false));
                    et_2.setText(StringUtils.strDeleteDecimalPoint(mBean.getBrokerTollPriceDiff()+"",false));
                    tv_fangshi2.setText("定额金额：");
                }
            }else{
                // Same mapping as the mBean branch, but reading from mBean1.
                if("1".equals(mBean1.getBrokerTollType())){//经济人加价类型(1:加价金额2:加价比例
                    sp.setSelection(1);
                    tv_fangshi.setText("元");
                    tv_fangshi2.setText("经纪人比例或金额：");
                    et.setText(StringUtils.strDeleteDecimalPoint(mBean1.getBrokerTollAmount()+"",false));
                    ll_jiacha.setVisibility(View.GONE);
                }else if("2".equals(mBean1.getBrokerTollType())){
                    sp.setSelection(0);
                    tv_fangshi.setText("%");
                    tv_fangshi2.setText("经纪人比例或金额：");
                    // Same percent conversion as the mBean branch, e.g. 0.125 becomes "12.5".
                    et.setText(BigDecimal.valueOf(Double.parseDouble(mBean1.getBrokerTollRatio())).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString());
                    ll_jiacha.setVisibility(View.GONE);
                }else if("3".equals(mBean1.getBrokerTollType())){
                    ll_jiacha.setVisibility(View.VISIBLE);
                    sp.setSelection(2);
                    et.setText(StringUtils.strDeleteDecimalPoint(mBean1.getBrokerTollAmount()+"",false));
                    et_2.setText(StringUtils.strDeleteDecimalPoint(mBean1.getBrokerTollPriceDiff()+"",false));
                    tv_fangshi2.setText("定额金额：");
                }
            }
            // Dismisses first; only when editing is disabled does it go on to open
            // AngentMyLirunActivity.
            tv_xiugai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if(!canChange){
                        Intent mmm = new Intent(context, AngentMyLirunActivity.class);
                        context.startActivity(mmm);
                    }
                }
            });
            layout.findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes only after validation passes, so a failed check leaves the dialog
                    // open for correction.
                    if(TextUtils.isEmpty(et.getText().toString().trim())){
                        CommonUtil.showSingleToast("请输入经纪人比例或金额");
                        return;
                    }
                    // The position is turned back into a type code here, matching the order of
                    // arr.
                    int selectedItemPosition = sp.getSelectedItemPosition();
                    if(0 == selectedItemPosition){//定率
                        // The percent is sent as a fraction, e.g. "5" becomes 5/100 = 0.05, sent
                        // as "0.05"; the price difference is "0" for this mode.
                        listener.fengRun(2,Double.parseDouble(et.getText().toString().trim())/100+"","0");
                    }else if(1 ==selectedItemPosition){//定额
                        // The amount is sent exactly as typed after trimming, with "0" as the
                        // price difference.
                        listener.fengRun(1,et.getText().toString().trim(),"0");
                    }else if(2 == selectedItemPosition){//定额+价差
                        if(TextUtils.isEmpty(et.getText().toString().trim())){
                            CommonUtil.showSingleToast("请输入定额金额");
                            return;
                        }                        if(TextUtils.isEmpty(et_2.getText().toString().trim())){
                            CommonUtil.showSingleToast("请输入价差单价");
                            return;
                        }
                        // The price difference must be strictly positive; "0" or "-1" show a toast
                        // and leave the dialog open.
                        if(Double.parseDouble(et_2.getText().toString().trim()) <=0){
                            CommonUtil.showSingleToast("价差单价必须大于0！");
                            return;
                        }
                        listener.fengRun(3,et.getText().toString().trim(),et_2.getText().toString().trim());

                    }
                    // Reached only after fengRun has been called for the selected mode.
                    dialog.dismiss();

                }
            });
            // Each selection updates the unit label, the second label and the visibility of the
            // price difference row; except for the first event after setmBean, it also clears both
            // fields.
            sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if(i==0){
                        tv_fangshi.setText("%");
                        tv_fangshi2.setText("经纪人比例或金额：");
                        ll_jiacha.setVisibility(View.GONE);
                        if(!isFirst){
                            et.setText("");
                            et_2.setText("");
                        }
                    }else if(i==1){
                        tv_fangshi.setText("元");
                        tv_fangshi2.setText("经纪人比例或金额：");
                        ll_jiacha.setVisibility(View.GONE);
                        if(!isFirst){
                            et.setText("");
                            et_2.setText("");
                        }
                    }else{
                        tv_fangshi.setText("元");
                        tv_fangshi2.setText("定额金额：");
                        ll_jiacha.setVisibility(View.VISIBLE);
                        if(!isFirst){
                            et.setText("");
                            et_2.setText("");
                        }
                    }
                    // Cleared after the first event, so only that event keeps the prefilled values
                    // and every later change starts from empty fields.
                    isFirst = false;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
    /**
     * Builder passes R.style.MyDialog as the theme.
     */
    public FenRunFangShi_Dialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * type is 1, 2 or 3; fangshi is the amount text or the ratio as a fraction; jiacha is "0"
     * unless type is 3.
     */
    public interface MyItemClickListener {
        void fengRun(int type,String fangshi,String jiacha);

    }
}
