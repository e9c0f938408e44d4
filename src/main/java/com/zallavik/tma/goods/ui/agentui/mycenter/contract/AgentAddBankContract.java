/*
 * Groups the MVP interfaces for adding and managing an agent's bank cards: a View with two
 * completion callbacks, a Model whose methods each return an rx Observable for one server call,
 * and an abstract Presenter typed to both through BasePresenter. Presenter methods pair with the
 * Model calls but don't always share their signatures. setDefaultBankCard takes only a card id
 * string while the Model needs an AgentSetBankDefultRequest, so a concrete presenter has to build
 * that request. consignationData carries an extra user type string that the Model call has no slot
 * for.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;

import rx.Observable;

public class AgentAddBankContract {



    /**
     * Both callbacks take no arguments, so the view learns only that an operation it started
     * ended, never the response contents. Unbinding and the two consignation calls have no view
     * callback declared here.
     */
    public interface View extends BaseView {

        void CallbackAddBankCards();
        void CallbackSetDefaultBankCard();

    }


    public interface Model extends BaseModel {

        Observable<BankCardCallbackResponse> addBankCard(BnakCardsRequest bankCardRequest);
        Observable<BankCardCallbackResponse> updataBankCards(BnakCardsRequest bnakCardsRequest);
        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest agentSetBankDefultRequest);

        Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest agentUnbindBankCardsRequest);

        Observable<BankEntrustinforResponse> consignationData(BankEntrustinforResquest bankEntrustinforResquest);

        /**
         * Takes a save request yet returns the same BankEntrustinforResponse type as the read call
         * consignationData.
         */
        Observable<BankEntrustinforResponse> agreeConsignation(BankEntrustinforSaveRequest bankEntrustinforResquest);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 保存银行卡号
         */
        public abstract void addBankCards(BnakCardsRequest bankCardRequest);

        /**
         * 更新银行卡号
         */
        public abstract void updataBankCards(BnakCardsRequest bnakCardsRequest);

        /**
         * 设置默认银行卡
         */
        public abstract void setDefaultBankCard(String bankcardId);

        /**
         * 解绑银行卡
         */
        public abstract void unbindBankCards(AgentUnbindBankCardsRequest agentUnbindBankCardsRequest);

        /**
         * 获取银企托管信息
         */
        public abstract void consignationData(BankEntrustinforResquest bankEntrustinforResquest,String UserType);


        /**
         * 同意开通托管
         */
        public abstract void agreeConsignation(BankEntrustinforSaveRequest bankEntrustinforSaveRequest);
    }

}
