/*
 * Lets the user transfer point cards, sending the cached bank card details with the request. The
 * available total arrives as the intent extra totalPoints and caps the input. A text watcher
 * limits the entry to seven integer digits and two decimals and previews 97% of it. Confirming
 * runs a chain of requests: check that a pay password exists, show the password dialog, verify the
 * password, then submit and open the record screen. Bank info is fetched into mBankBean in
 * initView and on every restart, and submission stops while it is missing.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.OilRxSubscriber;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.api.OilApi;
import com.zallavik.tma.goods.bean.driver.requestbean.SubmissionOilPointCardRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.BankInfoResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.CheckPasswordResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.OilRecordResposeBean;
import com.zallavik.tma.goods.bean.ref.responsebean.IsSetPayPassword;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.PayPasswordView;
import com.zallavik.tma.goods.widget.dialog.DialogWidget;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 点卡转让
 */
public class SellPointCardActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_num)
    TextView mBankNum;
    @BindView(R.id.tv_bank_ck_name)
    TextView tvBankCkName;
    @BindView(R.id.tv_bank_owner)
    TextView tvBankOwner;

    @BindView(R.id.et_tips_Turn_out)
    EditText etTipsTurnOut;
    @BindView(R.id.tv_confirm_all)
    TextView tvConfirmAll;
    @BindView(R.id.tv_amount_of_money)
    TextView tvAmountOfMoney;
    @BindView(R.id.tv_tips_ratio)
    TextView tvTipsRatio;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.linear_set_bank)
    LinearLayout linearSetBank;

    /**
     * Password dialog being shown; set in the pay-password callback and set back to null by both
     * PayPasswordView listeners after dismissing it.
     */
    private DialogWidget mDialogWidget;
    /**
     * Amount text captured just before the password dialog is built; getDecorViewDialog passes it
     * to PayPasswordView.
     */
    private String pricec;


    /**
     * Points available to transfer, read once from the intent (0.0 when absent); the confirm
     * button rejects any larger amount and the fill-all link copies it into the input.
     */
    private double totalPoints = 0.0;
    /**
     * Overwritten in initView by the SPUtils value under OIL_USER_ID (empty string if unset) and
     * sent with the submission.
     */
    private String oilUserId = "0";
    /**
     * Last bank info returned by getBank; null until a request succeeds, and
     * submissionOilPointCard stops with a toast while it is null.
     */
    private BankInfoResponse.DataBean mBankBean;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_point_card;
    }

    @Override
    public void initView() {
        setTitle("点卡转让");
        oilUserId = (String) SPUtils.get("OIL_USER_ID", "");
        totalPoints = getIntent().getDoubleExtra("totalPoints", 0.0d);
        etTipsTurnOut.setHint("目前共可转出" + StringUtils.strDeleteDecimalPoint(totalPoints, true) + "点卡");
        getBank();

        etTipsTurnOut.addTextChangedListener(new TextWatcher() {
            boolean deleteLastChar;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Flags a third decimal: for "1.234" the length 5 minus dot index 1 is 4, so
                // afterTextChanged trims the last character; for "1.23" the result is 3 and
                // nothing is trimmed.
                if (s.toString().contains(".")) {
                    if ((s.length() - s.toString().lastIndexOf(".")) >= 4) {
                        deleteLastChar = true;
                    } else {
                        deleteLastChar = false;
                    }
                }
                // Text that BigDecimal cannot parse, such as a lone ".", throws inside this try
                // and leaves the previous preview in place.
                try {
                    String str = etTipsTurnOut.getText().toString();
                    if ("".equals(str)) {
                        tvAmountOfMoney.setText("0");
                    } else {
                        // 97% of the entered points, truncated to two decimals
                        BigDecimal b1 = new BigDecimal(str);
                        BigDecimal b2 = new BigDecimal("0.97");
                        // For 12.35 the product is 11.9795, cut down to 11.97; for 100 it is
                        // 97.00.
                        double mul = b1.multiply(b2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                        tvAmountOfMoney.setText(StringUtils.strDeleteDecimalPoint(mul, true));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                if (deleteLastChar) {
                    // setText replaces the whole text and runs this watcher again on the shorter
                    // value; the cursor is then moved back to the end.
                    etTipsTurnOut.setText(editable.toString().substring(0, editable.toString().length() - 1));
                    etTipsTurnOut.setSelection(etTipsTurnOut.getText().length());
                }
                if (editable.toString().startsWith(".")) {
                    // A leading dot gets a 0 in front, so ".5" becomes "0.5" and stays parseable
                    // by BigDecimal and Double.parseDouble.
                    etTipsTurnOut.setText("0" + editable);
                    etTipsTurnOut.setSelection(etTipsTurnOut.getText().length());
                }
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                // Each check below removes the character just before the cursor, which is normally
                // the one just typed.
                int selectPosition = etTipsTurnOut.getSelectionStart();
                // Without a dot at most seven digits are kept: typing an eighth, as in "12345678",
                // deletes it again.
                if (posDot < 0) {
                    if (temp.length() <= 7) {
                        return;
                    } else {
                        editable.delete(selectPosition - 1, selectPosition);
                        return;
                    }
                }
                // With a dot, posDot equals the count of integer digits, which is held to seven as
                // well.
                if (posDot > 7) {
                    editable.delete(selectPosition - 1, selectPosition);
                    return;
                }
                // At most two decimals: in "3.456" the dot is at index 1 and 5 - 1 - 1 = 3 digits
                // follow, so one is removed.
                if (temp.length() - posDot - 1 > 2) {
                    editable.delete(selectPosition - 1, selectPosition);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Bank info is fetched again on return to this screen, so a card added through
        // MyBankCardsActivity is picked up.
        getBank();
    }

    /**
     * Shows the bank name and a masked card number; a missing number or bank name opens the ifBank
     * prompt.
     */
    private void returnBankIfon(BankInfoResponse.DataBean dataBean) {
        String returnBankNum;
        if (dataBean.getBankNum() != null) {
            returnBankNum = dataBean.getBankNum();
        } else {
            returnBankNum = "";
        }

        if (!"".equals(returnBankNum)) {
            int length = returnBankNum.length();
            // Masking keeps the first and last four characters, so "1234567890123456" becomes
            // "1234 **** **** 3456"; the number needs at least four characters or substring
            // throws.
            String s1 = returnBankNum.substring(0, 4);
            String s2 = returnBankNum.substring(length - 4, length);
            String encryptedBankNum = s1 + " **** **** " + s2;

            mBankNum.setText("（" + encryptedBankNum + "）");

            // "".equals is called on the literal, so a null name passes it without throwing and is
            // caught by the null check.
            if (!"".equals(dataBean.getBankName()) && dataBean.getBankName() != null) {
                bankName.setText(dataBean.getBankName() + "：");
            } else {
                bankName.setText("未维护银行卡信息" + "：");
                ifBank();
            }
        } else {
            mBankNum.setText("（未维护银行卡信息）");
            ifBank();
        }
    }

    @OnClick({R.id.linear_set_bank, R.id.tv_confirm_all, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_set_bank:
                startActivity(MyBankCardsActivity.class);
                break;
            case R.id.tv_confirm_all:
                // Fills the input with all available points; the watcher then recomputes the
                // preview and applies its length limits.
                etTipsTurnOut.setText(""+ StringUtils.strDeleteDecimalPoint(totalPoints,false));
                break;
            case R.id.btn_confirm:

                if ("".equals(etTipsTurnOut.getText().toString())) {
                    CommonUtil.showSingleToast("请输入转让点卡数！");
                    return;
                }

                double adjustment = Double.parseDouble(etTipsTurnOut.getText().toString());
                // Only amounts above 0 and no larger than totalPoints reach the confirm dialog;
                // the rest stop here with a toast.
                if (adjustment > totalPoints) {
                    CommonUtil.showSingleToast("余额不足!");
                } else if (adjustment <= 0) {
                    CommonUtil.showSingleToast("点卡转让必须大于0!");
                } else {


                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    builder.setContent("确认转让当前输入的点卡吗？");
                    // The button set through setNegativeButton starts the transfer; the one set
                    // through setPositiveButton only closes the dialog.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Asks the server whether a pay password is set; the password dialog
                            // opens only when isData() is true.
                            ApiRef.getDefault()
                                    .queryPyaPassword(
                                            CommonUtil.getRequestBody(
                                                    new BaseRequestBean()))
                                    .compose(RxSchedulers.io_main())
                                    .subscribe(new RxSubscriber<IsSetPayPassword>(mContext, true) {
                                        @Override
                                        protected void _onNext(IsSetPayPassword isSetPayPassword) {
                                            if (isSetPayPassword.isData()) {
                                                // pricec must be set before getDecorViewDialog runs,
                                                // because the new DialogWidget builds its view from
                                                // it.
                                                pricec = etTipsTurnOut.getText().toString();
                                                // 弹出支付弹窗
                                                mDialogWidget = new DialogWidget(SellPointCardActivity.this, getDecorViewDialog());
                                                mDialogWidget.show();
                                            } else {
                                                // No pay password yet: this prompt either opens
                                                // DriverMySettingActivity or just closes.
                                                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                                                builder.setContent("您暂未设置支付密码，为保证您的账户安全，请前往个人中心设置支付密码!");
                                                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        startActivity(DriverMySettingActivity.class);
                                                    }
                                                });
                                                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                builder.create().show();
                                            }
                                        }

                                        @Override
                                        protected void _onError(String message) {

                                        }
                                    });
                        }
                    });
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();


                }
                break;
            default:
                break;
        }
    }
    /**
     * 加载支付密码输入框
     */
    protected View getDecorViewDialog() {
        // Builds the password entry view for the captured amount; both callbacks dismiss and clear
        // mDialogWidget, so they rely on the dialog created in the pay-password callback still
        // being set.
        PayPasswordView payPsdInputView = PayPasswordView.getInstance(pricec, this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String password) {
                mDialogWidget.dismiss();
                mDialogWidget = null;
                // 验证密码的提交
                getPayment(password);
            }
            @Override
            public void onCancelPay() {
                mDialogWidget.dismiss();
                mDialogWidget = null;
                Toast.makeText(getApplicationContext(), "交易已取消",
                        Toast.LENGTH_SHORT).show();
            }
        });
        return payPsdInputView.getView();
    }


    /**
     * 验证密码的提交
     * @param password 密码
     */
    private void getPayment(String password) {
        // Posts the typed password for checking; on success the string in the response's data, not
        // the typed password, is handed to submissionOilPointCard and sent as its password field.
        ApiRef.getDefault().passwordCheck(CommonUtil.getRequestBody(new CheckPasswordRequest(password)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CheckPasswordResponse>(mContext,true) {

                    @Override
                    protected void _onNext(CheckPasswordResponse checkPasswordResponse) {
                        String status = checkPasswordResponse.getData();
                        submissionOilPointCard(status);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    public void submissionOilPointCard(String password) {
        // The amount is read again from the input rather than from pricec; a value of zero stops
        // here with a toast.
        String pointCardNum = etTipsTurnOut.getText().toString();
        if(Double.parseDouble(pointCardNum)==0){
            CommonUtil.showSingleToast("点卡转让必须大于0!");
            return;
        }
        // Without bank info nothing is sent; a new getBank is started and the user has to confirm
        // again.
        if (mBankBean == null) {
            CommonUtil.showSingleToast("银行卡信息获取失败，请稍后重试!");
            getBank();
            return;
        }
        // The request carries the OIL_USER_ID value, the amount text, the password argument and
        // the bank name, holder name and number from mBankBean.
        SubmissionOilPointCardRequest submissionOilPointCardRequest = new SubmissionOilPointCardRequest(oilUserId, pointCardNum, password, mBankBean.getBankName(), mBankBean.getCardHolderName(), mBankBean.getBankNum());

        OilApi.getDefault().submissionOil(CommonUtil.getRequestBody(submissionOilPointCardRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new OilRxSubscriber<OilRecordResposeBean>(mContext) {
                    @Override
                    protected void _onNext(OilRecordResposeBean oilRecordResposeBean) {
                        // On success opens OizdetitleActivity with OIL_POINT_CARD_CALLBACK_LIST
                        // set to "1", then finishes, so this screen is not left on the back stack.
                        Bundle bundle=new Bundle();
                        bundle.putString("OIL_POINT_CARD_CALLBACK_LIST","1");
                        startActivity(OizdetitleActivity.class,bundle);
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Prompt for missing bank info: one button opens MyBankCardsActivity, the other finishes this
     * screen.
     */
    public void ifBank() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("请完善银行卡信息!");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(MyBankCardsActivity.class);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        // With cancel disabled, back or an outside tap cannot close the prompt, so the user must
        // pick one of the two buttons.
        builder.setCancelable(false);
        builder.create().show();

    }

    public void getBank() {
        ApiRef.getDefault()
                .selectBankInfo(
                        CommonUtil.getRequestBody(
                                new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(BankInfoResponse bankInfoResponse) {
                        // The bean is cached for submissionOilPointCard before it is rendered.
                        mBankBean = bankInfoResponse.getData();
                        returnBankIfon(bankInfoResponse.getData());


                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
