/*
 * Form for a driver's bank card: holder name, an 18-character ID number, a card number of 15 to 21
 * digits after spaces are removed, a bank picked from a server list, and an agreement checkbox
 * with a linked text. The intent's mode decides which controls are shown and whether the fields
 * can be edited. Submitting validates the form into mRequest and opens the SMS verification
 * screen. Only when the code comes back as an RxBus event does the presenter add, update or delete
 * the card. Either success callback posts MY_BANCK_CRADS_CALLBACK so the list screen reloads, then
 * closes this screen.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.zallavik.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.contract.AddMyBankCardsContract;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.model.AddMyBankCardsModel;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.presenter.AddMyBankCardsPresenter;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.dialog.TimeSelector;
import com.zallavik.tma.goods.widget.editext.BankCardEditText;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 司机端添加/完善银行卡, opened by MyBankCardsActivity. The "bank" extra picks the mode: 0 adds a
 * card, 1 completes the card passed in "bankInfo", 2 shows it; "number" is how many cards the
 * driver has (the last one cannot be deleted). Adding, completing and deleting each wait for the
 * SMS code from BankSafetyVerifyActivity (modfyt "2", "3", "5"), which comes back over RxBus.
 */
public class AddMyBankCardsActivity extends BaseActivity<AddMyBankCardsPresenter, AddMyBankCardsModel> implements AddMyBankCardsContract.View {
    @BindView(R.id.et_peoplename)
    EditText mEtPeoplename;
    @BindView(R.id.et_shenfenzheng)
    EditText mEtShenfenzheng;
    @BindView(R.id.et_banknum)
    BankCardEditText mEtBanknum;
    @BindView(R.id.et_bankname)
    TextView mEtBankname;
    @BindView(R.id.btn_next_step)
    Button mBtnNextStep;
    @BindView(R.id.btn_shanchu)
    TextView btn_shanchu;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.iv_xieyi_check)
    ImageView iv_xieyi_check;
    @BindView(R.id.ll_xieyi)
    View ll_xieyi;

    /**
     * Mode from the "bank" extra (0, 1 or 2). Any other value matches no branch in initView, so no
     * title is set and all fields stay editable.
     */
    private int flag = 0;
    //保存银行卡信息的实体类
    private BnakCardsRequest mRequest;
    /**
     * Null in add mode, because the list screen sends no bankInfo there. The delete button that
     * reads it is hidden in that mode.
     */
    private MyBankCardListResponse.DataBean mDataBean;
    /**
     * Card count passed by the list screen; deleting is refused when it is 1 or less.
     */
    private int number;
    /**
     * Filled by the first bank-list response and reused, so the picker opens without a new request
     * on later taps.
     */
    private ArrayList<String> bankNameList;
    /**
     * Starts checked, so a user who never touches the box passes the agreement check in
     * addMyBankCards.
     */
    private boolean flag_check_xieyi = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_my_bank_cards;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The RxBus listeners are registered first, so they already exist by the time the
        // verification screen can post a code.
        initCallBack();
        flag = getIntent().getIntExtra("bank", 0);
        mDataBean = (MyBankCardListResponse.DataBean) getIntent().getSerializableExtra("bankInfo");
        number = getIntent().getIntExtra("number", 0);
        // One request object lives for the whole screen: addMyBankCards fills it field by field,
        // and the RxBus listeners add the code (and tblId) and send it.
        mRequest = new BnakCardsRequest();

        inivXieYi();

        if (flag == 0) {//添加银行卡
            setTitle("添加银行卡");
            // Hiding delete in add mode keeps onViewClicked from reading mDataBean, which is null
            // here.
            btn_shanchu.setVisibility(View.GONE);
        } else if (flag == 1) {//完善银行卡
            setTitle("完善银行卡");
            setDataBean();
        } else if (flag == 2) {//查看银行卡
            setTitle("银行卡详情");
            setDataBean();
            mBtnNextStep.setVisibility(View.GONE);
            ll_xieyi.setVisibility(View.GONE);
            // View mode removes focus from the text fields, disables the bank picker, and hides
            // the next-step button and the agreement row. The delete button stays, so deleting is
            // the only action left.
            mEtPeoplename.setFocusable(false);
            mEtShenfenzheng.setFocusable(false);
            mEtBanknum.setFocusable(false);
            mEtBankname.setEnabled(false);
        }
    }

    /**
     * Builds the agreement line as a plain sentence followed by a tappable tail that opens
     * HtmlActivity with page key "rual_page5".
     */
    private void inivXieYi() {
        String str1 = "我同意并授权远航云通物流平台对本人提供的信息进行鉴权，";
        String end = "查看授权协议内容。";
        SpannableString spannableString = new SpannableString(str1 + end);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6495fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // 跳转到授权协议页面
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("HTML_PAGE", "rual_page5");
                startActivity(intent);
            }
        };
        // The span covers only the tail: str1 is 27 characters and end is 9, so characters 27 to
        // 36 are clickable. EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of
        // the span.
        spannableString.setSpan(clickableSpan, str1.length(), str1.length() + end.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops a tap from painting a colored background behind the link.
        tv_xieyi.setHighlightColor(Color.TRANSPARENT);
        // append keeps any text the layout already placed in tv_xieyi, in front of the sentence.
        tv_xieyi.append(spannableString);
        // Without LinkMovementMethod, taps on the TextView would never reach the ClickableSpan.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initCallBack() {
        // BankSafetyVerifyActivity posts the entered code under the event of the step it was
        // opened for.
        mRxManager.on("YANZHENGMA_ADDBANK", new Action1<String>() {
            @Override
            public void call(String code) {
                // Relies on mRequest having been filled by addMyBankCards before the verification
                // screen was opened with modfyt "2".
                mRequest.setVerifyCode(code);
                mPresenter.addBankCards(mRequest);
            }
        });
        mRxManager.on("YANZHENGMA_CHECKBANK", new Action1<String>() {
            @Override
            public void call(String code) {
                mRequest.setVerifyCode(code);
                // Completing also sends the card's tblId, which identifies the card the update is
                // aimed at. mDataBean is set in modes 1 and 2, the modes that reach this step.
                mRequest.setTblId(mDataBean.getTblId());
                mPresenter.updataBankCards(mRequest);
            }
        });
        mRxManager.on("YANZHENGMA_BANKCARD_DELETE", new Action1<String>() {
            @Override
            public void call(String code) {
                // Deleting asks for confirmation only after the code has arrived. The code is held
                // by the dialog's listener until 确认 is tapped.
                getDialogShow("是否删除该银行卡？", code);
            }
        });
    }

    @OnClick({R.id.et_bankname, R.id.btn_next_step, R.id.btn_shanchu, R.id.iv_xieyi_check})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.et_bankname:
                hiteKey();
                // The bank list is asked for once and kept.
                if (bankNameList != null && bankNameList.size() > 0) {
                    new TimeSelector().getWhellDialog(bankNameList, mEtBankname, getSupportFragmentManager());
                } else {
                    mPresenter.queryBankInfo(new BaseRequestBean());
                }
                break;
            case R.id.btn_next_step:
                addMyBankCards();
                break;
            case R.id.btn_shanchu:
                // The last card and the default card are both refused here, before the
                // verification screen opens, so no code is requested for a deletion that would be
                // refused.
                if (number <= 1) {
                    CommonUtil.showSingleToast("至少保留一张银行卡");
                    return;
                }
                // A defaultFlag of "1" marks the driver's default card.
                if (TextUtils.equals(mDataBean.getDefaultFlag(), "1")) {
                    CommonUtil.showSingleToast("当前银行卡为默认银行卡，不可删除");
                    return;
                }
                Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
                intent.putExtra("modfyt", "5");
                startActivity(intent);
                break;
            case R.id.iv_xieyi_check:
                // The flag and the icon flip together, so the picture always matches what
                // addMyBankCards checks.
                if (flag_check_xieyi) {
                    flag_check_xieyi = false;
                    iv_xieyi_check.setImageResource(R.drawable.ysd_uncheck);
                } else {
                    flag_check_xieyi = true;
                    iv_xieyi_check.setImageResource(R.drawable.ysd_check);
                }
                break;
        }
    }

    /**
     * 校验银行卡信息，再去获取验证码
     */
    private void addMyBankCards() {
        String peoplename = mEtPeoplename.getText().toString();
        String shenfenzheng = mEtShenfenzheng.getText().toString();
        // The field can hold grouping spaces (setDataBean inserts them), so "1234 5678 9012 3456"
        // becomes 16 digits before the length check.
        String banknum = mEtBanknum.getText().toString().replaceAll(" ", "");
        String bankname = mEtBankname.getText().toString();

        // Checks stop at the first failure with its toast. Values that already passed have been
        // copied into mRequest, and the next submit overwrites them.
        if (TextUtils.isEmpty(peoplename)) {
            CommonUtil.showSingleToast("请输入持卡人姓名");
            return;
        }
        mRequest.setCardHolderName(peoplename);
        if (TextUtils.isEmpty(shenfenzheng)) {
            CommonUtil.showSingleToast("请输入持卡人身份证");
            return;
        } else if (shenfenzheng.length() != 18) {
            CommonUtil.showSingleToast("身份证不正确");
            return;
        }
        mRequest.setCardHolderNum(shenfenzheng);
        if (TextUtils.isEmpty(banknum)) {
            CommonUtil.showSingleToast("请输入银行卡号码");
            return;
        } else if (banknum.length() < 15 || banknum.length() > 21) {
            CommonUtil.showSingleToast("银行卡不正确");
            return;
        }
        mRequest.setBankNum(banknum);
        if (TextUtils.isEmpty(bankname)) {
            CommonUtil.showSingleToast("请选择开户银行");
            return;
        }
        mRequest.setBankName(bankname);
        if (!flag_check_xieyi) {
            CommonUtil.showSingleToast("请勾选授权协议");
            return;
        }
        Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
        // Mode 0 asks for verification type "2" and mode 1 for "3". Mode 2 never gets here,
        // because its next-step button is hidden.
        intent.putExtra("modfyt", flag == 0 ? "2" : "3");
        startActivity(intent);
    }

    private void setDataBean() {
        // A null or empty value becomes "" so the field never shows the text "null".
        mEtPeoplename.setText(TextUtils.isEmpty(mDataBean.getCardHolderName()) ? "" : mDataBean.getCardHolderName());
        mEtShenfenzheng.setText(TextUtils.isEmpty(mDataBean.getCardHolderNum()) ? "" : mDataBean.getCardHolderNum());
        // The stored number is shown with spaces inserted by addSpaceByCredit; addMyBankCards
        // strips them again before sending.
        mEtBanknum.setText(TextUtils.isEmpty(mDataBean.getBankNum()) ? "" : StringUtils.addSpaceByCredit(mDataBean.getBankNum()));
        mEtBankname.setText(TextUtils.isEmpty(mDataBean.getBankName()) ? "" : mDataBean.getBankName());
    }

    /**
     * In this dialog the positive button, labelled 取消, only dismisses, while the negative button,
     * labelled 确认, sends the unbind request.
     */
    public void getDialogShow(String setContent, final String code) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(setContent);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The unbind request carries the card's tblId and the code received for
                // verification type "5".
                mPresenter.unbindBankCards(new AgentUnbindBankCardsRequest(mDataBean.getTblId(), code));
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 隐藏手机键盘
     */
    public void hiteKey() {
        // peekDecorView returns null if the window has no decor view yet; there is then no window
        // token, and nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void CallbackAddBankCards() {
        // The card list refreshes before this screen closes.
        RxBus.getInstance().post("MY_BANCK_CRADS_CALLBACK", "");
        finish();
    }

    @Override
    public void unbindBankCards() {
        // Deleting triggers the same list-screen reload as adding or completing, then closes this
        // screen.
        RxBus.getInstance().post("MY_BANCK_CRADS_CALLBACK", "");
        finish();
    }

    @Override
    public void CallbackQueryBankInfo(BankNameResponse response) {
        // The list is rebuilt from the response in the server's order; onViewClicked reuses it
        // afterwards without another request.
        bankNameList = new ArrayList<>();
        for (BankNameResponse.DataBean item : response.getData()) {
            bankNameList.add(item.getBank_name());
        }
        // The picker is given mEtBankname, the view addMyBankCards later reads the bank name from.
        new TimeSelector().getWhellDialog(bankNameList, mEtBankname, getSupportFragmentManager());
    }
}
