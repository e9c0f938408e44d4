/*
 * Exposes code-sending and payment-password calls on the shared ApiRef service as Rx Observables,
 * each serialised with CommonUtil.getRequestBody and composed with RxSchedulers.io_main(); nothing
 * is stored between calls.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.SetPaymentPasswordRequest;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AngetMyBankContract;

import rx.Observable;

public class AngetMyBankMoedel implements AngetMyBankContract.Model {
    /**
     * Neither code request takes input: both send a fresh, empty BaseRequestBean as the body.
     */
    @Override
    public Observable<BaseResposeBean> bankUpdataVerifyCode() {
        return ApiRef.getDefault().sendBankCode(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.<BaseResposeBean>io_main());
    }

    @Override
    public Observable<BaseResposeBean> bankDelCode() {
        return ApiRef.getDefault().delBankCode(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.<BaseResposeBean>io_main());
    }

    /**
     * The password request is posted to the setPay endpoint.
     */
    @Override
    public Observable<BaseResposeBean> modiftPayment(SetPaymentPasswordRequest request) {
        return ApiRef.getDefault().setPay(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}
