/*
 * Runs one bank card screen in three modes, chosen by the "bank" intent extra: 0 adds a card, 1
 * edits the card passed as "bankInfo", and 2 shows it read-only. Taps on the bank name and region
 * fields open pickers. The bank list is fetched from ApiRef once and then cached. Submitting runs
 * addMyBankCards, which validates the form into the shared mRequest and then opens
 * AgentBankSafetyVerifyActivity with a "modfyt" code. A verification code arriving later on one of
 * the J_YANZHENGMA_* events is written into that same mRequest and sent through the presenter to
 * add, update or, after a confirm dialog, unbind. So addMyBankCards must have filled mRequest
 * before an add or update event arrives, and on success CallbackAddBankCards broadcasts and closes
 * the screen.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.NoDoubleClickUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AgentAddBankContract;
import com.zallavik.tma.goods.ui.agentui.mycenter.model.AgentAddBankModel;
import com.zallavik.tma.goods.ui.agentui.mycenter.presenter.AgentAddBankPresenter;
import com.zallavik.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.dialog.TimeSelector;
import com.zallavik.tma.goods.widget.editext.BankCardEditText;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 添加银行卡
 */
public class AgentAddBankActivity extends BaseActivity<AgentAddBankPresenter, AgentAddBankModel> implements AgentAddBankContract.View {
    EditText mEtPeoplename;
    EditText mEtShenfenzheng;
    LinearLayout mLlShenfenzheng;
    BankCardEditText mEtBanknum;
    TextView mEtEstablishRegion;
    LinearLayout mLinearPromarkBut;
    TextView mEtBankname;
    LinearLayout mLinearPromarkBank;
    TextView mTvPrompt;
    LinearLayout mLinearTextPrompt;
    Button mBtnNextStep;
    Button mBtnBack;
    LinearLayout mLinearSuccessTips;
    ImageView mImg1;
    ImageView mImg2;

    TextView btn_shanchu;

    TextView tv_xieyi;

    ImageView iv_xieyi_check;

    View ll_xieyi;


    /**
     * Screen mode read from the "bank" extra: 0 add, 1 edit, 2 view; any other value leaves the
     * default layout.
     */
    private int flag = 0;
    //保存添加银行信息的实体类
    private BnakCardsRequest mRequest;
    /**
     * Picker bound to mEtEstablishRegion; initJsonData on each tap loads its data and shows it.
     */
    private TimeSelector mTimeSelector;
    /**
     * Card passed in the "bankInfo" extra; it supplies the edit and view fields and the tblId used
     * by update and unbind.
     */
    private MyBankCardListResponse.DataBean mDataBean;
    /**
     * Card count from the "number" extra; deletion is refused when it is 1 or less.
     */
    private int number;

    /**
     * Bank names cached after the first successful fetch; it stays null until then, so only the
     * first tap goes to the network.
     */
    private ArrayList<String> carNumberTypeList;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_add_bank;
    }

    @Override
    public void initView() {
        initCallBack();
        // Defaults to 0 when the extra is absent, so a plain launch opens add mode.
        flag = getIntent().getIntExtra("bank", 0);
        mDataBean = (MyBankCardListResponse.DataBean) getIntent().getExtras().getSerializable("bankInfo");
        number = getIntent().getExtras().getInt("number");
        mTimeSelector = new TimeSelector(this, mEtEstablishRegion);

        inivXieYi();

        if (flag == 0) {//添加银行卡
            setTitle("添加银行卡");
            btn_shanchu.setVisibility(View.GONE);
            ll_xieyi.setVisibility(View.VISIBLE);
        } else if (flag == 1) {//编辑银行卡
            setTitle("修改银行卡");
            mBtnNextStep.setVisibility(View.VISIBLE);
            setDataBean();
        } else if (flag == 2) {//查看银行卡
            setTitle("银行卡详情");
            setDataBean();
            mBtnNextStep.setVisibility(View.GONE);
            mLinearTextPrompt.setVisibility(View.GONE);
            mImg1.setVisibility(View.INVISIBLE);
            mImg2.setVisibility(View.INVISIBLE);
            mEtPeoplename.setFocusable(false);
            mEtShenfenzheng.setFocusable(false);
            mEtBanknum.setFocusable(false);
            mEtEstablishRegion.setEnabled(false);
            mEtBankname.setEnabled(false);
        }
        // A fresh empty request; the event handlers registered above read this field only when an
        // event fires, not at registration.
        mRequest = new BnakCardsRequest();

        mEtBankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiteKey();

                // An empty cached list counts as uncached, so it triggers a new fetch.
                if (carNumberTypeList != null && carNumberTypeList.size() > 0) {
                    new TimeSelector().getWhellDialog(carNumberTypeList, mEtBankname, getSupportFragmentManager());
                    mEtBankname.setTextColor(getResources().getColor(R.color.blue));
                }else {
                    // Sends an empty BaseRequestBean as the body; io_main runs the call off the
                    // main thread and delivers the result on it.
                    ApiRef.getDefault().queryBankInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BankNameResponse>(mContext) {
                                @Override
                                protected void _onNext(BankNameResponse BankNameResponse) {
                                    // Rebuilds the list from each item's bank_name in server
                                    // order, then opens the wheel dialog, which writes the choice
                                    // into mEtBankname.
                                    carNumberTypeList = new ArrayList<>();
                                    for (BankNameResponse.DataBean item : BankNameResponse.getData()) {
                                        carNumberTypeList.add(item.getBank_name());
                                    }
                                    new TimeSelector().getWhellDialog(carNumberTypeList, mEtBankname, getSupportFragmentManager());
                                    mEtBankname.setTextColor(getResources().getColor(R.color.blue));
                                }

                                @Override
                                protected void _onError(String message) {
                                }
                            });
                }
            }
        });
        mEtEstablishRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiteKey();
                mTimeSelector.initJsonData();
                mEtEstablishRegion.setTextColor(getResources().getColor(R.color.blue));
            }
        });
        //监听银行卡号
        mEtBanknum.setTextChangeListener(new BankCardEditText.TextChangeListener() {
            @Override
            public void textChange(String bankCardNum1) {

            }
        });
    }

    /**
     * Starts true, so the agreement counts as accepted until the user unticks it.
     */
    private boolean flag_check_xieyi = true;

    /**
     * Builds the agreement sentence so that only its closing clause is a clickable link to an
     * HtmlActivity page.
     */
    private void inivXieYi() {
        String s = "我同意并授权远航云通物流平台对本人提供的信息进行鉴权，查看授权协议内容。";
        String end = "查看授权协议内容。";
        String str1 = "我同意并授权远航云通物流平台对本人提供的信息进行鉴权，";
        SpannableString spannableString = new SpannableString(str1 + end);
        ClickableSpan clickableSpan = new ClickableSpan() {

            /**
             * UI绘制
             * @param ds
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6495fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // 跳转到授权协议页面
                Intent intent = new Intent();
                // HtmlActivity picks which page to show from the "HTML_PAGE" extra.
                intent.putExtra("HTML_PAGE", "rual_page5");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        };
        // s equals str1 + end, so the span runs from str1.length() to str1.length() + end.length()
        // and covers exactly the end clause.
        spannableString.setSpan(clickableSpan, str1.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_xieyi.setHighlightColor(Color.TRANSPARENT);//点击时的背景颜色
        // Appends rather than replaces, so any text already in tv_xieyi stays in front.
        tv_xieyi.append(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());//可以跳转
    }

    /**
     * Registers handlers for the three verification-code events; each gets the code as its String
     * payload.
     */
    private void initCallBack() {
        mRxManager.on("J_YANZHENGMA_ADDBANK", new Action1<String>() {
            @Override
            public void call(String result) {
                // Relies on addMyBankCards having already filled mRequest; the code is attached
                // and the add call is made.
                mRequest.setVerifyCode(result);
                mPresenter.addBankCards(mRequest);
            }
        });

        mRxManager.on("J_YANZHENGMA_CHECKBANK", new Action1<String>() {
            @Override
            public void call(String result) {
                mRequest.setVerifyCode(result);
                // An update must also name the card being edited, so the tblId comes from
                // mDataBean.
                mRequest.setTblId(mDataBean.getTblId());
                mPresenter.updataBankCards(mRequest);
            }
        });
        mRxManager.on("J_YANZHENGMA_BANKCARD_DELETE", new Action1<String>() {
            @Override
            public void call(String result) {
                // The delete code is not sent at once; it waits in the confirm dialog until the
                // user confirms.
                getDialogShow("是否删除该银行卡？", result);
            }
        });

    }

    /**
     * Target of the four view-binding click listeners; a repeated click reported by isDoubleClick
     * is dropped before any action runs.
     */
    public void OnClick(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next_step://添加银行卡
                addMyBankCards();
                break;
            case R.id.btn_shanchu:
                // For example, with number 1 the only card stays and no verification screen opens.
                if (number <= 1) {
                    CommonUtil.showSingleToast("至少保留一张银行卡");
                    return;
                }
                // A card whose defaultFlag is "1" cannot be deleted.
                if (TextUtils.equals(mDataBean.getDefaultFlag(), "1")) {
                    CommonUtil.showSingleToast("当前银行卡为默认银行卡，不可删除");
                    return;
                }
                // Deletion also goes through verification, with "modfyt" "5"; no request is sent
                // from here.
                Intent intent = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
                intent.putExtra("modfyt","5");
                startActivity(intent);
                break;
            case R.id.iv_xieyi_check:
                checkXieYi();
                break;
        }

    }

    /**
     * Toggles the acceptance flag and swaps the tick icon to match; addMyBankCards checks the
     * flag.
     */
    private void checkXieYi() {
        if (flag_check_xieyi) {
            flag_check_xieyi = false;
            iv_xieyi_check.setImageResource(R.drawable.ysd_uncheck);
        } else {
            iv_xieyi_check.setImageResource(R.drawable.ysd_check);
            flag_check_xieyi = true;
        }
    }

    @Override
    public void CallbackAddBankCards() {
        RxBus.getInstance().post("MY_AGENT_BANCK_CRADS_CALLBACK", "");
        finish();
    }

    /**
     * The positive button carries the cancel label and only dismisses; the negative button carries
     * the confirm label and sends the unbind.
     */
    public void getDialogShow(String setContent, String code) {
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
                // Unbinds using the card's tblId and the verification code from the delete event.
                mPresenter.unbindBankCards(new AgentUnbindBankCardsRequest(mDataBean.getTblId(), code));
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * 校验并提交银行卡信息
     */
    public void addMyBankCards() {
        String peoplename = mEtPeoplename.getText().toString();
        String shenfenzheng = mEtShenfenzheng.getText().toString();
        // Strips the spaces the card field shows, e.g. "6222 0212 3456 7890" becomes 16 digits.
        String banknum = mEtBanknum.getText().toString().replaceAll(" ", "");
        String establishregion = mEtEstablishRegion.getText().toString();
        String bankname = mEtBankname.getText().toString();

        if (mRequest == null) {
            mRequest = new BnakCardsRequest();
        }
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

        // The agreement is checked before the card number is stored, so a refusal here leaves
        // bankNum unchanged in mRequest.
        if (!flag_check_xieyi){
            CommonUtil.showSingleToast("请勾选授权协议");
            return;
        }

        mRequest.setBankNum(banknum);

        if (TextUtils.isEmpty(bankname)) {
            CommonUtil.showSingleToast("请选择开户银行");
            return;
        }
        mRequest.setBankName(bankname);
        // Add mode sends "modfyt" "2" and edit mode "3"; in view mode the button is hidden and
        // nothing opens.
        if (flag == 0) {
            Intent intent = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
            intent.putExtra("modfyt","2");
            startActivity(intent);
        } else if (flag == 1) {
            Intent intent = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
            intent.putExtra("modfyt","3");
            startActivity(intent);

        }
    }

    /**
     * Fills the form from mDataBean; a null bean is replaced by an empty one, so every field shows
     * blank.
     */
    private void setDataBean() {
        if (mDataBean == null) {
            mDataBean = new MyBankCardListResponse.DataBean();
        }
        mEtBankname.setTextColor(getResources().getColor(R.color.blue));
        mEtEstablishRegion.setTextColor(getResources().getColor(R.color.blue));
        mEtPeoplename.setText(TextUtils.isEmpty(mDataBean.getCardHolderName()) ? "" : mDataBean.getCardHolderName());
        mEtShenfenzheng.setText(TextUtils.isEmpty(mDataBean.getCardHolderNum()) ? "" : mDataBean.getCardHolderNum());
        // Adds display spacing with addSpaceByCredit; addMyBankCards removes it again before
        // submitting.
        mEtBanknum.setText(TextUtils.isEmpty(mDataBean.getBankNum()) ? "" : StringUtils.addSpaceByCredit(mDataBean.getBankNum()));
        mEtBankname.setText(!TextUtils.isEmpty(mDataBean.getBankName()) ? mDataBean.getBankName() : "");
    }

    /**
     * 隐藏手机键盘
     */
    public void hiteKey() {
        // peekDecorView returns null before the window's view exists, and then there is nothing to
        // hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void CallbackSetDefaultBankCard() {

    }

}
