/*
 * Drives adding or completing a bank card and then, if the user agrees, making it the default
 * receiving card. addBankCards and updataBankCards send the card to the model and, on success, ask
 * whether to make it the default. A yes starts consignationData, which either sets the default at
 * once or shows a tips dialog whose agreement goes through agreeConsignation before
 * setDefaultBankCard. The card id travels through this chain in the bankId field, so
 * consignationData must run before agreeConsignation.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.contract.AddMyBankCardsContract;
import com.zallavik.tma.goods.widget.dialog.BankCardTipsDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

public class AddMyBankCardsPresenter extends AddMyBankCardsContract.Presenter {
    /**
     * Held as a field so the dialog's own agree listener can hide it; consignationData creates a
     * new dialog each time it reaches the dialog branch.
     */
    private BankCardTipsDialog bankCardTipsDialog;
    /**
     * Card id written by consignationData and read by its callbacks and by agreeConsignation; a
     * second consignationData call before the first chain finishes overwrites it, so both chains
     * then use the newer id.
     */
    private String bankId;

    @Override
    public void addBankCards(BnakCardsRequest bean) {
        mModel.addBankCard(bean).subscribe(new RxSubscriber<BankCardCallbackResponse>(mContext) {
            @Override
            protected void _onNext(BankCardCallbackResponse bean) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("添加成功，是否同时设置为默认收款银行卡？");
                // The positive button carries the "否" (no) label: it only closes the dialog and
                // tells the view the add is finished, leaving the default card unchanged.
                builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mView.CallbackAddBankCards();
                    }
                });
                // The negative button carries "是" (yes): it copies bank name, card number, holder
                // name and holder number from the server's reply rather than the submitted
                // request, then starts the consignation check for the reply's tblId.
                builder.setNegativeButton("是", (dialog, which) -> {
                    BankEntrustinforResquest request = new BankEntrustinforResquest();
                    request.setBankName(bean.getData().getBankName());
                    request.setBankNum(bean.getData().getBankNum());
                    request.setCardHolderName(bean.getData().getCardHolderName());
                    request.setCardHolderNum(bean.getData().getCardHolderNum());
                    // infoType is 2 only when the stored USER_TYPE equals "JJR"; any other value
                    // gives 1, including the empty default returned when nothing is stored.
                    if (TextUtils.equals((String) SPUtils.get("USER_TYPE", ""), "JJR")) {
                        request.setInfoType(2);
                    } else {
                        request.setInfoType(1);
                    }
                    consignationData(request, bean.getData().getTblId());
                    dialog.dismiss();
                });
                builder.create().show();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void updataBankCards(BnakCardsRequest bean) {
        mModel.updataBankCards(bean).subscribe(new RxSubscriber<BankCardCallbackResponse>(mContext) {
            @Override
            protected void _onNext(BankCardCallbackResponse bean) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("完善成功，是否同时设置为默认收款银行卡？");
                builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Unlike addBankCards, the no branch here also shows a "完善成功" toast before
                        // telling the view.
                        dialog.dismiss();
                        CommonUtil.showSingleToast("完善成功");
                        mView.CallbackAddBankCards();
                    }
                });
                builder.setNegativeButton("是", (dialog, which) -> {
                    BankEntrustinforResquest request = new BankEntrustinforResquest();
                    request.setBankName(bean.getData().getBankName());
                    request.setBankNum(bean.getData().getBankNum());
                    request.setCardHolderName(bean.getData().getCardHolderName());
                    request.setCardHolderNum(bean.getData().getCardHolderNum());
                    if (TextUtils.equals((String) SPUtils.get("USER_TYPE", ""), "JJR")) {
                        request.setInfoType(2);
                    } else {
                        request.setInfoType(1);
                    }
                    consignationData(request, bean.getData().getTblId());
                    dialog.dismiss();
                });
                builder.create().show();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void unbindBankCards(AgentUnbindBankCardsRequest bean) {
        // On success shows a deletion toast and lets the view refresh through unbindBankCards.
        mModel.unbindBankCards(bean).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("删除成功");
                mView.unbindBankCards();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void queryBankInfo(BaseRequestBean bean) {
        mModel.queryBankInfo(bean).subscribe(new RxSubscriber<BankNameResponse>(mContext) {
            @Override
            protected void _onNext(BankNameResponse bean) {
                mView.CallbackQueryBankInfo(bean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void setDefaultBankCard(String bankid) {
        // Sets the default with the card id alone; success reports through the same
        // CallbackAddBankCards used when the user declines, so the view ends the add flow either
        // way.
        mModel.setDefaultBankCard(new AgentSetBankDefultRequest(bankid)).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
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
    public void consignationData(BankEntrustinforResquest request, String bankId) {
        // Stored before the request so the reply's branches and the later agreeConsignation reach
        // the same card id.
        this.bankId = bankId;
        // This call switches to the io_main schedulers from RxSchedulers before subscribing; the
        // other calls here subscribe to the model's observable directly.
        mModel.consignationData(request).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
                    @Override
                    protected void _onNext(BankEntrustinforResponse response) {
                        // Either flag being true skips the dialog and sets the default directly;
                        // the dialog appears only when both are false. For example, whetherIAm
                        // false and consignationStatus true still goes straight to
                        // setDefaultBankCard.
                        if (response.getData().isWhetherIAm()){
                            setDefaultBankCard(AddMyBankCardsPresenter.this.bankId);
                        }else if (response.getData().isConsignationStatus()) {
                            setDefaultBankCard(AddMyBankCardsPresenter.this.bankId);
                        } else {
                            bankCardTipsDialog = new BankCardTipsDialog();
                            bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick() {
                                    bankCardTipsDialog.hideDialog();
                                    // Built from the consignation path in the first reply, the
                                    // same USER_TYPE rule for infoType, and the stored card id as
                                    // tblId.
                                    BankEntrustinforSaveRequest request = new BankEntrustinforSaveRequest();
                                    request.setConsignationPath(response.getData().getConsignationPath());
                                    if (TextUtils.equals((String) SPUtils.get("USER_TYPE", ""), "JJR")) {
                                        request.setInfoType(2);
                                    } else {
                                        request.setInfoType(1);
                                    }
                                    request.setTblId(AddMyBankCardsPresenter.this.bankId);
                                    agreeConsignation(request);
                                }
                            });
                            bankCardTipsDialog.show(mContext, response.getData().getConsignationPath(), true);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void agreeConsignation(BankEntrustinforSaveRequest request) {
        // The response body is ignored; the default is set for the bankId stored by
        // consignationData, so calling this without an earlier consignationData sends whatever the
        // field holds, null if it was never set.
        mModel.agreeConsignation(request).subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
            @Override
            protected void _onNext(BankEntrustinforResponse response) {
                setDefaultBankCard(AddMyBankCardsPresenter.this.bankId);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
