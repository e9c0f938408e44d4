/*
 * Lets the user create one profit-distribution configuration in one of three modes, picked by
 * tapping a row: a fixed amount, a percentage, or a fixed amount plus a price-difference unit
 * price. The current mode lives in dinge_or_bili, and handCheck redraws the form to match it.
 * addFenrun reads only that mode's inputs, checks them and posts them with addFenRun. On success
 * the screen closes, and the list screen reloads when it resumes.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.MyFenRunAddRequest;

public class AngentMyLirunXinZengActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    ImageView ivJine;
    TextView tv_jine;
    TextView tvYuan;
    EditText etJine;
    LinearLayout llJine;
    ImageView ivBili;
    TextView tv_bili;
    TextView tvBaifenhao;
    EditText etBili;
    LinearLayout llBili;
    TextView tvSave;
    View ll_dinge_chajia;
    ImageView iv_dinge_chajia;
    TextView tv_dinge_chajia;
    TextView tv_dinge_chajia1;
    EditText et_chajia1;
    TextView tv_dinge_chajia2;
    EditText et_chajia2;

    /**
     * 0 is fixed amount, 1 is ratio, and any other value is the amount-plus-difference mode; as an
     * int field it starts at 0, so the form opens in amount mode.
     */
    private int dinge_or_bili;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_lirun_xinzeng;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("新增配置");

        // Runs before any tap so the starting mode's icons, colors and enabled fields are already
        // set.
        handCheck();

        // InputFilterMinMax gets bounds of 0 to 10000000000 for the amount fields and 0 to 100 for
        // the ratio; its third argument is 2 for etJine and et_chajia2, and 1 for etBili and
        // et_chajia1.
        etJine.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});
        etBili.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "100", 1)});
        et_chajia1.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 1)});
        et_chajia2.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});

    }


    /**
     * The three row taps only switch mode and redraw; tv_save submits. Any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jine:
                dinge_or_bili = 0;
                handCheck();
                break;
            case R.id.ll_bili:
                dinge_or_bili = 1;
                handCheck();
                break;
            case R.id.ll_dinge_chajia:
                dinge_or_bili = 2;
                handCheck();
                break;
            case R.id.tv_save:
                //新增
                addFenrun();
                break;
        }
    }

    /**
     * Each branch marks one mode's icon as checked, darkens that mode's labels and inputs with
     * color_333, greys the rest with color_999, enables only the active inputs and clears the text
     * of the inactive ones.
     */
    private void handCheck() {

        if (dinge_or_bili == 0) {
            //金额
            ivJine.setImageResource(R.drawable.my_lirun_xinzeng_check);
            ivBili.setImageResource(R.drawable.my_lirun_xinzeng_uncheck);
            iv_dinge_chajia.setImageResource(R.drawable.my_lirun_xinzeng_uncheck);

            tv_jine.setTextColor(getResources().getColor(R.color.color_333));
            tvYuan.setTextColor(getResources().getColor(R.color.color_333));
            etJine.setTextColor(getResources().getColor(R.color.color_333));

            tv_bili.setTextColor(getResources().getColor(R.color.color_999));
            tvBaifenhao.setTextColor(getResources().getColor(R.color.color_999));
            etBili.setTextColor(getResources().getColor(R.color.color_999));

            tv_dinge_chajia.setTextColor(getResources().getColor(R.color.color_999));
            tv_dinge_chajia1.setTextColor(getResources().getColor(R.color.color_999));
            tv_dinge_chajia2.setTextColor(getResources().getColor(R.color.color_999));
            et_chajia1.setTextColor(getResources().getColor(R.color.color_999));
            et_chajia2.setTextColor(getResources().getColor(R.color.color_999));

            etJine.setEnabled(true);
            etBili.setEnabled(false);
            et_chajia1.setEnabled(false);
            et_chajia2.setEnabled(false);


            // Switching away from a mode discards what was typed there; the active field keeps its
            // text, so tapping the current row again changes nothing.
            etBili.setText("");
            et_chajia1.setText("");
            et_chajia2.setText("");

        } else if (dinge_or_bili == 1) {
            //比例
            ivJine.setImageResource(R.drawable.my_lirun_xinzeng_uncheck);
            ivBili.setImageResource(R.drawable.my_lirun_xinzeng_check);
            iv_dinge_chajia.setImageResource(R.drawable.my_lirun_xinzeng_uncheck);


            tv_bili.setTextColor(getResources().getColor(R.color.color_333));
            tvBaifenhao.setTextColor(getResources().getColor(R.color.color_333));
            etBili.setTextColor(getResources().getColor(R.color.color_333));

            tv_jine.setTextColor(getResources().getColor(R.color.color_999));
            tvYuan.setTextColor(getResources().getColor(R.color.color_999));
            etJine.setTextColor(getResources().getColor(R.color.color_999));

            tv_dinge_chajia.setTextColor(getResources().getColor(R.color.color_999));
            tv_dinge_chajia1.setTextColor(getResources().getColor(R.color.color_999));
            tv_dinge_chajia2.setTextColor(getResources().getColor(R.color.color_999));
            et_chajia1.setTextColor(getResources().getColor(R.color.color_999));
            et_chajia2.setTextColor(getResources().getColor(R.color.color_999));

            etJine.setEnabled(false);
            etBili.setEnabled(true);

            etJine.setText("");

            et_chajia1.setEnabled(false);
            et_chajia2.setEnabled(false);

            et_chajia1.setText("");
            et_chajia2.setText("");
        } else {
            ivJine.setImageResource(R.drawable.my_lirun_xinzeng_uncheck);
            ivBili.setImageResource(R.drawable.my_lirun_xinzeng_uncheck);
            iv_dinge_chajia.setImageResource(R.drawable.my_lirun_xinzeng_check);


            tv_bili.setTextColor(getResources().getColor(R.color.color_999));
            tvBaifenhao.setTextColor(getResources().getColor(R.color.color_999));
            etBili.setTextColor(getResources().getColor(R.color.color_999));

            tv_jine.setTextColor(getResources().getColor(R.color.color_999));
            tvYuan.setTextColor(getResources().getColor(R.color.color_999));
            etJine.setTextColor(getResources().getColor(R.color.color_999));

            tv_dinge_chajia.setTextColor(getResources().getColor(R.color.color_333));
            tv_dinge_chajia1.setTextColor(getResources().getColor(R.color.color_333));
            tv_dinge_chajia2.setTextColor(getResources().getColor(R.color.color_333));
            et_chajia1.setTextColor(getResources().getColor(R.color.color_333));
            et_chajia2.setTextColor(getResources().getColor(R.color.color_333));


            etJine.setEnabled(false);
            etBili.setEnabled(false);


            etJine.setText("");
            etBili.setText("");

            et_chajia1.setEnabled(true);
            et_chajia2.setEnabled(true);

        }
    }

    /**
     * Values built by addFenrun and copied into the request; as fields they persist between save
     * attempts.
     */
    private String toll_amount;
    private String toll_ratio;
    private String toll_type;
    /**
     * Starts as "0"; only the amount-plus-difference branch assigns it.
     */
    private String jiaCha = "0";

    private void addFenrun() {
        // Type codes sent to the server are "1" for amount, "2" for ratio and "3" for amount plus
        // difference; a numeric field the mode does not use is sent as "0".
        if (dinge_or_bili == 0) {
            toll_type = "1";
            toll_amount = etJine.getText().toString().trim();
            toll_ratio = "0";

            // Trimming first means a whitespace-only entry also counts as empty; the save stops
            // with a toast asking for an amount, and nothing is sent.
            if (TextUtils.isEmpty(toll_amount)) {
                CommonUtil.showSingleToast("请输入金额！");
                return;
            }


        } else if (dinge_or_bili == 1) {
            toll_type = "2";
            toll_amount = "0";
            toll_ratio = etBili.getText().toString().trim();


            if (TextUtils.isEmpty(toll_ratio)) {
                CommonUtil.showSingleToast("请输入比例！");
                return;
            }
        } else {
            toll_type = "3";
            toll_ratio = "0";

            toll_amount = et_chajia1.getText().toString().trim();
            jiaCha = et_chajia2.getText().toString().trim();

            if (TextUtils.isEmpty(et_chajia1.getText().toString().trim())) {
                CommonUtil.showSingleToast("请输入定额金额!");
                return;
            }
            if (TextUtils.isEmpty(jiaCha)) {
                CommonUtil.showSingleToast("请输入价差单价!");
                return;
            }
            // Only the price difference must be positive: "0" or "0.00" parses to 0 and is
            // rejected, "0.5" passes, and a fixed amount of zero is accepted.
            if (Double.parseDouble(jiaCha) <= 0) {
                CommonUtil.showSingleToast("价差单价必须大于0！");
                return;
            }

        }

        MyFenRunAddRequest request = new MyFenRunAddRequest();
        request.setBrokerTollType(toll_type);
        request.setBrokerTollAmount(toll_amount);
        request.setBrokerTollRatio(toll_ratio + "");
        request.setBrokerTollPriceDiff(jiaCha);


        ApiRef.getDefault()
                .addFenRun(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {


                    @Override
                    protected void _onNext(BaseResposeBean response) {
                        // Closing first returns to the list screen, whose onResume reloads the
                        // list; the toast reads "saved successfully".
                        finish();
                        CommonUtil.showSingleToast("保存成功！");
                    }

                    // Nothing happens here, so the screen stays open with the typed values and the
                    // user can save again.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
