/*
 * Handles paying with an oil card by scanning a code. initView opens the scanner at once, and a
 * scanned value whose length isn't 20 is sent to consumeStatus to fill in the price, unit price,
 * quantity, merchant and product. The confirm button first asks whether a payment password is set,
 * and if so shows a password dialog. The typed password goes to passwordCheck, and the data it
 * returns goes to consume together with scanResult, the stored oil user id and the current time.
 * On success the activity opens the consumption record screen and closes. scanResult, pricec and
 * mDialogWidget carry state between these asynchronous steps.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.OilRxSubscriber;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.api.OilApi;
import com.zallavik.tma.goods.bean.driver.requestbean.CheckPasswordRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.PayMessageRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.PayRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.CheckPasswordResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.PayMessageResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.IsSetPayPassword;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.PayPasswordView;
import com.zallavik.tma.goods.widget.dialog.DialogWidget;

/**
 *
 油卡消费接口
 */
public class PaymentActivity extends BaseActivity implements View.OnClickListener {

    private String IfPayFlag;
    private Button notarize;

    private TextView commodity;
    private TextView prices;
    private TextView operatorname;
    private TextView viewById;
    TextView goodsName;

    /**
     * The request code onActivityResult matches on to recognise the scanner's result.
     */
    private final static int SCANNIN_GREQUEST_CODE = 1;
    private static final int CHOICE_SERVER_CODE = 2;
    /**
     * scanResult is set from the scanner and reused later by pay(). pricec holds the raw total
     * price from consumeStatus and is shown in the password view.
     */
    private String scanResult;
    private String pricec;
    /**
     * Created in onClick and dismissed, then nulled, by either dialog callback.
     */
    private DialogWidget mDialogWidget;
    int userIds;
    int businesstypeIds;
    int settleTypes;
    int cardIds;
    @Override
    public void initView() {
        commodity = findViewById(R.id.commodity);
        prices = findViewById(R.id.price);
        operatorname = findViewById(R.id.operatorname);
        viewById = findViewById(R.id.number);
        notarize = findViewById(R.id.notarize);
        // onClick acts only for the notarize button's id.
        notarize.setOnClickListener(this);
        // The scanner is launched last, so every view field is set before its result can arrive.
        initIntent();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The scanned text is read from the "msg" extra.
                    Bundle bundle = data.getExtras();
                    scanResult = null;
                    scanResult = bundle.getString("msg");
                    // Only a value whose length isn't 20 loads payment details; a 20-character
                    // value leaves the fields unchanged.
                    if (scanResult.length()!=20){
                        // With no stored oil user id, a toast is shown and the screen closes
                        // before any request.
                        if (TextUtils.isEmpty((String) SPUtils.get("OIL_USER_ID",""))){
                            CommonUtil.showSingleToast(this,"您暂无油卡充值记录，无法使用该功能");
                            finish();
                            return;
                        }
                        OilApi.getDefault()
                                .consumeStatus(CommonUtil.getRequestBody(new PayMessageRequest(scanResult)))
                                .compose(RxSchedulers.<PayMessageResponse>io_main())
                                .subscribe(new OilRxSubscriber<PayMessageResponse>(this,true) {
                                    @Override
                                    protected void _onNext(PayMessageResponse payMessageResponse) {
                                        // Concatenating with "" keeps the unformatted total for
                                        // the dialog, while the text views show values formatted
                                        // by strDeleteDecimalPoint.
                                        pricec = payMessageResponse.getData().getTotalPrice()+"";
                                        prices.setText(StringUtils.strDeleteDecimalPoint(payMessageResponse.getData().getTotalPrice(),true));
                                        commodity.setText(StringUtils.strDeleteDecimalPoint(payMessageResponse.getData().getUnitPrice(),true)+"点");
                                        viewById.setText(StringUtils.strDeleteDecimalPoint(payMessageResponse.getData().getNumber(),false));
                                        operatorname.setText(payMessageResponse.getData().getMerchantName());
                                        // goodsName is assigned by the generated binding class,
                                        // not by findViewById in initView.
                                        goodsName.setText(payMessageResponse.getData().getProductName());
                                    }
                                    @Override
                                    protected void _onError(String message) {

                                    }
                                });
                    }
                } else {
                    // If the scan is cancelled or fails, the payment screen closes too.
                    finish();
                }
                break;

        }
    }
    //开启扫描
    private void initIntent() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The scanner receives the type "postmarket" in its extras.
        bundle.putString("type", "postmarket");
        intent.putExtras(bundle);
        intent.setClass(this,CaptureActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing CaptureActivity in the
        // task rather than stacking another instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notarize:
                ApiRef.getDefault().queryPyaPassword(CommonUtil.getRequestBody(new BaseRequestBean()))
                        .compose(RxSchedulers.<IsSetPayPassword>io_main())
                        .subscribe(new RxSubscriber<IsSetPayPassword>(mContext, true) {
                            @Override
                            protected void _onNext(IsSetPayPassword o) {
                                // The dialog appears only when the server reports that a payment
                                // password exists; otherwise the user is told to set one.
                                if (o.isData()) {
                                    // The dialog view is built from the current pricec, so it
                                    // shows whatever total the last consumeStatus reply stored.
                                    mDialogWidget = new DialogWidget(PaymentActivity.this, getDecorViewDialog());
                                    mDialogWidget.show();
                                }else{
                                    CommonUtil.showSingleToast(PaymentActivity.this, "您暂未设置支付密码，为保证您的账户安全，请前往个人中心设置支付密码");
                                }
                            }

                            @Override
                            protected void _onError(String message) {
                            }

                        });
                break;
        }
    }

    /**
     * * 支付接口--
     */
    private void pay(String passwordss) {
        // The request carries the scanned code, the stored oil user id, the value returned by the
        // password check and the current time in milliseconds as text.
        OilApi.getDefault()
                .consume(CommonUtil.getRequestBody(new PayRequest(scanResult, (String) SPUtils.get("OIL_USER_ID",""), passwordss, System.currentTimeMillis() + "")))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new OilRxSubscriber<BaseResposeBean>(this,false) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast(PaymentActivity.this,"支付成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("OIL_POINT_CARD_CALLBACK_LIST","0");
                        // On success the record screen opens and this screen finishes, so Back
                        // does not return to a paid scan.
                        startActivity(OizdetitleActivity.class,bundle);
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    //获取交易密码
    private void getPayment(String password) {
        ApiRef.getDefault().passwordCheck(CommonUtil.getRequestBody(new CheckPasswordRequest(password)))
                .compose(RxSchedulers.<CheckPasswordResponse>io_main())
                .subscribe(new RxSubscriber<CheckPasswordResponse>(mContext, true) {
                    @Override
                    protected void _onNext(CheckPasswordResponse checkPasswordResponse) {
                        String data = checkPasswordResponse.getData();
                        // The server's data from the password check, not the typed password,
                        // becomes the password argument of pay.
                        pay(data);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 密码输入框
     *
     * @return
     */
    protected View getDecorViewDialog() {
        return PayPasswordView.getInstance(pricec, this, new PayPasswordView.OnPayListener() {


            @Override
            public void onSurePay(String password) {
                // The dialog is dismissed and dropped before the check starts, so the next confirm
                // press builds a fresh one.
                mDialogWidget.dismiss();
                mDialogWidget = null;
                //获取校验密码接口
                getPayment(password);

            }

            @Override
            public void onCancelPay() {
                // Cancelling only closes the dialog and shows a toast; no request is sent.
                mDialogWidget.dismiss();
                mDialogWidget = null;
                Toast.makeText(PaymentActivity.this.getApplicationContext(), "交易已取消", Toast.LENGTH_SHORT).show();
            }
        }).getView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void initPresenter() {

    }
}
