/*
 * Edits one dispatch order's profit-sharing mode and values, then sends them. initView bounds each
 * input, reads the extras and calls choose to show the order's current mode. choose keeps fangshi,
 * the icons and the enabled inputs in step. commit checks the inputs of the chosen mode, fills
 * UpdateFenRunRequest with "0" in the fields that mode does not use, and posts it.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.UpdateFenRunRequest;
import com.zallavik.tma.goods.utils.StringUtils;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 分润修改: changes the profit-sharing mode of one dispatch order, opened from its detail with
 * extras deliveryId, type (brokerTollType "1" 定额, "2" 定率, "3" 定额+价差), num1 (amount), num2
 * (ratio as a fraction) and num3 (price difference). The ratio is typed and sent as a percentage,
 * as on the dispatch screen. On success the detail reloads (J_DDD_XIANGQING).
 */
public class JFenRunFangShiActivity extends BaseActivity {

    @BindView(R.id.iv_dinge)
    ImageView ivDinge;
    @BindView(R.id.et_dinge)
    EditText etDinge;
    @BindView(R.id.iv_dinglv)
    ImageView ivDinglv;
    @BindView(R.id.et_dinglv)
    EditText etDinglv;
    @BindView(R.id.iv_dinge_chajia)
    ImageView ivDingeChajia;
    @BindView(R.id.et_chajia1)
    EditText etChajia1;
    @BindView(R.id.et_chajia2)
    EditText etChajia2;

    /**
     * Read once from the extras in initView and sent unchanged with each commit; it is null if the
     * extra is missing.
     */
    private String deliveryId;
    /**
     * The chosen mode: 1 定额, 2 定率, 3 定额+价差 (the brokerTollType values).
     */
    private int fangshi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_j_fenrun_fangshi;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("分润修改");
        // Amount inputs are bounded from 0 to 10000000000 and the ratio input from 0 to 100,
        // because the ratio is typed as a percentage.
        etDinge.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});
        etDinglv.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "100", 1)});
        etChajia1.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});
        etChajia2.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});

        // Extras are read as strings and any of them may be null; each branch below checks its own
        // value before using it.
        deliveryId = getIntent().getStringExtra("deliveryId");
        String type = getIntent().getStringExtra("type");
        String num1 = getIntent().getStringExtra("num1");
        String num2 = getIntent().getStringExtra("num2");
        String num3 = getIntent().getStringExtra("num3");

        // The current mode and values of the order are shown first.
        if ("2".equals(type)) {
            // fangshi starts at 0, so this first call to choose never takes its early return and
            // always sets the icons and enabled inputs.
            choose(2);
            if (!TextUtils.isEmpty(num2)) {
                // Turns the stored fraction into the typed percentage. num2 "0.07" becomes
                // BigDecimal 0.07, and movePointRight(2) gives 7. Multiplying the double by 100
                // would give 7.000000000000001 instead. num2 must be numeric, or parseDouble
                // throws.
                etDinglv.setText(StringUtils.strDeleteDecimalPoint(BigDecimal.valueOf(Double.parseDouble(num2)).movePointRight(2), false));
            }
        } else if ("3".equals(type)) {
            choose(3);
            if (!TextUtils.isEmpty(num1)) {
                etChajia1.setText(StringUtils.strDeleteDecimalPoint(num1, false));
            }
            if (!TextUtils.isEmpty(num3)) {
                etChajia2.setText(StringUtils.strDeleteDecimalPoint(num3, false));
            }
        } else {
            // Any type other than "2" or "3", including null, falls back to mode 1.
            choose(1);
            if (!TextUtils.isEmpty(num1)) {
                etDinge.setText(StringUtils.strDeleteDecimalPoint(num1, false));
            }
        }
    }

    @OnClick({R.id.ll_dinge, R.id.ll_dinglv, R.id.ll_dinge_chajia, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dinge:
                choose(1);
                break;
            case R.id.ll_dinglv:
                choose(2);
                break;
            case R.id.ll_dinge_chajia:
                choose(3);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * Marks the chosen mode, enables only its inputs and clears the others, so values of another
     * mode are never sent.
     */
    private void choose(int mode) {
        // Choosing the current mode again returns early, so its typed value is not cleared.
        if (fangshi == mode) {
            return;
        }
        fangshi = mode;
        ivDinge.setImageResource(mode == 1 ? R.drawable.j_transport_diaodu_check_s : R.drawable.j_transport_diaodu_check);
        ivDinglv.setImageResource(mode == 2 ? R.drawable.j_transport_diaodu_check_s : R.drawable.j_transport_diaodu_check);
        ivDingeChajia.setImageResource(mode == 3 ? R.drawable.j_transport_diaodu_check_s : R.drawable.j_transport_diaodu_check);
        etDinge.setEnabled(mode == 1);
        etDinglv.setEnabled(mode == 2);
        etChajia1.setEnabled(mode == 3);
        etChajia2.setEnabled(mode == 3);
        if (mode != 1) {
            etDinge.setText("");
        }
        if (mode != 2) {
            etDinglv.setText("");
        }
        if (mode != 3) {
            etChajia1.setText("");
            etChajia2.setText("");
        }
    }

    private void commit() {
        // All four inputs are read, but only those of the chosen mode are used; choose has already
        // emptied the others.
        String dinge = etDinge.getText().toString().trim();
        String dinglv = etDinglv.getText().toString().trim();
        String chajia1 = etChajia1.getText().toString().trim();
        String chajia2 = etChajia2.getText().toString().trim();

        UpdateFenRunRequest request = new UpdateFenRunRequest();
        request.setDeliveryId(deliveryId);
        // initView always calls choose, so fangshi is 1, 2 or 3 here and the last else stands for
        // mode 3.
        if (fangshi == 1) {
            if (TextUtils.isEmpty(dinge)) {
                CommonUtil.showSingleToast("请输入分润!");
                return;
            }
            request.setBrokerPeopleTollType("1");
            request.setBrokerPeopleTollAmount(dinge);
            // Fields the mode does not use are sent as "0", not left out.
            request.setBrokerPeopleTollRatio("0");
            request.setBrokerTollPriceDiff("0");
        } else if (fangshi == 2) {
            if (TextUtils.isEmpty(dinglv)) {
                CommonUtil.showSingleToast("请输入分润!");
                return;
            }
            request.setBrokerPeopleTollType("2");
            request.setBrokerPeopleTollAmount("0");
            // The percentage goes through parseDouble, so "15" is sent as "15.0" and "15.5" as
            // "15.5"; it is not turned back into a fraction.
            request.setBrokerPeopleTollRatio(Double.parseDouble(dinglv) + "");
            request.setBrokerTollPriceDiff("0");
        } else {
            if (TextUtils.isEmpty(chajia1)) {
                CommonUtil.showSingleToast("请输入定额金额!");
                return;
            }
            if (TextUtils.isEmpty(chajia2)) {
                CommonUtil.showSingleToast("请输入价差单价!");
                return;
            }
            // Only the price difference must be above 0. A fixed amount of "0" with a price
            // difference of "0.5" is still sent.
            if (Double.parseDouble(chajia2) <= 0) {
                CommonUtil.showSingleToast("价差单价必须大于0！");
                return;
            }
            request.setBrokerPeopleTollType("3");
            request.setBrokerPeopleTollAmount(chajia1);
            request.setBrokerPeopleTollRatio("0");
            request.setBrokerTollPriceDiff(chajia2);
        }

        // The screen stays open until _onNext runs, which toasts, posts the reload event and only
        // then finishes.
        ApiRef.getDefault().updateFenRun(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("修改成功");
                        RxBus.getInstance().post("J_DDD_XIANGQING", "");
                        finish();
                    }

                    // Nothing is done here, so after a failure the screen stays open and keeps the
                    // typed values for another try.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
