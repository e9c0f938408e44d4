/*
 * Turns the bank-card list screen's requests into Rx Observables on the shared ApiRef service,
 * each by serialising the bean with CommonUtil.getRequestBody and composing
 * RxSchedulers.io_main(). It keeps no state. The two entrustment calls hit the same endpoints as
 * the add-bank model, while setting the default card here goes through the endpoint that carries a
 * verification code.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentSetBankDefultWithCodeRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AgentMyBankCardsContract;

import rx.Observable;

public class AgentMyBankCardsModel implements AgentMyBankCardsContract.Model {

    /**
     * The list query sends whatever BaseRequestBean it is given; the presenter passes a fresh,
     * empty one.
     */
    @Override
    public Observable<MyBankCardListResponse> queryBankCard(BaseRequestBean bean) {
        return ApiRef.getDefault().bankCardList(CommonUtil.getRequestBody(bean)).compose(RxSchedulers.<MyBankCardListResponse>io_main());
    }

    /**
     * The request pairs the card id with the code, unlike the add-bank screen's default-card call.
     */
    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest request) {
        return ApiRef.getDefault().setDefaultBankCardCode(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }

    @Override
    public Observable<BankEntrustinforResponse> consignationData(BankEntrustinforResquest resquest) {
        return  ApiRef.getDefault().getConsignationData(CommonUtil.getRequestBody(resquest)).compose(RxSchedulers.<BankEntrustinforResponse>io_main());
    }

    @Override
    public Observable<BankEntrustinforResponse> agreeConsignation(BankEntrustinforSaveRequest request) {
        return ApiRef.getDefault().agreeConsignation(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BankEntrustinforResponse>io_main());
    }
}
