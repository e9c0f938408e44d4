/*
 * Builds one modal dialog that confirms a waybill step: entering a pickup note number for status
 * "20", a loading weight for "30", or a receiving weight and truck count for "90". Builder.create
 * inflates the layout and stores every view in Builder fields. dialogDealWith then picks the
 * branch that sets the title, hints, input filters, visible sections and the confirm handler.
 * Uploads are requested through DialogClickListener.shangChuan, and the caller hands the result
 * back through setPic, which is what confirm checks for a picture. A valid confirm passes the
 * trimmed inputs to queDing and dismisses the dialog.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.zallavik.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.PictureSeeActivity;

public class QuZhuangShouDialog extends Dialog {
    public QuZhuangShouDialog(Context context) {
        super(context);
    }

    public QuZhuangShouDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the view references that create fills in, so every setter below (setPic, setTiDanHao,
     * setWeight) works only after create has run.
     */
    public static class Builder{
        private Context context;
        /**
         * Created once in the constructor and never reassigned, so create, hideDialog and
         * getdialog all act on this same instance.
         */
        private QuZhuangShouDialog dialog;
        private View ll_shangchuan;
        private DialogClickListener listener;
        private EditText et_input;
        private EditText et_input_zhuangchecheshu;
        private TextView tv_queren;
        private TextView tv_title,tv_shangchuan_notice;
        private View layout;
        private View iv_delete_pic,input_content,tupian_content;
        /**
         * Read only while create runs, to build the weight hints. Call weightUnit before create,
         * or string concatenation puts "null" in the hint.
         */
        private String weightUnit;
        /**
         * Chooses between the "modify" titles and the "confirm" titles in each status branch.
         */
        private boolean isChange;
        private ImageView iv_pic;
        /**
         * Relative picture path from setPic, kept so a tap on the thumbnail can pass it to
         * PictureSeeActivity.
         */
        private String pic;
        private LinearLayout ll_tiHuoDanHao_old;
        private TextView tv_tidanhao_xiugaiqian;
        private TextView tv_tidanhao_xiugaiwei;
        private View ll_zhuangchecheshu;

        public Builder(Context context) {
            this.context = context;
            dialog = new QuZhuangShouDialog(context, R.style.MyDialog);
        }

        /**
         * Status must be non-null, because the switch in dialogDealWith dereferences it. For any
         * value other than "20", "30" or "90" no branch runs, so the title and hint stay as laid
         * out and the confirm button gets no click handler.
         */
        public QuZhuangShouDialog create(String shipperWaybillStatus,
                                         DeliveryRuleShowResponse deliveryRuleShowResponse,
                                         boolean isChange) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_qu_zhuang_shou, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window mWindow = dialog.getWindow();
            mWindow.setDimAmount(0.2f);//设置背景透明度
            WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
            // The window is 90 percent of the screen width, so a 1080 px screen gives 972 px.
            // Height follows the content.
            mLayoutParams.width = ScreenUtil.getScreenWidth(context) * 9 / 10;
            mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mWindow.setAttributes(mLayoutParams);

            tv_title = ((TextView) layout.findViewById(R.id.tv_title));
            iv_pic = ((ImageView) layout.findViewById(R.id.iv_pic));
            et_input = (EditText) layout.findViewById(R.id.et_input);
            tv_shangchuan_notice = (TextView)layout.findViewById(R.id.tv_shangchuan_notice);
            ll_shangchuan =  layout.findViewById(R.id.ll_shangchuan);
            tv_queren =((TextView) layout.findViewById(R.id.tv_queren));
            iv_delete_pic = layout.findViewById(R.id.iv_delete_pic);
            input_content = layout.findViewById(R.id.input_content);
            tupian_content = layout.findViewById(R.id.tupian_content);
            et_input_zhuangchecheshu = layout.findViewById(R.id.et_input_zhuangchecheshu);
            ll_zhuangchecheshu = layout.findViewById(R.id.ll_zhuangchecheshu);
            ll_tiHuoDanHao_old  = layout.findViewById(R.id.ll_tiHuoDanHao_old);
            tv_tidanhao_xiugaiqian = layout.findViewById(R.id.tv_tidanhao_xiugaiqian);
            tv_tidanhao_xiugaiwei = layout.findViewById(R.id.tv_tidanhao_xiugaiwei);

            // Stored before dialogDealWith, which reads it to choose the title.
            this.isChange = isChange;

            // Runs after all views are looked up, because each branch writes to them and installs
            // the click handlers.
            dialogDealWith(shipperWaybillStatus, deliveryRuleShowResponse);

            layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            iv_delete_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deletePic();
                }
            });

            iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PictureSeeActivity.class);
                    intent.putExtra("pic",pic);
                    context.startActivity(intent);
                }
            });

            // Outside taps are ignored, so the dialog closes only through the close icon or a
            // confirm that passes validation.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(layout);
            return dialog;
        }

        public Builder weightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
            return this;
        }


        public Builder setListener(DialogClickListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * Call after an upload has finished. It hides the upload button and shows the thumbnail
         * and delete icon, and the confirm checks read that thumbnail visibility as "picture
         * present".
         */
        public void setPic(String pic) {
            this.pic = pic;
            ll_shangchuan.setVisibility(View.GONE);
            iv_pic.setVisibility(View.VISIBLE);
            iv_delete_pic.setVisibility(View.VISIBLE);
            // The image URL is the picture host from ApiHostFact followed directly by the stored
            // relative path.
            Glide.with(context).load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+pic).
                    into(iv_pic);
        }

        /**
         * A null or empty number changes nothing. Otherwise it shows the old-number row with the
         * value prefixed by "before modification".
         */
        public void setTiDanHao(String tiDanHao){
            if (!TextUtils.isEmpty(tiDanHao)){
                ll_tiHuoDanHao_old.setVisibility(View.VISIBLE);
                tv_tidanhao_xiugaiwei.setVisibility(View.VISIBLE);
                tv_tidanhao_xiugaiqian.setText("修改前："+tiDanHao);
            }
        }

        /**
         * The weight must be non-null, since its length is read. The cursor is placed after the
         * last character.
         */
        public void setWeight(String weight){
            et_input.setText(weight);
            et_input.setSelection(
                    weight.length()
            );
        }

        /**
         * Only the visibility is reset; the pic field keeps its old value. Once the thumbnail is
         * GONE, the confirm checks treat the picture as missing again.
         */
        private void deletePic(){
            ll_shangchuan.setVisibility(View.VISIBLE);
            iv_pic.setVisibility(View.GONE);
            iv_delete_pic.setVisibility(View.GONE);
        }

        //关闭dialog
        public void hideDialog(){
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * The dialog is assigned in the constructor, so this returns that instance.
         */
        public Dialog getdialog(){
            if(dialog != null){
                return dialog;
            }
            return null;
        }

        /**
         * 弹层不同的地方处理
         * @param shipperWaybillStatus
         * @param deliveryRuleShowResponse
         */
        private void dialogDealWith(String shipperWaybillStatus, DeliveryRuleShowResponse deliveryRuleShowResponse) {

            // Each case sets the title by isChange, the input hint, and then the branch-specific
            // visibility and handlers.
            switch (shipperWaybillStatus){
                case "20":
                    if(isChange){
                        tv_title.setText("提货单号修改");
                    }else{
                        tv_title.setText("确认取单");
                    }
                    et_input.setHint("输入提货单号");
                    // Status "20" takes no picture, so the picture section is hidden and no upload
                    // handler is attached.
                    tupian_content.setVisibility(View.GONE);
                    dealWithQuDan();
                    break;
                case "30":
                    if(isChange){
                        tv_title.setText("装车修改");
                    }else{
                        tv_title.setText("确认装车");
                    }
                    et_input.setHint("输入装车重量（"+weightUnit+"）");
                    // Weight input uses the same range and precision filter as the receiving
                    // branch. The "20" branch sets no filter because it takes a text number.
                    et_input.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 4)});
                    dealWithZhuangChe(deliveryRuleShowResponse);
                    break;
                case "90":
                    if(isChange){
                        tv_title.setText("收货修改");
                    }else{
                        tv_title.setText("确认收货");
                    }
                    et_input.setHint("输入收货重量（"+weightUnit+"）");
                    et_input.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 4)});//第一第二个参数决定范围，第三个决定位数。
                    tv_shangchuan_notice.setText("上传收货回单");
                    dealWithShouHuo(deliveryRuleShowResponse);
                    break;
            }

        }

        /**
         * 确认取单
         */
        private void dealWithQuDan() {
            tv_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank or whitespace-only number is rejected with a toast and the dialog
                    // stays open.
                    if (TextUtils.isEmpty(et_input.getText().toString().trim())){
                        CommonUtil.showSingleToast("请输入提货单号");
                        return;
                    }
                    if (listener != null) {
                        // The second argument is always empty here, because car count applies only
                        // to receiving.
                        listener.queDing(
                                et_input.getText().toString().trim(),
                                ""
                        );
                    }
                    dialog.dismiss();
                }
            });
        }

        /**
         * 确认装车
         * @param deliveryRuleShowResponse
         */

        private  void dealWithZhuangChe(DeliveryRuleShowResponse deliveryRuleShowResponse){
            // The upload type sent to shangChuan. It stays empty when neither picture flag is "1",
            // and in that case the picture section is hidden.
            String finalType = "";
            tupian_content.setVisibility(View.GONE);
            if (TextUtils.equals(deliveryRuleShowResponse.getData().getTruckLoadingBdpicShowFlag(),"1")){
                finalType = "1";
                tv_shangchuan_notice.setText("上传装车磅单");
                tupian_content.setVisibility(View.VISIBLE);
            }
            // Checked after the weighbridge flag, so when both flags are "1" the type ends as "2"
            // and the notice asks for the loading receipt.
            if (TextUtils.equals(deliveryRuleShowResponse.getData().getTruckLoadingPicShowFlag(),"1")){
                finalType = "2";
                tv_shangchuan_notice.setText("上传装车回单");
                tupian_content.setVisibility(View.VISIBLE);
            }
            // Copied into a final local so the anonymous listener can capture the type chosen
            // above.
            final String finalType1 = finalType;
            ll_shangchuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.shangChuan(finalType1);
                    }
                }
            });
            // The weight row is hidden unless its show flag is "1". The required check on confirm
            // uses a separate flag.
            if (!TextUtils.equals(deliveryRuleShowResponse.getData().getTruckLoadingWeightShowFlag(),"1")){
                input_content.setVisibility(View.GONE);
            }
            tv_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flags are read from the response at tap time. A weight is required only when
                    // the weight act flag is "1".
                    if (TextUtils.equals(deliveryRuleShowResponse.getData().getTruckLoadingWeightActFlag(),"1") &&
                            TextUtils.isEmpty(et_input.getText().toString().trim())) {
                        CommonUtil.showSingleToast("请输入装车重量");
                        return;
                    }
                    // When the picture act flag is "1" and no thumbnail shows, the message follows
                    // the show flags. The weighbridge flag wins when both are "1", so only one
                    // toast appears.
                    if (TextUtils.equals(deliveryRuleShowResponse.getData().getTruckLoadingPicActFlag(),"1") &&
                        TextUtils.equals(deliveryRuleShowResponse.getData().getTruckLoadingBdpicShowFlag(),"1") &&
                            iv_pic.getVisibility() == View.GONE){
                        CommonUtil.showSingleToast("请上传装车磅单");
                        return;
                    }else if (TextUtils.equals(deliveryRuleShowResponse.getData().getTruckLoadingPicActFlag(),"1") &&
                            TextUtils.equals(deliveryRuleShowResponse.getData().getTruckLoadingPicShowFlag(),"1") &&
                            iv_pic.getVisibility() == View.GONE) {
                        CommonUtil.showSingleToast("请上传装车回单");
                        return;
                    }
                    if (listener != null) {
                        listener.queDing(
                                et_input.getText().toString().trim(),
                                ""
                        );
                    }
                    // Reached only after every enabled requirement passes. The weight is sent as
                    // trimmed text and the second argument is empty.
                    dialog.dismiss();
                }
            });
        }

        /**
         * 确认收货
         * @param deliveryRuleShowResponse
         */

        private void dealWithShouHuo(DeliveryRuleShowResponse deliveryRuleShowResponse){
            if (TextUtils.equals(deliveryRuleShowResponse.getData().getTakeDeliveryPicShowFlag(),"1")){
                tupian_content.setVisibility(View.VISIBLE);
            }else{
                tupian_content.setVisibility(View.GONE);
            }
            // Car count uses the same filter class, with 0 as the third argument where weight uses
            // 4.
            et_input_zhuangchecheshu.setFilters(
                    new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000", 0)});
            // The truck-count row appears only when the carry mode is "1", and confirm requires
            // that field only in the same case.
            if("1".equals(deliveryRuleShowResponse.getData().getCarrierCarryMode())){
                ll_zhuangchecheshu.setVisibility(View.VISIBLE);
            }else {
                ll_zhuangchecheshu.setVisibility(View.GONE);
            }
            // As in loading, the row is hidden by its show flag, while the confirm check uses the
            // act flag.
            if (!TextUtils.equals(deliveryRuleShowResponse.getData().getTakeDeliveryWeightShowFlag(),"1")){
                input_content.setVisibility(View.GONE);
            }
            ll_shangchuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Receiving always requests upload type "2", whichever picture flags are
                        // set.
                        listener.shangChuan("2");
                    }
                }
            });
            tv_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: truck count, then weight, then picture. The first
                    // failure shows its toast and stops.
                    if(TextUtils.equals(deliveryRuleShowResponse.getData().getCarrierCarryMode(), "1") &&
                            TextUtils.isEmpty(et_input_zhuangchecheshu.getText().toString().trim())) {
                        CommonUtil.showSingleToast("请输入收货车数");
                        return;
                    }
                    if (TextUtils.equals(deliveryRuleShowResponse.getData().getTakeDeliveryWeightActFlag(),"1") &&
                        TextUtils.isEmpty(et_input.getText().toString().trim())) {
                        CommonUtil.showSingleToast("请输入收货重量");
                        return;
                    }
                    if (TextUtils.equals(deliveryRuleShowResponse.getData().getTakeDeliveryPicActFlag(),"1") &&
                        iv_pic.getVisibility() == View.GONE){
                        CommonUtil.showSingleToast("请上传收货回单");
                        return;
                    }
                    if (listener != null) {
                        // Unlike the other branches, the second argument carries the trimmed truck
                        // count, which is empty when that row is hidden.
                        listener.queDing(
                                et_input.getText().toString().trim(),
                                et_input_zhuangchecheshu.getText().toString().trim()
                        );
                    }
                    dialog.dismiss();
                }
            });
        }

    }

    public interface DialogClickListener {
        /**
         * Receives the main input (note number or weight text) and the car count, which is empty
         * outside status "90".
         */
        void queDing(String input,String carCount);

        /**
         * Called when the upload area is tapped, with the type chosen by the branch. The caller is
         * expected to call setPic once the upload finishes.
         */
        void shangChuan(String type);
    }

}
