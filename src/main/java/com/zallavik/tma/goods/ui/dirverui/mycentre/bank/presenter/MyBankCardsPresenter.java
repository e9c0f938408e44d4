/*
 * Serves the bank card list screen: loads the user's cards, sets a default card with either a code
 * or a face id, and asks the server whether face verification applies. Consignation lookup,
 * consignation agreement and the agreement info are only fetched and handed to the view, which
 * owns any follow-up. Both default setters finish with the same toast and the same
 * CallbackSetDefaultBankCard.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.presenter;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentSetBankDefultWithCodeRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.SetBankDefultWithFaceRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.DaiShouXieYiInfoResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.SetDefaultCardIsFaceRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.SetDefaultCardIsFaceResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.contract.MyBankCardsContract;

public class MyBankCardsPresenter extends MyBankCardsContract.Presenter {
    @Override
    public void queryBankCard() {
        // The request carries no fields set here; the list reply goes to the view unchanged.
        mModel.queryBankCard(new BaseRequestBean()).subscribe(new RxSubscriber<MyBankCardListResponse>(mContext) {
            @Override
            protected void _onNext(MyBankCardListResponse bean) {
                mView.CallbackQueryBankCard(bean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void setDefaultBankCard(String bankid, String code) {
        // Card id and code travel together in one request, so the view must already hold the code
        // when it calls this.
        mModel.setDefaultBankCard(new AgentSetBankDefultWithCodeRequest(bankid,code)).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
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
    public void setDefaultCardIsFace(String bankid) {
        // Only the boolean from isData reaches the view, not the whole response.
        mModel.setDefaultCardIsFace(new SetDefaultCardIsFaceRequest(bankid)).subscribe(new RxSubscriber<SetDefaultCardIsFaceResponse>(mContext) {
            @Override
            protected void _onNext(SetDefaultCardIsFaceResponse bean) {
                mView.CallbackisFace(bean.isData());
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void setDefaultBankCardFace(String bankid, String faceId) {
        // SetBankDefultWithFaceRequest takes the face id first and the card id second, the reverse
        // of this method's parameters; keep that order when editing.
        mModel.setDefaultBankCardFace(new SetBankDefultWithFaceRequest(faceId,bankid)).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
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
    public void consignationData(BankEntrustinforResquest request) {
        // Applies io_main scheduling like the add-card presenter, but the reply is passed to the
        // view instead of being branched on here.
        mModel.consignationData(request).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
                    @Override
                    protected void _onNext(BankEntrustinforResponse response) {
                        mView.CallbackConsignationData(response);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void agreeConsignation(BankEntrustinforSaveRequest request) {
        // The reply is forwarded as is; unlike AddMyBankCardsPresenter, no default card is set
        // afterwards.
        mModel.agreeConsignation(request).subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
            @Override
            protected void _onNext(BankEntrustinforResponse response) {
                mView.CallbackAgreeConsignation(response);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void daiShouXieYiInfo() {
        mModel.daiShouXieYiInfo().subscribe(new RxSubscriber<DaiShouXieYiInfoResponse>(mContext) {
            @Override
            protected void _onNext(DaiShouXieYiInfoResponse daiShouXieYiInfoResponse) {
                mView.daiShouXieYiInfo(daiShouXieYiInfoResponse);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
