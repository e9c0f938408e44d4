/*
 * Drives the carrier's confirmation screen before taking a load. On creation it reads the publish
 * id and related options from the launching Intent and fetches confirmation details, which fill
 * the vehicle, bank card, broker, notice, insurance and fee sections and build the contract links.
 * The user may switch vehicle or bank card; each change is written into the shared grab requests
 * and, when present, the cashier desk info. Submitting either opens the cashier desk or runs a
 * liveness check, and the grab call is sent only after that check passes or is not needed. A
 * successful grab broadcasts refresh events over RxBus and closes the screen.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.view.CommDialog;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.requestbean.GrabBillLiveCheckRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.GrabBillRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.GrabConfirmInfoRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabBillLiveCheckResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabConfirmInfoResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.GrabillChangeCardLiveWidgetActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.DaiShouXieYiActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.ZaFeiCardInfoAdapter;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.ZafeiListAdapter;
import com.zallavik.tma.goods.widget.dialog.BankCardTipsDialog;

import rx.functions.Action1;

/**
 * The view fields are read without being assigned here, so they must be bound by the base class or
 * a binding step before initView runs.
 */
public class ResourceInfoCheckActivity extends BaseActivity {

    TextView tvName;
    TextView tvHetong;
    TextView tvCarNumber;
    TextView tvBankNumber;
    TextView tvBankName;
    TextView tvRemark;
    TextView tvChangeCar;
    TextView tvCarStatus;
    /**
     * llContent and llEmpty toggle together: content is shown and the empty view hidden only once
     * confirmation data arrives.
     */
    LinearLayout llContent,llEmpty,llCardCollInfo,llCardInfo,llNoticeInfo,llPiccNoticeInfo,llZafeiInfo;
    TextView tvCollName;
    TextView tvCollPhone;
    TextView tvChangeBankcard;
    RecyclerView rvZafei;
    TextView tvCollContent;
    TextView tvPiccRemark;
    Button btnSubmission;
    private PopupWindow popupWindow;
    private MyBankCardListResponse mMyBankCardListResponse;
    private View contentView;
    /**
     * Accumulates the grab payload across the screen's lifetime: vehicle id from the change-car
     * result and card id from setCardInfo, with the fixed fields added in grab().
     */
    GrabBillRequest grabBillRequest = new GrabBillRequest();
    /**
     * Sent to the liveness check; it carries the selected card id and gets the publish id just
     * before each check.
     */
    GrabBillLiveCheckRequest getGrabBillRequest = new GrabBillLiveCheckRequest();
    /**
     * May be null when the caller passed no "cashierDeskInfo" extra, so every update to it is
     * null-guarded.
     */
    private CashierDeskInfo mCashierDeskInfo;
    /**
     * Only the value "1" routes the submit button to the cashier desk; any other value, including
     * null, goes through the liveness check.
     */
    private String mFeeFlag;
    /**
     * Matches the change-car result in onActivityResult; other request codes are ignored.
     */
    private static final int GRABCHAGECAR_REQUEST_CODE = 100;
    private ZafeiListAdapter zafeiListAdapter;
    /**
     * Set only by a successful queryInfo response; initDate, initXieYi and the contract link
     * handlers all read it.
     */
    private GrabConfirmInfoResponse.DataBean dataBean;
    private String mPublishId;
    private String mIfTaxTransport;
    /**
     * An empty or absent quote price means a direct grab; a non-empty one is sent with the request
     * and changes how success is reported.
     */
    private String mQuotePrice;
    /**
     * When true, baoFengWeight is attached to the grab request as the preloading weight; both
     * default to false and 0 when the extras are absent.
     */
    private boolean baoFengTag;
    private float baoFengWeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resourceinfo_check;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Intent extras are read before queryInfo and initCallback so that the request and later
        // event handlers see the publish id and flags.
        setTitle("承运确认");
        rvZafei.setLayoutManager(new LinearLayoutManager(mContext));
        mFeeFlag = getIntent().getStringExtra("feeFlag");
        mCashierDeskInfo = (CashierDeskInfo) getIntent().getSerializableExtra("cashierDeskInfo");
        mPublishId = getIntent().getStringExtra("publishId");
        mIfTaxTransport = getIntent().getStringExtra("ifTaxTransport");
        mQuotePrice = getIntent().getStringExtra("quotePrice");
        baoFengTag = getIntent().getBooleanExtra("BaoFengTag", false);
        baoFengWeight = getIntent().getFloatExtra("BaoFengWeight", 0f);
        queryInfo();
        initCallback();
    }

    /**
     * Registers RxBus event handlers through mRxManager; the liveness-result event continues the
     * grab flow and the finish event closes this screen.
     */
    private void initCallback() {
        // The liveness check screen is started without a result callback, so this event is how the
        // flow resumes and calls grab() afterwards.
        mRxManager.on("LIVINGVALIDATION_GRABILLCHANGECARD", new Action1<String>() {
            @Override
            public void call(String s) {
                grab();
            }
        });

        // grab() itself posts this event, so a successful grab on any screen subscribed to it
        // closes this one too.
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });
    }

    /**
     * Fetches confirmation details for mPublishId; a null response or null data leaves the content
     * hidden and nothing else is filled in.
     */
    private void queryInfo() {
        ApiRef.getDefault().grabConfirmInfo(CommonUtil.getRequestBody(new GrabConfirmInfoRequest(mPublishId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GrabConfirmInfoResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GrabConfirmInfoResponse grabConfirmInfoResponse) {
                        if (grabConfirmInfoResponse != null && grabConfirmInfoResponse.getData() != null) {
                            llContent.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            dataBean = grabConfirmInfoResponse.getData();
                            // initDate must run before initXieYi only for ordering of the UI; both
                            // depend on dataBean being assigned just above.
                            initDate();
                            initXieYi();
                        }
                    }
                });
    }

    private void initDate() {
        // A tax-transport flag of "0" hides the card section; the collection check below may also
        // hide it but never shows it again.
        if (TextUtils.equals(mIfTaxTransport, "0")) {
            llCardInfo.setVisibility(View.GONE);
        }
        // A collection flag of "1" swaps the card section for the broker name and phone; any other
        // value hides the broker section.
        if (TextUtils.equals(dataBean.getCollFlag(), "1")) {
            llCardInfo.setVisibility(View.GONE);
            llCardCollInfo.setVisibility(View.VISIBLE);
            tvCollName.setText(dataBean.getBrokerName());
            tvCollPhone.setText(dataBean.getBrokerPhone());
        } else {
            llCardCollInfo.setVisibility(View.GONE);
        }
        tvCarNumber.setText(dataBean.getVehicleNum());
        tvBankNumber.setText(dataBean.getBankNum());
        tvBankName.setText(dataBean.getBankName());
        tvName.setText(dataBean.getCardHolderName());
        // The remark notice appears only for a non-empty remark and is prefixed with a note
        // marker.
        if (TextUtils.isEmpty(dataBean.getRemark())) {
            llNoticeInfo.setVisibility(View.GONE);
        } else {
            llNoticeInfo.setVisibility(View.VISIBLE);
            tvRemark.setText("注：" + dataBean.getRemark());
        }
        // The insurance deduction note shows only when insurance flag is "1" and payer type is
        // "2"; the amount from the response is placed into the message text.
        if (TextUtils.equals(dataBean.getGoodsInsuranceFlag(), "1") && TextUtils.equals(dataBean.getGoodsInsurancePayerType(), "2")) {
            llPiccNoticeInfo.setVisibility(View.VISIBLE);
            tvPiccRemark.setText("注：当前货源运输结束支付运费时，会从运费中扣除" + dataBean.getGoodsInsuranceAmount() + "元作为本次订单保险费");
        } else {
            llPiccNoticeInfo.setVisibility(View.GONE);
        }
        // A null or empty fee list hides the whole fee section instead of attaching an empty
        // adapter.
        if (dataBean.getFeeVoList() != null && dataBean.getFeeVoList().size() > 0) {
            zafeiListAdapter = new ZafeiListAdapter(dataBean.getFeeVoList());
            rvZafei.setAdapter(zafeiListAdapter);
            zafeiListAdapter.setNewData(dataBean.getFeeVoList());
        } else {
            llZafeiInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the agreement sentence to tvHetong with one or two clickable titles, chosen by the
     * self-settlement config flag in dataBean.
     */
    private void initXieYi() {
        // Opens the contract screen keyed by the owner id from dataBean; used for the first title
        // in the two-link sentence.
        ClickableSpan clickableSpanOther = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6495fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("ownerId", dataBean.getOwnerId());
                intent.setClass(mContext, YunShuHeTongActivity.class);
                startActivity(intent);
            }
        };
        // Opens the contract screen keyed by the publish id; used for the freight contract title
        // in both sentence forms.
        ClickableSpan clickableSpanOther1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6495fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("publishId", mPublishId);
                intent.setClass(mContext, YunShuHeTongActivity.class);
                startActivity(intent);
            }
        };

        // LinkMovementMethod is needed for ClickableSpan clicks to fire, and highlight color 0
        // removes the press highlight.
        tvHetong.setHighlightColor(0);
        tvHetong.setMovementMethod(LinkMovementMethod.getInstance());
        // Span offsets are character indices into the joined string: the lead-in sentence is 28
        // characters, so the 8-character contract title spans 28 to 36.
        if (!dataBean.isSettleSelfFeeConfigStatus()) {
            SpannableString part3 = new SpannableString("为了向您提供更优质的服务，保障您的切身利益，请阅读并同意" + "《货物运输合同》");
            part3.setSpan(clickableSpanOther1, 28, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvHetong.append(part3);
        } else {
            // In the two-title form the 11-character first title spans 28 to 39 and the contract
            // title follows at 39 to 47; changing any text shifts these offsets.
            SpannableString part3 = new SpannableString("为了向您提供更优质的服务，保障您的切身利益，请阅读并同意" + "《承运须知及运输要求》" + "《货物运输合同》");
            part3.setSpan(clickableSpanOther, 28, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            part3.setSpan(clickableSpanOther1, 39, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvHetong.append(part3);
        }
    }

    /**
     * Dispatches clicks by view id; ids not listed fall through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_car:
                startActivityForResult(new Intent(mContext, GrabChageCarActivity.class), GRABCHAGECAR_REQUEST_CODE);
                break;
            case R.id.btn_submission:
                // Paid orders skip the liveness check here and go to the cashier desk with the
                // current mCashierDeskInfo.
                if (TextUtils.equals(mFeeFlag, "1")) {
                    go2CashierDesk();
                } else {
                    checkIslivingValidation();
                }
                break;
            case R.id.tv_change_bankcard:
                getCardList();
                break;
            case R.id.tv_coll_content:
                Intent intent = new Intent(mContext, DaiShouXieYiActivity.class);
                intent.putExtra("flag", "0");
                startActivity(intent);
                break;
        }
    }

    /**
     * Handles the change-car result: a non-empty vehicle number updates the display and shows the
     * status label, and a non-empty vehicle id goes into the grab request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled change-car screen leaves the current vehicle
        // untouched.
        if (requestCode == GRABCHAGECAR_REQUEST_CODE && resultCode == -1) {
            if (!TextUtils.isEmpty(data.getStringExtra("vehicleNum"))) {
                tvCarNumber.setText(data.getStringExtra("vehicleNum"));
                tvCarStatus.setVisibility(View.VISIBLE);
                // Both values are mirrored into the cashier desk info so the paid path uses the
                // newly chosen vehicle too.
                if (mCashierDeskInfo != null) {
                    mCashierDeskInfo.setCarNumber(data.getStringExtra("vehicleNum"));
                }
            }
            if (!TextUtils.isEmpty(data.getStringExtra("vehicleId"))) {
                grabBillRequest.setVehicleId(data.getStringExtra("vehicleId"));
                if (mCashierDeskInfo != null) {
                    mCashierDeskInfo.setVehicleId(data.getStringExtra("vehicleId"));
                }
            }
        }
    }

    /**
     * Loads the user's bank cards and opens the picker popup; a null response shows a no-card
     * toast instead.
     */
    private void getCardList() {
        ApiRef.getDefault().bankCardList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<MyBankCardListResponse>(mContext, true) {
                    @Override
                    protected void _onNext(MyBankCardListResponse myBankCardListResponse) {
                        if (myBankCardListResponse != null) {
                            mMyBankCardListResponse = myBankCardListResponse;
                            showPopwindow();
                        } else {
                            CommonUtil.showSingleToast("暂无银行卡信息!");
                        }

                    }
                });
    }

    /**
     * The key "CASHIERDESKINFO" is what the cashier desk screen is handed; the bundle may carry
     * null if no info was passed in.
     */
    private void go2CashierDesk() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CASHIERDESKINFO", mCashierDeskInfo);
        startActivity(CashierDeskActivity.class, bundle);
    }

    /**
     * Acts as a toggle: if the picker is already showing it is dismissed and nothing new is built;
     * otherwise a fresh popup is inflated each call.
     */
    private void showPopwindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        } else {
            contentView = LayoutInflater.from(mContext).inflate(
                    R.layout.change_card_pop, null);
            // Height is half the display height, e.g. 960 pixels on a 1920-pixel-tall screen,
            // anchored to the bottom.
            popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, getWindowManager().getDefaultDisplay().getHeight() / 2);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            //设置点击外部取消
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
//        设置背景颜色变暗
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims the activity window to 0.4 alpha while the popup is up; the dismiss listener
            // below restores it to 1.
            lp.alpha = 0.4f;
            getWindow().setAttributes(lp);
            ImageView closeIcon = contentView.findViewById(R.id.iv_close);
            final ListView detailList = contentView.findViewById(R.id.lv_detail);
            // A null card list leaves the list without an adapter, so the popup opens empty.
            if (mMyBankCardListResponse.getData() != null) {
                detailList.setAdapter(new ZaFeiCardInfoAdapter(mMyBankCardListResponse.getData(), mContext));
            }
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // Picking a card does not apply it directly; it first asks the server about the card's
            // consignation state with the card's bank and holder fields.
            detailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i,
                                        long l) {
                    BankEntrustinforResquest bankEntrustinforResquest = new BankEntrustinforResquest();
                    bankEntrustinforResquest.setBankName(mMyBankCardListResponse.getData().get(i).getBankName());
                    bankEntrustinforResquest.setBankNum(mMyBankCardListResponse.getData().get(i).getBankNum());
                    bankEntrustinforResquest.setCardHolderName(mMyBankCardListResponse.getData().get(i).getCardHolderName());
                    bankEntrustinforResquest.setCardHolderNum(mMyBankCardListResponse.getData().get(i).getCardHolderNum());
                    // The info type is 2 when the stored user type is "JJR" and 1 for any other
                    // value, including the empty default.
                    if(TextUtils.equals((String)SPUtils.get("USER_TYPE",""),"JJR")){
                        bankEntrustinforResquest.setInfoType(2);
                    }else{
                        bankEntrustinforResquest.setInfoType(1);
                    }
                    // The list position is passed along so later callbacks can apply the same card
                    // once checks pass.
                    consignationData(bankEntrustinforResquest,i);
                    popupWindow.dismiss();
                }
            });
            // Runs on every dismissal, whether from the close icon, a selection or an outside
            // touch, so the dimming is always undone.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
        }
    }

    /**
     * Applies card i to the display and writes its id into both grab requests and, if present, the
     * cashier desk info; it relies on the card list still matching the positions shown in the
     * popup.
     */
    private void setCardInfo(int i) {
        tvBankNumber.setText(mMyBankCardListResponse.getData().get(i).getBankNum());
        tvBankName.setText(mMyBankCardListResponse.getData().get(i).getBankName());
        tvName.setText(mMyBankCardListResponse.getData().get(i).getCardHolderName());
        grabBillRequest.setDriverBankCardId(mMyBankCardListResponse.getData().get(i).getTblId());
        getGrabBillRequest.setDriverBankCardId(mMyBankCardListResponse.getData().get(i).getTblId());
        if(mCashierDeskInfo != null){
            mCashierDeskInfo.setTblId(mMyBankCardListResponse.getData().get(i).getTblId());
        }
    }
    /**
     * Decides whether card i can be used: a card matched to the user applies at once, an
     * already-consigned card applies too, and otherwise a tips dialog asks the user to agree
     * first.
     */
    public void consignationData(BankEntrustinforResquest bankEntrustinforResquest,final int i){
        ApiRef.getDefault().getConsignationData(CommonUtil.getRequestBody(bankEntrustinforResquest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
                    @Override
                    protected void _onNext(final BankEntrustinforResponse t) {
                           if(t.getData().isWhetherIAm()){
                               setCardInfo(i);
                           }else{
                               // An unconsigned card shows the consignation document path in the
                               // dialog; only the agree action continues, so closing it otherwise
                               // leaves the old card in place.
                               if(!t.getData().isConsignationStatus()){
                                   final BankCardTipsDialog bankCardTipsDialog = new BankCardTipsDialog();
                                   bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                                       @Override
                                       public void agreeClick() {
                                           bankCardTipsDialog.hideDialog();
                                           BankEntrustinforSaveRequest bankEntrustinforSaveRequest = new BankEntrustinforSaveRequest();
                                           bankEntrustinforSaveRequest.setConsignationPath(t.getData().getConsignationPath());
                                           // The save request gets the same info type rule as the
                                           // query and the card's table id, then agreeConsignation
                                           // applies the card on success.
                                           if(TextUtils.equals((String)SPUtils.get("USER_TYPE",""),"JJR")){
                                               bankEntrustinforSaveRequest.setInfoType(2);
                                           }else{
                                               bankEntrustinforSaveRequest.setInfoType(1);
                                           }
                                           bankEntrustinforSaveRequest.setTblId(mMyBankCardListResponse.getData().get(i).getTblId());
                                           agreeConsignation(bankEntrustinforSaveRequest,i);
                                       }
                                   });
                                   bankCardTipsDialog.show(mContext,t.getData().getConsignationPath(),true);
                               }else{
                                   setCardInfo(i);
                               }
                           }
                    }
                    // Errors are swallowed here, so a failed check leaves the current card
                    // selection unchanged.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
    /**
     * Records the user's agreement and, on any successful response, applies card i; a failure
     * again leaves the previous card.
     */
    public void agreeConsignation(BankEntrustinforSaveRequest bankEntrustinforSaveRequest, final int i){
        ApiRef.getDefault().agreeConsignation(CommonUtil.getRequestBody(bankEntrustinforSaveRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
                    @Override
                    protected void _onNext(BankEntrustinforResponse t) {
                        setCardInfo(i);
                    }
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Asks the server whether this grab needs liveness verification, using the currently selected
     * card id and the publish id.
     */
    private void checkIslivingValidation() {
        getGrabBillRequest.setPublishId(mPublishId);
        ApiRef.getDefault().grabBillLiveCheck(CommonUtil.getRequestBody(getGrabBillRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GrabBillLiveCheckResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GrabBillLiveCheckResponse grabBillLiveCheckResponse) {
                        if (grabBillLiveCheckResponse != null && grabBillLiveCheckResponse.getData() != null) {
                            // A live-check flag of "1" starts verification; any other flag grabs
                            // immediately, while a null response or data does nothing.
                            if (TextUtils.equals(grabBillLiveCheckResponse.getData().getLiveCheckFlag(), "1")) {
                                livingValidation(grabBillLiveCheckResponse.getData().getProcessId());
                            } else {
                                grab();
                            }
                        }
                    }
                });
    }

    /**
     * Starts the verification screen tagged "ResourceInfoCheck"; the grab resumes through the
     * RxBus event registered in initCallback.
     */
    private void livingValidation(String processId) {
        Intent intent = new Intent(mContext, GrabillChangeCardLiveWidgetActivity.class);
        intent.putExtra("type", "ResourceInfoCheck");
        // Integer.valueOf throws NumberFormatException for a null or non-numeric process id, so
        // the server must return a decimal string.
        intent.putExtra("processId", Integer.valueOf(processId));
        intent.putExtra("liveWigetTips", "为规范平台业务" + "," + "维护用户切身利益需要您进行身份验证!");
        startActivity(intent);
    }

    /**
     * Finalizes and sends the grab request; fields set earlier by car and card changes are kept
     * and these fixed flags are added on top.
     */
    private void grab() {
        grabBillRequest.setSpecialVersion("1");
        grabBillRequest.setIfZntsFlag("0");
        grabBillRequest.setOperateType("APP");
        // Integer.parseInt requires mPublishId to be a decimal integer string; null or other text
        // throws NumberFormatException.
        grabBillRequest.setPublishId(Integer.parseInt(mPublishId));
        // Quote price and preloading weight are added only when present, so a plain grab sends
        // neither.
        if (!TextUtils.isEmpty(mQuotePrice)) {
            grabBillRequest.setQuotePrice(mQuotePrice);
        }
        if (baoFengTag) {
            grabBillRequest.setPreloadingWeight(baoFengWeight);
        }
        ApiRef.getDefault().grabBill(CommonUtil.getRequestBody(grabBillRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GrabillResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GrabillResponse grabillResponse) {
                        // For a quoted grab the server message is shown in a dialog, and the
                        // screen closes only when the user confirms it.
                        if (!TextUtils.isEmpty(mQuotePrice)) {
                            String serverTime = "\n" + grabillResponse.getMsg();
                            new CommDialog().getCommDialog(mContext, "提示", serverTime, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The quoted path refreshes a different list than the direct
                                    // path and still broadcasts the finish event to close related
                                    // screens.
                                    RxBus.getInstance().post("REFRESH_OFF_LIST", null);
                                    RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
                                    finish();
                                }
                            });
                        } else {
                            // A direct grab refreshes several lists, broadcasts the finish and
                            // dispatch events, shows a success toast and closes at once.
                            RxBus.getInstance().post("REFRESH_ROB_LIST", null);
                            RxBus.getInstance().post("REFRESH_RECOM_LIST", null);
                            RxBus.getInstance().post("REFRESH_SPECIAL_AREA", null);
                            RxBus.getInstance().post("REFRESH_SCAN_LIST", null);
                            RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
                            RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");
                            CommonUtil.showSingleToast("抢单成功！");
                            finish();
                        }
                    }
                });
    }
}
