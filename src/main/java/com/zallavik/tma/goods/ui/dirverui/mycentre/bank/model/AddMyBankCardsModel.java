/*
 * Implements the add or edit card model: each method turns its request bean into a body with
 * CommonUtil.getRequestBody, calls one endpoint on the shared ApiRef.getDefault() service, and
 * composes the result with RxSchedulers.io_main. No state is kept between calls, so methods can be
 * called in any order. A presenter gets results only by subscribing to the returned Observable.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.contract.AddMyBankCardsContract;

import rx.Observable;

/**
 * Holds no fields, so one instance can serve any number of requests.
 */
public class AddMyBankCardsModel implements AddMyBankCardsContract.Model {
    @Override
    public Observable<BankCardCallbackResponse> addBankCard(BnakCardsRequest request) {
        return ApiRef.getDefault()
                .addBankCard(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BankCardCallbackResponse> updataBankCards(BnakCardsRequest request) {
        return ApiRef.getDefault()
                .updateBankCard(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest request) {
        return ApiRef.getDefault()
                .unbindBankCard(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BankNameResponse> queryBankInfo(BaseRequestBean request) {
        // Sends whatever BaseRequestBean the caller passes, unchanged apart from body conversion.
        return ApiRef.getDefault()
                .queryBankInfo(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest request) {
        // Uses the no-code endpoint, whereas MyBankCardsModel sets a default through the code and
        // face endpoints.
        return ApiRef.getDefault()
                .setDefaultBankCardNoCode(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BankEntrustinforResponse> consignationData(BankEntrustinforResquest resquest) {
        // Calls the same getConsignationData endpoint as MyBankCardsModel.consignationData.
        return ApiRef.getDefault()
                .getConsignationData(CommonUtil.getRequestBody(resquest))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BankEntrustinforResponse> agreeConsignation(BankEntrustinforSaveRequest request) {
        return ApiRef.getDefault()
                .agreeConsignation(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }


}
