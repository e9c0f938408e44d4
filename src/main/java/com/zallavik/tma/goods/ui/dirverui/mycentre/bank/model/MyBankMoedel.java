/*
 * Implements the change/unbind model: each method calls one ApiRef.getDefault() endpoint and
 * composes the result with RxSchedulers.io_main.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.SetPaymentPasswordRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.UpdateCodeRequest;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.contract.MyBankContract;

import rx.Observable;

public class MyBankMoedel implements MyBankContract.Model {
    @Override
    public Observable<BaseResposeBean> bankUpdataVerifyCode() {
        // Builds a new BaseRequestBean for each call, since the caller passes nothing.
        return ApiRef.getDefault()
                .sendBankCode(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> bankDelCode() {
        return ApiRef.getDefault()
                .delBankCode(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> modiftVerifyCode(UpdateCodeRequest request) {
        // Sends the caller's UpdateCodeRequest to the updateCode endpoint.
        return ApiRef.getDefault()
                .updateCode(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> modiftPayment(SetPaymentPasswordRequest request) {
        // Maps the payment password change onto the setPay endpoint.
        return ApiRef.getDefault()
                .setPay(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main());
    }


}
