/*
 * Wraps six bank-card endpoints of the shared ApiRef service as Rx Observables for the add-bank
 * screen's presenter. Every method has the same shape. CommonUtil.getRequestBody turns the request
 * bean into a request body, which goes to the matching ApiRef.getDefault() call, and the result is
 * composed with RxSchedulers.io_main() so callers only subscribe. No state is kept, so the calls
 * may come in any order.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AgentAddBankContract;

import rx.Observable;

public class AgentAddBankModel implements AgentAddBankContract.Model {


    /**
     * Adding and updating share the request type and the response type, so a presenter can read
     * the saved card back from either one.
     */
    @Override
    public Observable<BankCardCallbackResponse> addBankCard(BnakCardsRequest request) {
        return ApiRef.getDefault().addBankCard(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BankCardCallbackResponse>io_main());
    }

    @Override
    public Observable<BankCardCallbackResponse> updataBankCards(BnakCardsRequest request) {
        return ApiRef.getDefault().updateBankCard(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BankCardCallbackResponse>io_main());
    }

    @Override
    public Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest request) {
        return ApiRef.getDefault().unbindBankCard(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }

    /**
     * Uses the endpoint that takes no verification code; the bank-card list model calls the
     * variant that takes one.
     */
    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest request) {
        return ApiRef.getDefault().setDefaultBankCardNoCode(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }

    /**
     * Asks whether an entrustment is needed for the card; agreeConsignation then posts the user's
     * acceptance, and both answer with the same response type.
     */
    @Override
    public Observable<BankEntrustinforResponse> consignationData(BankEntrustinforResquest resquest) {
        return  ApiRef.getDefault().getConsignationData(CommonUtil.getRequestBody(resquest)).compose(RxSchedulers.<BankEntrustinforResponse>io_main());
    }

    @Override
    public Observable<BankEntrustinforResponse> agreeConsignation(BankEntrustinforSaveRequest request) {
        return ApiRef.getDefault().agreeConsignation(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BankEntrustinforResponse>io_main());
    }
}
