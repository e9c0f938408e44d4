/*
 * Loads the agent's bank-card list and sets a chosen card as default, passing a verification code
 * along. The default-card path mirrors the add-bank presenter. consignationData stores the card id
 * in bankId and asks the server whether entrustment is needed. It then either calls
 * setDefaultBankCard at once or shows an agreement dialog whose acceptance goes through
 * agreeConsignation first. The code is passed through each step as a parameter rather than kept in
 * a field.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.presenter;

import android.text.TextUtils;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentSetBankDefultWithCodeRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AgentMyBankCardsContract;
import com.zallavik.tma.goods.widget.dialog.BankCardTipsDialog;

public class AgentMyBankCardsPresenter extends AgentMyBankCardsContract.Presenter {
    private BankCardTipsDialog bankCardTipsDialog;
    /**
     * Written by consignationData and read by its callbacks and by agreeConsignation; calling
     * agreeConsignation without a prior consignationData leaves it null or pointing at an earlier
     * card.
     */
    private String bankId;

    @Override
    public void queryBankCard() {
        // Sends an empty BaseRequestBean and hands the whole response to the view unchanged.
        mModel.queryBankCard(new BaseRequestBean()).subscribe(new RxSubscriber<MyBankCardListResponse>(mContext) {
            @Override
            protected void _onNext(MyBankCardListResponse response) {
                mView.CallbackQueryBankCard(response);
            }

            // Empty, so a failed query gives the view no list callback.
            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void setDefaultBankCard(String id, String codeStr) {
        // Unlike the add-bank presenter, the request carries the code, and success is reported
        // through CallbackSetDefaultBankCard.
        mModel.setDefaultBankCard(new AgentSetBankDefultWithCodeRequest(id, codeStr)).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("设置成功");
                mView.CallbackSetDefaultBankCard();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void consignationData(BankEntrustinforResquest resquest, String id, String code) {
        bankId = id;
        mModel.consignationData(resquest).compose(RxSchedulers.<BankEntrustinforResponse>io_main()).subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
            @Override
            protected void _onNext(BankEntrustinforResponse response) {
                // When whetherIAm is true, the default is set directly. Otherwise a false
                // consignationStatus opens the agreement dialog and a true one sets the default
                // directly. With whetherIAm false and consignationStatus true, for example, no
                // dialog appears.
                if (response.getData().isWhetherIAm()) {
                    //不需要代委托
                    setDefaultBankCard(bankId, code);
                } else {
                    //需要
                    if (!response.getData().isConsignationStatus()) {
                        bankCardTipsDialog = new BankCardTipsDialog();
                        bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                            @Override
                            public void agreeClick() {
                                bankCardTipsDialog.hideDialog();
                                BankEntrustinforSaveRequest request = new BankEntrustinforSaveRequest();
                                request.setConsignationPath(response.getData().getConsignationPath());
                                // "JJR" as the stored USER_TYPE gives info type 2; any other
                                // value, or the empty default, gives 1.
                                if (TextUtils.equals((String) SPUtils.get("USER_TYPE", ""), "JJR")) {
                                    request.setInfoType(2);
                                } else {
                                    request.setInfoType(1);
                                }
                                request.setTblId(bankId);
                                agreeConsignation(request, code);
                            }
                        });
                        bankCardTipsDialog.show(mContext, response.getData().getConsignationPath(), true);
                    } else {
                        setDefaultBankCard(bankId, code);
                    }
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Ignores the response; success alone sets the default using bankId and the code passed in,
     * not the request's tblId.
     */
    @Override
    public void agreeConsignation(BankEntrustinforSaveRequest request, String code) {
        mModel.agreeConsignation(request).subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
            @Override
            protected void _onNext(BankEntrustinforResponse response) {
                setDefaultBankCard(bankId, code);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
