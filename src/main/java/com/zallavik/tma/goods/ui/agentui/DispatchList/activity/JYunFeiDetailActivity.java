/*
 * Shows a read-only breakdown of a freight payment passed in as a QueryPayBill_J_Response.DataBean
 * extra. initView records an analytics event and hands the bean to initData. initData fills the
 * bank fields, picks the fee title, mode text and formula hint from valStatus and brokerTollType,
 * and shows the fee and insurance rows only when their values apply. Nothing is reloaded later, so
 * the screen reflects the bean as it was at launch.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_J_Response;
import com.zallavik.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

/**
 * 运费明细
 */
public class JYunFeiDetailActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    LinearLayout ll_shouxvfei;
    TextView tvYunshuFeiyong;//运费
    TextView tvFangshi; //模式
    TextView tvShouxvfei;//手续费
    TextView tvFeiyong;//费用
    TextView tvBankname;//银行名称
    TextView tvBanknum;//银行账号
    TextView tvChikaren;//持卡人
    TextView tv_feiyong_title;//费用标题（已收费用或者应收费用）
    TextView tv_wenxintishi;//文字提示
    TextView tv_daozhangshijian;//到账时间
    TextView tv_yunfei_tip;//运输费用文字提示
    View ll_picc;//是否存在人保费
    TextView tv_picc_money;//人保费
    LinearLayout ll_dinglv_show;

    LinearLayout ll_yunshufeiyong;

    View ll_mingxi;
    View ll_fenrun;
    View ll_wl_hide1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_j_yunfei_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("运费明细");
        // Counts each opening of this screen with the analytics library.
        MobclickAgent.onEvent(mContext, "owner_ddd_checkfreightdetails");

        Bundle bundle = getIntent().getExtras();
        // The bean is required under the key "data".
        QueryPayBill_J_Response.DataBean data = (QueryPayBill_J_Response.DataBean) bundle.get("data");
        initData(data);
    }

    private void initData(QueryPayBill_J_Response.DataBean data) {


        String bankName = data.getReceBankName();//银行名称
        String bankNo = data.getReceBankNum();//账户
        String bankUser = data.getReceBankOwner();//持卡人
        // A null or empty bank value shows "--" instead of a blank.
        if (TextUtils.isEmpty(bankName)) {
            tvBankname.setText("--");
        } else {
            tvBankname.setText(bankName);
        }
        if (TextUtils.isEmpty(bankNo)) {
            tvBanknum.setText("--");
        } else {
            tvBanknum.setText(bankNo);
        }
        if (TextUtils.isEmpty(bankUser)) {
            tvChikaren.setText("--");
        } else {
            tvChikaren.setText(bankUser);
        }

        // The fee row appears only for a positive amount; zero or below hides it.
        if (data.getPayFeeAmount() > 0) {
            ll_shouxvfei.setVisibility(View.VISIBLE);
            tvShouxvfei.setText(StringUtils.strDeleteDecimalPoint(data.getPayFeeAmount(), false) + "元");
        } else {
            ll_shouxvfei.setVisibility(View.GONE);
        }

        // valStatus "20" selects the 已收 title and the formulas that subtract the fee; any other
        // value uses the 应收 wording.
        if ("20".equals(data.getValStatus())) {
            tv_feiyong_title.setText("已收费用：");
            //模式
            if ("2".equals(data.getBrokerTollType())) {
                // Ratio mode shows the ratio times 100 as a percent, e.g. 0.05 becomes 5 before
                // formatting, and shows the settlement row the formula uses.
                tvFangshi.setText("定率：" + StringUtils.strDeleteDecimalPoint(BigDecimal.valueOf(data.getBrokerTollRatio()).movePointRight(2), false) + "%");
                ll_dinglv_show.setVisibility(View.VISIBLE);
                tv_yunfei_tip.setText("已收费用=运输结算费用*费用分配定率-手续费");
                ll_yunshufeiyong.setVisibility(View.VISIBLE);
            } else {
                // Any type other than "2" is shown as a fixed amount and hides the settlement row.
                tvFangshi.setText("定额：" + StringUtils.strDeleteDecimalPoint(data.getBrokerTollAmount(), false) + "元");
                ll_dinglv_show.setVisibility(View.VISIBLE);
                tv_yunfei_tip.setText("已收费用=定额额度-手续费");
                ll_yunshufeiyong.setVisibility(View.GONE);
            }
        } else {
            tv_feiyong_title.setText("应收费用：");
            //模式
            if ("2".equals(data.getBrokerTollType())) {
                tvFangshi.setText("定率：" + StringUtils.strDeleteDecimalPoint(BigDecimal.valueOf(data.getBrokerTollRatio()).movePointRight(2), false) + "%");
                ll_dinglv_show.setVisibility(View.VISIBLE);
                tv_yunfei_tip.setText("应收费用=运输结算费用*费用分配定率");
                ll_yunshufeiyong.setVisibility(View.VISIBLE);
            } else {
                tvFangshi.setText("定额：" + StringUtils.strDeleteDecimalPoint(data.getBrokerTollAmount(), false) + "元");
                ll_dinglv_show.setVisibility(View.VISIBLE);
                tv_yunfei_tip.setText("应收费用=定额额度");
                ll_yunshufeiyong.setVisibility(View.GONE);
            }
        }

        //运输结算费用
        tvYunshuFeiyong.setText(StringUtils.strDeleteDecimalPoint(data.getPayAmount(), true) + "元");

        //费用赋值
        if ("20".equals(data.getValStatus())) {
            // Both statuses show payAmountAct; only the title above it differs.
            tvFeiyong.setText(StringUtils.strDeleteDecimalPoint(data.getPayAmountAct(), true) + "");
        } else {
            tvFeiyong.setText(StringUtils.strDeleteDecimalPoint(data.getPayAmountAct(), true) + "");
        }
        //到账时间
        if (data.getPayFinishDate() > 0) {
            // A non-positive finish date leaves the arrival time text as the layout sets it.
            tv_daozhangshijian.setText(TimeUtils.getTimeString(data.getPayFinishDate()));
        }

        //是否显示人保费
        if ("20".equals(data.getValStatus()) && "2".equals(data.getGoodsInsurancePayerType())
                && "1".equals(data.getGoodsInsuranceFlag())
                && !TextUtils.isEmpty(data.getGoodsInsuranceAmount())) {
            // The insurance row needs status "20", payer type "2", flag "1" and a non-empty
            // amount; if any of these fails it is hidden.
            ll_picc.setVisibility(View.VISIBLE);
            tv_picc_money.setText(StringUtils.strDeleteDecimalPoint(data.getGoodsInsuranceAmount(), false));
        } else {
            ll_picc.setVisibility(View.GONE);
        }
    }

}
