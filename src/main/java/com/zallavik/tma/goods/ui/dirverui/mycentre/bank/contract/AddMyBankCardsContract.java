/*
 * Declares the model, view and presenter roles for the driver's add or edit bank card screen, tied
 * together by BasePresenter's view and model type parameters. Each model method returns an rx
 * Observable for one server request, while presenter methods take the screen's input and answer
 * through view callbacks. The view declares callbacks only for adding a card, unbinding and the
 * bank lookup.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;

import rx.Observable;

/**
 * 司机端添加/修改银行卡
 */
public class AddMyBankCardsContract {

    /**
     * Adding and editing share the BnakCardsRequest body and the BankCardCallbackResponse result;
     * only the request sent differs.
     */
    public interface Model extends BaseModel {
        //司机端添加银行卡信息
        Observable<BankCardCallbackResponse> addBankCard(BnakCardsRequest request);
        //司机端修改银行卡信息
        Observable<BankCardCallbackResponse> updataBankCards(BnakCardsRequest request);
        //司机端解绑银行卡
        Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest request);
        //查询银行信息
        Observable<BankNameResponse> queryBankInfo(BaseRequestBean request);
        //司机设置银行卡为默认银行卡-无验证码
        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest request);
        //获取代收协议信息
        Observable<BankEntrustinforResponse> consignationData(BankEntrustinforResquest resquest);
        //同意代收协议
        Observable<BankEntrustinforResponse> agreeConsignation(BankEntrustinforSaveRequest request);
    }

    /**
     * CallbackAddBankCards and unbindBankCards carry no data, so the screen learns only that the
     * request finished.
     */
    public interface View extends BaseView {
        void CallbackAddBankCards();
        void unbindBankCards();
        //查询银行信息结果
        void CallbackQueryBankInfo(BankNameResponse response);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void addBankCards(BnakCardsRequest request);
        public abstract void updataBankCards(BnakCardsRequest request);
        public abstract void unbindBankCards(AgentUnbindBankCardsRequest request);
        public abstract void queryBankInfo(BaseRequestBean request);
        /**
         * Takes only a card id, while the model's setDefaultBankCard takes an
         * AgentSetBankDefultRequest, so an implementation must build that request from the id.
         */
        public abstract void setDefaultBankCard(String bankCardId);
        /**
         * Takes an orderId beside the request, which the model's consignationData has no parameter
         * for.
         */
        public abstract void consignationData(BankEntrustinforResquest resquest,String orderId);
        public abstract void agreeConsignation(BankEntrustinforSaveRequest request);
    }
}
