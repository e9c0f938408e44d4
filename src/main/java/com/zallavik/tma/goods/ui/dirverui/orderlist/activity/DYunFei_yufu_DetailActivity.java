/*
 * Shows a driver the freight breakdown of one order, read from a QueryPayBill_D_Response.DataBean
 * passed in the launching Intent. initView pulls the bean plus the carrierType and settleStatus
 * strings from the extras and hands the bean to initData, which fills the views bound by the
 * matching _ViewBinding class. Two status codes steer the screen: settleStatus decides whether the
 * prepayment receiving-account block appears, and the bean's valStatus decides whether the settled
 * figures (actual amount, fee, card and unloading rows) or the unsettled payable amount are shown.
 * Empty text fields are rendered as "--".
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.zallavik.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * initPresenter is empty, so everything shown comes from the Intent extras and nothing is loaded
 * by this class itself.
 */
public class DYunFei_yufu_DetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_yunshufeiyong)
    TextView tvYunshuFeiyong;
    @BindView(R.id.tv_shouxvfei)
    TextView tvShouxvfei;

    @BindView(R.id.tv_dianka)
    TextView tv_dianka;
    @BindView(R.id.tv_kuidunkouchu)
    TextView tv_kuidunkouchu;
    @BindView(R.id.tv_yingdeyunfei)
    TextView tv_yingdeyunfei;
    @BindView(R.id.tv_yunzafei)
    TextView tv_yunzafei;
    @BindView(R.id.ll_shouxvfei)
    LinearLayout ll_shouxvfei;
    @BindView(R.id.ll_diaodu_hide)
    LinearLayout ll_diaodu_hide;//调度隐藏
    @BindView(R.id.ll_jisuangongshi)
    LinearLayout ll_jisuangongshi;//调度隐藏 计算公式
    @BindView(R.id.ll_dianka)
    LinearLayout ll_dianka;//点卡
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.tv_yunfeigongshi)
    TextView tv_yunfeigongshi;
    @BindView(R.id.tv_yunfei)
    TextView tv_yunfei;
    @BindView(R.id.ll_xiechefei)
    View ll_xiechefei;//卸车费
    @BindView(R.id.tv_xiechefei)
    TextView tv_xiechefei;

    //司机待付款，预付信息待收款
    @BindView(R.id.ll_yufu_weikuan)
    LinearLayout ll_yufu_weikuan;
    @BindView(R.id.tv_bankname_yufu)
    TextView tv_bankname_yufu;
    @BindView(R.id.tv_chikaren_yufu)
    TextView tv_chikaren_yufu;
    @BindView(R.id.tv_banknum_yufu)
    TextView tv_banknum_yufu;
    @BindView(R.id.tv_shouxvfei_yufu)
    TextView tv_shouxvfei_yufu;
    @BindView(R.id.tv_yingdeyunfei_yufu)
    TextView tv_yingdeyunfei_yufu;
    /**
     * Read from the Intent in initView; any value other than "1", null included, makes initData
     * hide ll_diaodu_hide and ll_jisuangongshi.
     */
    private String carrierType;
    /**
     * Read from the Intent in initView; only "1" shows the prepayment block ll_yufu_weikuan,
     * anything else, null included, hides it.
     */
    private String settleStatus;


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Records the analytics event on each open of the screen, before any data is read.
        MobclickAgent.onEvent(mContext,"drvier_ddd_checkfreightdetails");
        tvTitle.setText("运费明细");
        Bundle bundle=getIntent().getExtras();
        // Precondition: the Intent must carry extras with a "data" entry holding a DataBean;
        // getExtras returning null or an entry of another type throws here, and a missing entry
        // yields null, which initData dereferences at once.
        QueryPayBill_D_Response.DataBean data_recp=(QueryPayBill_D_Response.DataBean)bundle.get("data");
        carrierType=getIntent().getStringExtra("carrierType");
        settleStatus=getIntent().getStringExtra("settleStatus");
        initData(data_recp);
    }
    /**
     * Fills views in a fixed order: prepayment block, main receiving account, the branch on
     * valStatus, the deduction rows filled for every status, and last the carrierType hiding.
     */
    private void initData(QueryPayBill_D_Response.DataBean data_rece) {
        // Only the block's visibility depends on settleStatus; the prepayment texts below are set
        // in every case.
        if("1".equals(settleStatus)){
            ll_yufu_weikuan.setVisibility(View.VISIBLE);
        }else{
            ll_yufu_weikuan.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(data_rece.getPrepayReceBankName())) {
            tv_bankname_yufu.setText("--");
        } else {
            tv_bankname_yufu.setText(data_rece.getPrepayReceBankName());
        }
        if (TextUtils.isEmpty(data_rece.getPrepayReceBankNum())) {
            tv_banknum_yufu.setText("--");
        } else {
            // The prepayment card number goes through StringUtils.bankNum before display, while
            // the main card number at tvBanknum is shown as stored.
            tv_banknum_yufu.setText(StringUtils.bankNum(data_rece.getPrepayReceBankNum()));
        }
        if (TextUtils.isEmpty(data_rece.getPrepayReceBankOwner())) {
            tv_chikaren_yufu.setText("--");
        } else {
            tv_chikaren_yufu.setText(data_rece.getPrepayReceBankOwner());
        }
        if (TextUtils.isEmpty(data_rece.getPrepayPayFeeAmount())) {
            tv_shouxvfei_yufu.setText("--");
        } else {
            tv_shouxvfei_yufu.setText(data_rece.getPrepayPayFeeAmount());
        }
        if (TextUtils.isEmpty(data_rece.getPrepayTotAmount())) {
            tv_yingdeyunfei_yufu.setText("--");
        } else {
            tv_yingdeyunfei_yufu.setText(data_rece.getPrepayTotAmount());
        }



        String bankname= data_rece.getReceBankName();
        String banknum= data_rece.getReceBankNum();
        String chikaren=data_rece.getReceBankOwner();
        if(TextUtils.isEmpty(bankname)){
            tvBankname.setText("--");
        }else{
            tvBankname.setText(bankname);
        }
        if(TextUtils.isEmpty(banknum)){
            tvBanknum.setText("--");
        }else{
            tvBanknum.setText(banknum);
        }
        if(TextUtils.isEmpty(chikaren)){
            tvChikaren.setText("--");
        }else{
            tvChikaren.setText(chikaren);
        }

        //已收运费
        if("20".equals(data_rece.getValStatus())){
            ll_shouxvfei.setVisibility(View.VISIBLE);//已付手续费
            ll_dianka.setVisibility(View.VISIBLE);//点卡
            // Prefixes "-" to the raw fee string, so a fee of "2.5" reads "-2.5".
            tvShouxvfei.setText("-"+data_rece.getPayFeeAmount());//已收手续费
            tv_yunfei.setText("已收运费");
            tv_yunfeigongshi.setText("已收运费=运输费用-亏损扣除-运杂费-手续费=已收运费+已收点卡");//实付运费公式
            tv_yingdeyunfei.setText(""+data_rece.getPayAmountAct());//实付运费

            // The unloading-fee row shows only for a nonblank amount that parses to a nonzero
            // number: "" or "0.00" hides it, "35.5" shows "-35.5"; a non-numeric string makes
            // Double.parseDouble throw NumberFormatException.
            if(TextUtils.isEmpty(data_rece.getDumpAmount())){
                ll_xiechefei.setVisibility(View.GONE);
            }else{//有卸车费
                if(0.0==Double.parseDouble(data_rece.getDumpAmount())){
                    ll_xiechefei.setVisibility(View.GONE);
                }else{
                    ll_xiechefei.setVisibility(View.VISIBLE);
                    tv_xiechefei.setText("-"+data_rece.getDumpAmount());//卸车费
                }
            }

        }else{
            // Unsettled orders hide the fee, card and unloading rows, so values written into them
            // further down stay invisible.
            tv_yunfei.setText("应得运费");
            ll_shouxvfei.setVisibility(View.GONE);
            ll_dianka.setVisibility(View.GONE);
            ll_xiechefei.setVisibility(View.GONE);
            tv_yingdeyunfei.setText(""+data_rece.getPayAmount());//未付运费
        }

        // These four rows are filled for every valStatus; tv_dianka is set even when ll_dianka is
        // hidden. The deduction rows get a "-" prefix, the transport cost none, and the transport
        // cost is the only one passed false to strDeleteDecimalPoint.
        tv_yunzafei.setText("-" + StringUtils.strDeleteDecimalPoint(data_rece.getManageAmount(),true));
        tv_kuidunkouchu.setText("-" + StringUtils.strDeleteDecimalPoint(data_rece.getDeductAmount(),true));
        tvYunshuFeiyong.setText("" + StringUtils.strDeleteDecimalPoint(data_rece.getTransAmount(),false));//运输费用
        tv_dianka.setText("" + StringUtils.strDeleteDecimalPoint(data_rece.getOilAmount(),true));
        // Only hides; with carrierType "1" the two layouts keep whatever visibility the layout
        // file gives them.
        if (!"1".equals(carrierType)) {
            ll_diaodu_hide.setVisibility(View.GONE);
            ll_jisuangongshi.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound by the _ViewBinding class, since each lookup
        // there is a required one and throws when the id is absent.
        return R.layout.activity_d_yunfei_yufu_detail;
    }
}
