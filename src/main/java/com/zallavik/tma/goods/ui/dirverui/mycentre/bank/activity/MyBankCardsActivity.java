/*
 * Lists the driver's bank cards and a collection-agency agreement row. Both are queried when the
 * screen starts and again whenever MY_BANCK_CRADS_CALLBACK is posted. Setting a default chains
 * presenter calls and callbacks: setDefault stores bankId and asks for the consignation data,
 * CallbackConsignationData moves on or shows the agreement dialog, and CallbackisFace opens the
 * face check or the code screen. The liveId or code then comes back over RxBus and is sent with
 * bankId. bankId is the only state shared across these steps, so each step acts on the card tapped
 * most recently.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.DaiShouXieYiInfoResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.SetDefaultCardLiveWidgetActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.adapter.MyBankCardsAdapter;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.contract.MyBankCardsContract;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.model.MyBankCardsModel;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.presenter.MyBankCardsPresenter;
import com.zallavik.tma.goods.widget.dialog.BankCardTipsDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 我的银行卡: the driver's cards and the collection-agency agreement. Setting a card as default
 * first settles the consignation (agreed in BankCardTipsDialog unless the card is the driver's own
 * or already consigned), then asks whether a face check is needed: if so the liveness screen runs
 * and the card is set with its liveId, else with an SMS code from BankSafetyVerifyActivity.
 * A card row opens AddMyBankCardsActivity to complete (未完善) or view it; 添加银行卡 adds one.
 */
public class MyBankCardsActivity extends BaseActivity<MyBankCardsPresenter, MyBankCardsModel> implements MyBankCardsContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Hidden whenever the agreement query returns no data.
     */
    @BindView(R.id.ll_coll)
    View llColl;
    @BindView(R.id.tv_coll_name)
    TextView tvCollName;
    @BindView(R.id.tv_coll_status)
    TextView tvCollStatus;

    private MyBankCardsAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so clearing and refilling it changes what the
     * adapter shows. Click positions index directly into it.
     */
    private List<MyBankCardListResponse.DataBean> mList;
    /**
     * The card being set as default, kept across the consignation, face and code steps.
     */
    private String bankId;
    /**
     * Null until daiShouXieYiInfo delivers data. The ll_coll row that reads it is made visible
     * only after a non-null value arrives.
     */
    private DaiShouXieYiInfoResponse.DataBean mCollInfo;
    private BankCardTipsDialog bankCardTipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank_cards;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setTitle("我的银行卡");
        mList = new ArrayList<>();
        mAdapter = new MyBankCardsAdapter(mList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the set-default child view is handled; taps on other child views do nothing
                // here.
                if (view.getId() == R.id.tv_set_default) {
                    setDefault(mList.get(position));
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyBankCardListResponse.DataBean bean = mList.get(position);
                Intent intent = new Intent(mContext, AddMyBankCardsActivity.class);
                // 1 completes an incomplete card, 2 shows a complete one (and offers deleting it)
                intent.putExtra("bank", TextUtils.equals(bean.getAuthorityFlag(), "1") ? 2 : 1);
                // The whole card bean is passed as a Serializable extra. mList.size() lets the
                // next screen refuse deleting the last card.
                intent.putExtra("bankInfo", bean);
                intent.putExtra("number", mList.size());
                startActivity(intent);
            }
        });
        initCallback();
        // The two queries run independently, and their callbacks fill the list and the agreement
        // row in whichever order they return.
        mPresenter.queryBankCard();
        mPresenter.daiShouXieYiInfo();
    }

    private void initCallback() {
        // Posted after a card is added, completed or deleted, and after the agreement is signed or
        // refused.
        mRxManager.on("MY_BANCK_CRADS_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                mPresenter.queryBankCard();
                mPresenter.daiShouXieYiInfo();
            }
        });
        mRxManager.on("YANZHENGMA_MORENCARD", new Action1<String>() {
            @Override
            public void call(String code) {
                // Code path of setting a default: the SMS code and the stored bankId go to
                // setDefaultBankCard.
                mPresenter.setDefaultBankCard(bankId, code);
            }
        });
        mRxManager.on("LIVINGVALIDATION_SETDEFAULTCARD", new Action1<String>() {
            @Override
            public void call(String liveId) {
                // Face path: the liveId from the liveness screen and the stored bankId go to
                // setDefaultBankCardFace.
                mPresenter.setDefaultBankCardFace(bankId, liveId);
            }
        });
    }

    /**
     * 设为默认：先查代收委托
     */
    private void setDefault(MyBankCardListResponse.DataBean bean) {
        // bankId is stored first, because the consignation, agreement, face and code callbacks all
        // read it later.
        bankId = bean.getTblId();
        BankEntrustinforResquest request = new BankEntrustinforResquest();
        request.setBankName(bean.getBankName());
        request.setBankNum(bean.getBankNum());
        request.setCardHolderName(bean.getCardHolderName());
        request.setCardHolderNum(bean.getCardHolderNum());
        // The same infoType 1 is sent again in the save request built in agreeClick.
        request.setInfoType(1);
        mPresenter.consignationData(request);
    }

    @OnClick({R.id.btn_add_bank, R.id.ll_coll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_bank:
                Intent intent = new Intent(mContext, AddMyBankCardsActivity.class);
                intent.putExtra("bank", 0);
                intent.putExtra("number", mList.size());
                startActivity(intent);
                break;
            case R.id.ll_coll:
                // "1" lets the driver sign or refuse a pending agreement; a signed one is only shown.
                Bundle bundle = new Bundle();
                bundle.putString("flag", TextUtils.equals(mCollInfo.getCollStatus(), "1") ? "0" : "1");
                bundle.putString("brokerId", mCollInfo.getCollBrokerId());
                startActivity(DaiShouXieYiActivity.class, bundle);
                break;
        }
    }

    @Override
    public void CallbackQueryBankCard(MyBankCardListResponse response) {
        // The list is cleared even when data is null, so an empty reply leaves no stale cards
        // behind.
        mList.clear();
        if (response.getData() != null) {
            mList.addAll(response.getData());
        }
        mAdapter.setNewData(mList);
        if (mList.size() == 0) {
            // BaseQuickAdapter shows the empty view only while its data is empty, so later
            // non-empty loads still show the cards.
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
        }
    }

    @Override
    public void CallbackSetDefaultBankCard() {
        // After a default change only the cards are queried again; the agreement row keeps its
        // current data.
        mPresenter.queryBankCard();
    }

    @Override
    public void CallbackisFace(boolean isFace) {
        if (isFace) {
            Intent intent = new Intent(mContext, SetDefaultCardLiveWidgetActivity.class);
            // Integer.parseInt needs bankId to be decimal digits, otherwise it throws
            // NumberFormatException; the liveness screen receives it as an int processId.
            intent.putExtra("processId", Integer.parseInt(bankId));
            intent.putExtra("liveWigetTips", "为规范平台业务,维护用户切身利益需要您进行身份验证!");
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
            // Verification type "4" is used for setting a default card; the code it yields is
            // handled by the YANZHENGMA_MORENCARD listener in initCallback.
            intent.putExtra("modfyt", "4");
            startActivity(intent);
        }
    }

    /**
     * The driver's own card, or one already consigned, goes straight on; any other needs the
     * consignation agreed first.
     */
    @Override
    public void CallbackConsignationData(final BankEntrustinforResponse response) {
        if (response.getData().isWhetherIAm() || response.getData().isConsignationStatus()) {
            mPresenter.setDefaultCardIsFace(bankId);
        } else {
            // A new dialog is built on each call. It is kept in a field so the agree listener can
            // hide it before saving.
            bankCardTipsDialog = new BankCardTipsDialog();
            bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                @Override
                public void agreeClick() {
                    bankCardTipsDialog.hideDialog();
                    BankEntrustinforSaveRequest request = new BankEntrustinforSaveRequest();
                    request.setConsignationPath(response.getData().getConsignationPath());
                    request.setInfoType(1);
                    // The agreement is saved against the card being set, using the same
                    // consignation path the dialog displays.
                    request.setTblId(bankId);
                    mPresenter.agreeConsignation(request);
                }
            });
            bankCardTipsDialog.show(mContext, response.getData().getConsignationPath(), true);
        }
    }

    @Override
    public void CallbackAgreeConsignation(BankEntrustinforResponse response) {
        // Once the agreement is saved, the flow goes on exactly as it does for a card that was
        // already consigned.
        mPresenter.setDefaultCardIsFace(bankId);
    }

    @Override
    public void daiShouXieYiInfo(DaiShouXieYiInfoResponse response) {
        // Null data hides the row and leaves mCollInfo null.
        mCollInfo = response.getData();
        if (mCollInfo == null) {
            llColl.setVisibility(View.GONE);
            return;
        }
        llColl.setVisibility(View.VISIBLE);
        // The broker's name and phone are joined by one space.
        tvCollName.setText(mCollInfo.getCollBrokerName() + " " + mCollInfo.getCollBrokerPhone());
        // collStatus "1" reads as signed and any other value, including null, as pending.
        // onViewClicked uses the same test to pick the flag it passes on.
        tvCollStatus.setText(TextUtils.equals(mCollInfo.getCollStatus(), "1") ? "已签约" : "待签约");
    }
}
