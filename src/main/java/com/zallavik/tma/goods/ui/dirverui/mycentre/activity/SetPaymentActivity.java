/*
 * Shows whether a payment password already exists and offers the matching action: the set row when
 * none exists, the reset row when one does. The server query runs in initView and again in
 * onRestart, so returning from the set or modify screen refreshes which row is visible. Clicks on
 * either row open those screens, and the back icon closes this one.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.responsebean.IsSetPayPassword;

import butterknife.BindView;
import butterknife.OnClick;

public class SetPaymentActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.annual_date)
    TextView annualDate;
    @BindView(R.id.set_pay_password)
    LinearLayout setPayPassword;
    @BindView(R.id.reset_pay_password)
    LinearLayout resetPayPassword;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_payment;
    }

    @Override
    public void initView() {
        setTitle("支付密码设置");
        // isData being true means a password is already set; a successful reply leaves exactly one
        // of the two rows visible and hides the other.
        ApiRef.getDefault().queryPyaPassword(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<IsSetPayPassword>(mContext) {
            // Errors are ignored, so both rows keep whatever visibility they already had, which on
            // the first load is the layout's default.
            @Override
            protected void _onError(String message) {

            }

            @Override
            protected void _onNext(IsSetPayPassword isSetPayPassword) {
                if (isSetPayPassword.isData()) {
                    setPayPassword.setVisibility(View.GONE);
                    resetPayPassword.setVisibility(View.VISIBLE);
                } else {
                    setPayPassword.setVisibility(View.VISIBLE);
                    resetPayPassword.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ApiRef.getDefault().queryPyaPassword(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<IsSetPayPassword>(mContext) {
            @Override
            protected void _onError(String message) {

            }

            @Override
            protected void _onNext(IsSetPayPassword isSetPayPassword) {
                if (isSetPayPassword.isData()) {
                    setPayPassword.setVisibility(View.GONE);
                    resetPayPassword.setVisibility(View.VISIBLE);
                } else {
                    setPayPassword.setVisibility(View.VISIBLE);
                    resetPayPassword.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Dispatches the three clickable views; tvReset and annualDate are bound as fields but receive
     * no clicks through this handler.
     */
    @OnClick({R.id.iv_back, R.id.set_pay_password, R.id.reset_pay_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.set_pay_password:
                startActivity(InitialSetPayActivity.class);
                break;
            case R.id.reset_pay_password:
                startActivity(ModifyPaymentActivity.class);
                break;
            default:
        }
    }
}
