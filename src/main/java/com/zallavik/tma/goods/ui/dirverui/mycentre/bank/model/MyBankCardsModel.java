/*
 * Implements the bank card list model: each method converts its request bean with
 * CommonUtil.getRequestBody, calls one ApiRef.getDefault() endpoint, and composes the result with
 * RxSchedulers.io_main. Setting a default card maps to three separate endpoints: one for the code
 * route, one asking whether a face check is needed, and one for the face route. No state is shared
 * between calls.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.api.ApiRef;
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

import rx.Observable;

public class MyBankCardsModel implements MyBankCardsContract.Model {
    @Override
    public Observable<MyBankCardListResponse> queryBankCard(BaseRequestBean request) {
        // Lists cards through the bankCardList endpoint with the bean the caller provides.
        return ApiRef.getDefault()
                .bankCardList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest request) {
        // The code route goes to setDefaultBankCardCode, distinct from the no-code endpoint in
        // AddMyBankCardsModel.
        return ApiRef.getDefault()
                .setDefaultBankCardCode(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<SetDefaultCardIsFaceResponse> setDefaultCardIsFace(SetDefaultCardIsFaceRequest request) {
        // Returns the server's answer on whether a face check is needed, as
        // SetDefaultCardIsFaceResponse.
        return ApiRef.getDefault()
                .setDefaultCardIsFace(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> setDefaultBankCardFace(SetBankDefultWithFaceRequest request) {
        // The face route has its own request type, SetBankDefultWithFaceRequest, and endpoint.
        return ApiRef.getDefault()
                .setDefaultBankCardFace(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BankEntrustinforResponse> consignationData(BankEntrustinforResquest resquest) {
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

    @Override
    public Observable<DaiShouXieYiInfoResponse> daiShouXieYiInfo() {
        // Takes no input, so it builds a fresh BaseRequestBean for each call before conversion.
        return ApiRef.getDefault()
                .daiShouXieYi_info(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main());
    }
}
