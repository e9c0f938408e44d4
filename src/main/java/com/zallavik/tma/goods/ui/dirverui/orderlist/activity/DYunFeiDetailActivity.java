/*
 * Shows the freight breakdown of one driver pay bill, which arrives as the "data" extra together
 * with a "carrierType" extra. initView records an analytics event, sets the title and passes the
 * bill to initData, which fills every row. A valStatus of "20" switches the screen to its settled
 * form: the amount actually received, the oil-card row, the unloading fee and the payment time.
 * Otherwise it shows the amount receivable. The view fields are filled by
 * DYunFeiDetailActivity_ViewBinding, and initData reads them, so binding must happen before
 * initView. Tapping the miscellaneous-fee row calls handMore, which expands or collapses its item
 * list.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.zallavik.tma.goods.ui.dirverui.orderlist.adapter.YunZaFeiAdapter;
import com.zallavik.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

public class DYunFeiDetailActivity extends BaseActivity {

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_d_yunfei_detail;
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(mContext, "drvier_ddd_checkfreightdetails");
        tvTitle.setText("运费明细");
        // The extra is cast straight to DataBean, so the caller must put that exact type under
        // "data".
        QueryPayBill_D_Response.DataBean dataBean = (QueryPayBill_D_Response.DataBean) getIntent().getExtras().get("data");
        carrierType=getIntent().getStringExtra("carrierType");
        initData(dataBean);
    }

    /**
     * Only created when the miscellaneous-fee list is actually shown.
     */
    private YunZaFeiAdapter adapter = null;
    /**
     * True only when the manage amount parses to more than zero; it gates whether the fee item
     * list is offered at all.
     */
    private boolean isShowTransAmount = false;

    private void initData(QueryPayBill_D_Response.DataBean dataBeanList) {
        String bankName = dataBeanList.getReceBankName();
        String bankNum = dataBeanList.getReceBankNum();
        String owner = dataBeanList.getReceBankOwner();
        if (TextUtils.isEmpty(bankName)) {
            // Null or empty bank fields are shown as "--" rather than left blank.
            tvBankname.setText("--");
        } else {
            tvBankname.setText(bankName);
        }
        if (TextUtils.isEmpty(bankNum)) {
            tvBanknum.setText("--");
        } else {
            tvBanknum.setText(bankNum);
        }
        if (TextUtils.isEmpty(owner)) {
            tvChikaren.setText("--");
        } else {
            tvChikaren.setText(owner);
        }
        //网银转账手续费
        if(dataBeanList.getPayFeeAmount() > 0 ){
            // The transfer fee row appears only for a positive fee and is shown with a minus sign
            // because it is deducted.
            ll_shouxvfei.setVisibility(View.VISIBLE);
            tvShouxvfei.setText("-"+ StringUtils.strDeleteDecimalPoint(dataBeanList.getPayFeeAmount(),false));
        }else {
            ll_shouxvfei.setVisibility(View.GONE);
        }
        if("20".equals(dataBeanList.getValStatus())){
            //已完成
            ll_dianka.setVisibility(View.VISIBLE);
            tv_yunfei.setText("已收运费");
            tv_yunfeigongshi.setText("已收运费=运输费用-亏损扣除-运杂费-手续费=已收运费+已收点卡");
            // Concatenating with "" turns the amount into text without passing it through
            // strDeleteDecimalPoint.
            tv_yingdeyunfei.setText(""+dataBeanList.getPayAmountAct());
            ll_time_zhifudaozhang.setVisibility(View.VISIBLE);
            // The unloading fee is hidden when empty or when it parses to zero, so "0.00" hides
            // it, while "15.5" shows as "-15.5" unformatted.
            if(TextUtils.isEmpty( dataBeanList.getDumpAmount())){
                ll_xiechefei.setVisibility(View.GONE);
            }else {
                if(0== Double.parseDouble(dataBeanList.getDumpAmount())){
                    ll_xiechefei.setVisibility(View.GONE);
                }else {
                    ll_xiechefei.setVisibility(View.VISIBLE);
                    tv_xiechefei.setText("-"+ dataBeanList.getDumpAmount());
                }
            }
        }else {
            tv_yunfei.setText("应收运费");
            ll_dianka.setVisibility(View.GONE);
            ll_xiechefei.setVisibility(View.GONE);
            // Unsettled bills show the receivable amount and hide every row that only makes sense
            // after payment.
            tv_yingdeyunfei.setText(""+dataBeanList.getPayAmount());
            ll_time_zhifudaozhang.setVisibility(View.GONE);
        }
        String transAmount = dataBeanList.getManageAmount();
        if (TextUtils.isEmpty(transAmount)) {
            ll_yunzafei.setVisibility(View.GONE);
            isShowTransAmount = false;
        } else {
            // A value such as "0" hides the row and clears isShowTransAmount, so the item list
            // stays hidden even if feeVoList has entries.
            if (Double.parseDouble(transAmount) > 0) {
                tv_yunzafei.setText("-" + StringUtils.strDeleteDecimalPoint(dataBeanList.getManageAmount(),true));
                ll_yunzafei.setVisibility(View.VISIBLE);
                isShowTransAmount = true;
            } else {
                ll_yunzafei.setVisibility(View.GONE);
                isShowTransAmount = false;
            }
        }
        // The deduction row is always shown with a minus sign, even when the amount is zero.
        tv_kuidunkouchu.setText("-" + StringUtils.strDeleteDecimalPoint(dataBeanList.getDeductAmount(),true));
        tvYunshuFeiyong.setText("" + StringUtils.strDeleteDecimalPoint(dataBeanList.getTransAmount(),false));
        tv_dianka.setText("" + StringUtils.strDeleteDecimalPoint(dataBeanList.getOilAmount(),true));
        //判断是否调度单位(是否显示金额数据)
        if(!"1".equals(carrierType)){
            // Any carrierType other than "1", including a missing extra, hides the amount block
            // and the formula.
            ll_diaodu_hide.setVisibility(View.GONE);
            ll_jisuangongshi.setVisibility(View.GONE);
        }
        // With no positive finish time the text view keeps whatever the layout gave it.
        if(dataBeanList.getPayFinishDate()>0){
            tv_daozhangshijian.setText(TimeUtils.getTimeString(dataBeanList.getPayFinishDate()));
        }
        if(isShowTransAmount && dataBeanList.getFeeVoList()!= null && dataBeanList.getFeeVoList().size() > 0){
            rv_yunzafei.setVisibility(View.VISIBLE);
            adapter = new YunZaFeiAdapter(dataBeanList.getFeeVoList());
            rv_yunzafei.setLayoutManager(new LinearLayoutManager(mContext));
            rv_yunzafei.setAdapter(adapter);
            iv_yunzafei_more.setVisibility(View.VISIBLE);
        }else {
            rv_yunzafei.setVisibility(View.GONE);
            iv_yunzafei_more.setVisibility(View.INVISIBLE);
        }
        // handMore inverts the visibility chosen just above, so in the branch with fee items the
        // list starts collapsed with the more_1 icon.
        handMore();

        // The insurance row needs all four: a settled bill, payer type "2", flag "1" and a
        // non-empty amount.
        if("20".equals(dataBeanList.getValStatus())  && "2".equals(dataBeanList.getGoodsInsurancePayerType()) && "1".equals(dataBeanList.getGoodsInsuranceFlag()) && !TextUtils.isEmpty(dataBeanList.getGoodsInsuranceAmount())){
            ll_picc.setVisibility(View.VISIBLE);
            tv_picc_money.setText(StringUtils.strDeleteDecimalPoint(dataBeanList.getGoodsInsuranceAmount(),false));
        }else {
            ll_picc.setVisibility(View.GONE);
        }

    }

    /**
     * Wired to the ll_yunzafei row by the binding class; no other id is acted on.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yunzafei:
                handMore();
                break;
            default:
                break;
        }
    }

    /**
     * Filled by DYunFeiDetailActivity_ViewBinding and set back to null by its unbind, after which
     * these must not be used.
     */
    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    TextView tvBankname;
    TextView tvChikaren;
    TextView tvBanknum;
    TextView tvYunshuFeiyong;
    TextView tvShouxvfei;
    TextView tv_yingdeyunfei;
    TextView tv_kuidunkouchu;
    TextView tv_yunzafei;
    LinearLayout ll_shouxvfei;
    LinearLayout ll_diaodu_hide;
    LinearLayout ll_jisuangongshi;
    LinearLayout ll_dianka;
    TextView tv_tishi;
    TextView tv_dianka;
    TextView tv_yunfeigongshi;
    TextView tv_yunfei;
    View ll_xiechefei;
    TextView tv_xiechefei;
    TextView tv_daozhangshijian;
    RecyclerView rv_yunzafei;
    ImageView iv_yunzafei_more;
    View ll_time_zhifudaozhang;
    View ll_yunzafei;
    View ll_picc;
    TextView tv_picc_money;
    private String carrierType;

    //切换运杂费明细的展开/收起
    private void handMore(){
        // Expanding shows more_2 and collapsing shows more_1, so the icon always tracks the list
        // state.
        if(rv_yunzafei.getVisibility() == View.GONE){
            iv_yunzafei_more.setImageResource(R.drawable.more_2);
            rv_yunzafei.setVisibility(View.VISIBLE);
        }else{
            iv_yunzafei_more.setImageResource(R.drawable.more_1);
            rv_yunzafei.setVisibility(View.GONE);
        }
    }

}
