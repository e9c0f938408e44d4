/*
 * Declares the MVP contract for the bank card list screen. The Model fetches the card list, sets a
 * default card, and reads or accepts bank custody data, each as an rx Observable. The View
 * receives the list, a no-argument confirmation for the default change, and custody data. The
 * View's custody callback takes BankCardConsignationResponse while the Model yields
 * BankEntrustinforResponse, so a concrete presenter must map one to the other. queryBankCard takes
 * no arguments while the Model needs a BaseRequestBean, so the presenter also creates that request
 * itself.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentSetBankDefultWithCodeRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.BankCardConsignationResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;

import rx.Observable;

public class AgentMyBankCardsContract {



    public interface View extends BaseView {

        void CallbackQueryBankCard(MyBankCardListResponse queryBankCardResponse);
        void CallbackSetDefaultBankCard();
        void CallbackConsignationData(BankCardConsignationResponse consignationData);



    }


    public interface Model extends BaseModel {

        Observable<MyBankCardListResponse> queryBankCard(BaseRequestBean baseRequestBean);
        /**
         * Unlike the add-card contract, this default-setting request type carries a code field in
         * its name, and the presenter receives an extra userType to fill it with.
         */
        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest agentSetBankDefultRequest);
        Observable<BankEntrustinforResponse> consignationData(BankEntrustinforResquest bankEntrustinforResquest);

        Observable<BankEntrustinforResponse> agreeConsignation(BankEntrustinforSaveRequest bankEntrustinforResquest);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 银行卡 列表
         */
        public abstract void queryBankCard();
        /**
         * 设置默认银行卡
         */
        public abstract void setDefaultBankCard(String bankcardId,String userType);

        /**
         * 获取银企托管信息
         */
        public abstract void consignationData(BankEntrustinforResquest bankEntrustinforResquest,String userType,String consignationtype);

        /**
         * 同意开通托管
         */
        public abstract void agreeConsignation(BankEntrustinforSaveRequest bankEntrustinforSaveRequest,String userType);
    }

}
