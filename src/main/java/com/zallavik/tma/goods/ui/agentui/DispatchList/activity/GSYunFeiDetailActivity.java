/*
 * Shows the freight payment detail of one bill. initView sets the title, reads the DataBean stored
 * under the "data" intent extra and passes it to initData. initData fills the bank, amount,
 * arrival-date and insurance views from that bean. The value status picks which amount and label
 * appear. The bound view fields must be set before initView runs, or its setText calls fail.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_GS_Response;
import com.zallavik.tma.goods.utils.StringUtils;

/**
 * Description :运费明细
 */

public class GSYunFeiDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    @BindView(R.id.tv_chikaren)
    TextView tvChikaren;
    @BindView(R.id.tv_banknum)
    TextView tvBanknum;
    @BindView(R.id.tv_feiyong)
    TextView tvFeiyong;
    @BindView(R.id.tv_wenxintishi)
    TextView tv_wenxintishi;
    @BindView(R.id.tv_feiyong_title)
    TextView tv_feiyong_title;
    @BindView(R.id.tv_daozhangshijian)
    TextView tv_daozhangshijian;
    @BindView(R.id.ll_picc)
    View ll_picc;
    @BindView(R.id.tv_picc_money)
    TextView tv_picc_money;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gs_yunfei_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("运费明细");
        Bundle bundle = getIntent().getExtras();
        // Requires the intent to carry extras holding a DataBean under "data": a missing bundle
        // throws NullPointerException and a value of another type throws ClassCastException.
        QueryPayBill_GS_Response.DataBean bean = (QueryPayBill_GS_Response.DataBean) bundle.get("data");
        initData(bean);
    }

    private void initData(QueryPayBill_GS_Response.DataBean bean) {
        String receBankName = bean.getReceBankName();
        String receBankNum = bean.getReceBankNum();
        String receBankOwner = bean.getReceBankOwner();
        // Null and empty strings both show "--", so the bank rows never stay blank.
        if (TextUtils.isEmpty(receBankName)) {
            tvBankname.setText("--");
        } else {
            tvBankname.setText(receBankName);
        }
        if (TextUtils.isEmpty(receBankNum)) {
            tvBanknum.setText("--");
        } else {
            tvBanknum.setText(receBankNum);
        }
        if (TextUtils.isEmpty(receBankOwner)) {
            tvChikaren.setText("--");
        } else {
            tvChikaren.setText(receBankOwner);
        }
        // Status "20" shows the actual paid amount under the collected label; any other status,
        // including null, shows the planned amount under the receivable label.
        if ("20".equals(bean.getValStatus())) {
            tv_feiyong_title.setText("已收费用：");
            tvFeiyong.setText("" + StringUtils.strDeleteDecimalPoint(bean.getPayAmountAct(), true));
        } else {
            tv_feiyong_title.setText("应收费用：");
            tvFeiyong.setText("" + StringUtils.strDeleteDecimalPoint(bean.getPayAmount(), true));
        }
        //到账时间
        if (bean.getPayFinishDate() > 0) {
            // Only positive timestamps are formatted; zero or negative leaves whatever text the
            // layout gave this view.
            tv_daozhangshijian.setText(TimeUtils.getTimeString(bean.getPayFinishDate()));
        }

        // The tip text is always cleared here, whatever the bean holds.
        tv_wenxintishi.setText("");
        // All four checks must pass for the insurance row to show: status "20", payer type "2",
        // flag "1" and a non-empty amount. Any other case hides it with GONE, so it takes no
        // space.
        if ("20".equals(bean.getValStatus()) &&
                "2".equals(bean.getGoodsInsurancePayerType())
                && "1".equals(bean.getGoodsInsuranceFlag())
                && !TextUtils.isEmpty(bean.getGoodsInsuranceAmount())) {
            ll_picc.setVisibility(View.VISIBLE);
            tv_picc_money.setText(StringUtils.strDeleteDecimalPoint(bean.getGoodsInsuranceAmount(), false));
        } else {
            ll_picc.setVisibility(View.GONE);
        }

    }
}
