/*
 * Drives the add-or-edit bank-card flow, calling the model, showing dialogs and reporting back to
 * the view through CallbackAddBankCards. After a card is added or updated, the user is asked
 * whether to make it the default card. Choosing yes builds an entrustment query from the saved
 * card and calls consignationData. From the server's answer, that method either sets the default
 * card at once or first shows an agreement dialog, whose acceptance goes through agreeConsignation
 * before setDefaultBankCard runs. The card id travels between these steps in the bankId field.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AgentAddBankContract;
import com.zallavik.tma.goods.widget.dialog.BankCardTipsDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

public class AgentAddBankPresenter extends AgentAddBankContract.Presenter {
    /**
     * Held in a field so that the agree listener can hide the same dialog it was shown from.
     */
    private BankCardTipsDialog bankCardTipsDialog;
    /**
     * Set by consignationData and read later by its callbacks and by agreeConsignation, so
     * agreeConsignation targets the right card only when consignationData ran for that card first.
     */
    private String bankId;
    @Override
    public void addBankCards(BnakCardsRequest request) {
        mModel.addBankCard(request).subscribe(new RxSubscriber<BankCardCallbackResponse>(mContext) {
            @Override
            protected void _onNext(BankCardCallbackResponse bean) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("添加成功，是否同时设置为默认收款银行卡？");
                // The positive button is labelled 否 ("no"): it closes the dialog and lets the view
                // react without touching the default card.
                builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mView.CallbackAddBankCards();
                    }
                });
                // The negative button, labelled 是 ("yes"), starts the default-card path for the
                // saved card, keyed by its tblId.
                builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BankEntrustinforResquest resquest = new BankEntrustinforResquest();
                        resquest.setBankName(bean.getData().getBankName());
                        resquest.setBankNum(bean.getData().getBankNum());
                        resquest.setCardHolderName(bean.getData().getCardHolderName());
                        resquest.setCardHolderNum(bean.getData().getCardHolderNum());
                        // The info type comes from the stored user type: "JJR" gives 2, while any
                        // other value, including the empty default when nothing is stored, gives
                        // 1.
                        if (TextUtils.equals((String) SPUtils.get("USER_TYPE", ""), "JJR")) {
                            resquest.setInfoType(2);
                        } else {
                            resquest.setInfoType(1);
                        }
                        consignationData(resquest, bean.getData().getTblId());
                        dialog.dismiss();
                    }
                });
                builder.create().show();

            }

            // Empty, so on failure the view gets no CallbackAddBankCards and no prompt is shown.
            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Mirrors addBankCards with the same prompt text. Choosing 否 also shows the 修改成功 ("modified")
     * toast before the view callback, while 是 shows no toast of its own and ends in
     * setDefaultBankCard's 设置成功 toast.
     */
    @Override
    public void updataBankCards(BnakCardsRequest request) {
        mModel.updataBankCards(request).subscribe(new RxSubscriber<BankCardCallbackResponse>(mContext) {
            @Override
            protected void _onNext(BankCardCallbackResponse bean) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("添加成功，是否同时设置为默认收款银行卡？");
                builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        CommonUtil.showSingleToast("修改成功");
                        mView.CallbackAddBankCards();
                    }
                });
                builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BankEntrustinforResquest resquest = new BankEntrustinforResquest();
                        resquest.setBankName(bean.getData().getBankName());
                        resquest.setBankNum(bean.getData().getBankNum());
                        resquest.setCardHolderName(bean.getData().getCardHolderName());
                        resquest.setCardHolderNum(bean.getData().getCardHolderNum());
                        if (TextUtils.equals((String) SPUtils.get("USER_TYPE", ""), "JJR")) {
                            resquest.setInfoType(2);
                        } else {
                            resquest.setInfoType(1);
                        }
                        consignationData(resquest, bean.getData().getTblId());
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * On success it shows the 解绑成功 toast and reuses CallbackAddBankCards, so the view handles add,
     * edit, unbind and default changes through the one callback.
     */
    @Override
    public void unbindBankCards(AgentUnbindBankCardsRequest request) {
        mModel.unbindBankCards(request).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("解绑成功");
                mView.CallbackAddBankCards();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Wraps the id in an AgentSetBankDefultRequest for the code-free endpoint; every entrustment
     * branch ends here.
     */
    @Override
    public void setDefaultBankCard(String id) {
        mModel.setDefaultBankCard(new AgentSetBankDefultRequest(id)).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("设置成功");
                mView.CallbackAddBankCards();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void consignationData(BankEntrustinforResquest resquest, String id) {
        bankId = id;
        mModel.consignationData(resquest).compose(RxSchedulers.<BankEntrustinforResponse>io_main()).subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
            @Override
            protected void _onNext(BankEntrustinforResponse response) {
                // If whetherIAm is true, the default is set at once. Otherwise a false
                // consignationStatus shows the agreement dialog and a true one sets the default
                // directly. For example, whetherIAm false with consignationStatus false shows the
                // dialog and waits for agreement.
                if (response.getData().isWhetherIAm()) {
                    //不需要代委托
                    setDefaultBankCard(bankId);
                } else {
                    //需要
                    if (!response.getData().isConsignationStatus()) {
                        // A new dialog is created for each answer and stored in the field, which
                        // its listener then reads to hide it.
                        bankCardTipsDialog = new BankCardTipsDialog();
                        bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                            @Override
                            public void agreeClick() {
                                bankCardTipsDialog.hideDialog();
                                BankEntrustinforSaveRequest request = new BankEntrustinforSaveRequest();
                                // The save request reuses the consignation path shown in the
                                // dialog, together with the same user-type rule for the info type
                                // and the card id from bankId.
                                request.setConsignationPath(response.getData().getConsignationPath());
                                if (TextUtils.equals((String) SPUtils.get("USER_TYPE", ""), "JJR")) {
                                    request.setInfoType(2);
                                } else {
                                    request.setInfoType(1);
                                }
                                request.setTblId(bankId);
                                agreeConsignation(request);
                            }
                        });
                        // The dialog displays the consignation path returned by the server;
                        // nothing more happens until the user agrees.
                        bankCardTipsDialog.show(mContext, response.getData().getConsignationPath(), true);
                    } else {
                        setDefaultBankCard(bankId);
                    }
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The response body is ignored; success alone triggers setDefaultBankCard with the stored
     * bankId rather than any id in the request.
     */
    @Override
    public void agreeConsignation(BankEntrustinforSaveRequest request) {
        mModel.agreeConsignation(request).subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
            @Override
            protected void _onNext(BankEntrustinforResponse response) {
                setDefaultBankCard(bankId);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
