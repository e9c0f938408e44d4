/*
 * Lists the cards returned by the presenter and reloads that list whenever a card screen reports a
 * change or a default is set. Setting a default is split across screens. The row's button stores
 * the chosen card in mDefaultBean and opens the verification screen. The code that comes back as
 * an event is then combined with the stored card into a consignation request for the presenter.
 * Row clicks and the add button open AgentAddBankActivity with a mode number and the current card
 * count.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.BankCardConsignationResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.adapter.AgentBankCardsAdapter;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AgentMyBankCardsContract;
import com.zallavik.tma.goods.ui.agentui.mycenter.model.AgentMyBankCardsModel;
import com.zallavik.tma.goods.ui.agentui.mycenter.presenter.AgentMyBankCardsPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * 银行信息: the broker's payee cards. "设为默认" asks for an SMS code (AgentBankSafetyVerifyActivity,
 * modfyt "4", which posts J_YANZHENGMA_MORENCARD with the code); the presenter then settles the
 * consignation and sets the card as default. A row opens AgentAddBankActivity to view (or complete)
 * the card, "添加银行卡" adds one, "删除记录" lists deleted cards.
 */
public class AngentMyBankCardsActivity extends BaseActivity<AgentMyBankCardsPresenter, AgentMyBankCardsModel> implements AgentMyBankCardsContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private AgentBankCardsAdapter mAdapter;
    /**
     * Only seeds the adapter. setNewData swaps in each response's list, so the current rows come
     * from mAdapter.getData().
     */
    private List<MyBankCardListResponse.DataBean> mList;
    /**
     * The card being set as default, kept while the code screen is open.
     */
    private MyBankCardListResponse.DataBean mDefaultBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_my_bank_cards;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("银行信息");
        mList = new ArrayList<>();
        mAdapter = new AgentBankCardsAdapter(mList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the set-default child is handled; other child clicks in the row do nothing
                // here.
                if (view.getId() == R.id.tv_set_default) {
                    mDefaultBean = mAdapter.getData().get(position);
                    Intent intent = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
                    // The result comes back as an event rather than through an activity result,
                    // which is why the chosen card is held in mDefaultBean.
                    intent.putExtra("modfyt", "4");
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyBankCardListResponse.DataBean bean = mAdapter.getData().get(position);
                // An authorityFlag of "1" gives mode 2. Any other value, including null, gives 1,
                // because TextUtils.equals compares nulls without throwing.
                Intent intent = new Intent(mContext, AgentAddBankActivity.class);
                // 2 shows a complete card (and offers deleting it), 1 edits an incomplete one
                intent.putExtra("bank", TextUtils.equals(bean.getAuthorityFlag(), "1") ? 2 : 1);
                intent.putExtra("bankInfo", bean);
                intent.putExtra("number", mAdapter.getData().size());
                startActivity(intent);
            }
        });

        // The two event subscriptions are set up here, before the first load is requested.
        initCallback();
        mPresenter.queryBankCard();
    }

    private void initCallback() {
        // Posted by AgentAddBankActivity after a card was added, changed or deleted.
        mRxManager.on("MY_AGENT_BANCK_CRADS_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                // Any change made on the card screen triggers a full reload rather than an edit to
                // the local list.
                mPresenter.queryBankCard();
            }
        });
        // The SMS code for setting mDefaultBean as default.
        mRxManager.on("J_YANZHENGMA_MORENCARD", new Action1<String>() {
            @Override
            public void call(String code) {
                // The request copies the bank and holder fields from the card chosen when the code
                // screen was opened, so mDefaultBean must still hold that card.
                BankEntrustinforResquest request = new BankEntrustinforResquest();
                request.setBankName(mDefaultBean.getBankName());
                request.setBankNum(mDefaultBean.getBankNum());
                request.setCardHolderName(mDefaultBean.getCardHolderName());
                request.setCardHolderNum(mDefaultBean.getCardHolderNum());
                // infoType is 2 for user type "JJR" and 1 for any other type. The card's table id
                // and the SMS code are sent alongside the request.
                if (TextUtils.equals(userType, "JJR")) {
                    request.setInfoType(2);
                } else {
                    request.setInfoType(1);
                }
                mPresenter.consignationData(request, mDefaultBean.getTblId(), code);
            }
        });
    }

    @OnClick({R.id.tv_add_bank, R.id.tv_delete_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_bank:// 添加银行卡
                Intent intent = new Intent(mContext, AgentAddBankActivity.class);
                // Mode 0 opens an empty form, whereas row clicks use 1 or 2.
                intent.putExtra("bank", 0);
                intent.putExtra("number", mAdapter.getData().size());
                startActivity(intent);
                break;
            case R.id.tv_delete_record:// 删除记录
                startActivity(BankCardDeleteActivity.class);
                break;
        }
    }

    @Override
    public void CallbackQueryBankCard(MyBankCardListResponse queryBankCardResponse) {
        // The response list replaces the adapter's data outright.
        mAdapter.setNewData(queryBankCardResponse.getData());
    }

    @Override
    public void CallbackSetDefaultBankCard() {
        // After a default is set, the list is queried again to show the change.
        mPresenter.queryBankCard();
    }

    @Override
    public void CallbackConsignationData(BankCardConsignationResponse consignationData) {

    }
}
