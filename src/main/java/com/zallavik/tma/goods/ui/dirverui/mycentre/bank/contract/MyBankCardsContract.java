/*
 * Declares the model, view and presenter roles for the driver's bank card list: loading the cards,
 * setting a default card, and the collection-agreement requests. Setting a default has a
 * code-based and a face-based setter, plus setDefaultCardIsFace, whose answer reaches the view as
 * a boolean through CallbackisFace. Presenter methods mostly take plain strings and leave building
 * the request beans to the implementation.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentSetBankDefultWithCodeRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.SetBankDefultWithFaceRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.DaiShouXieYiInfoResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.SetDefaultCardIsFaceRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.SetDefaultCardIsFaceResponse;

import rx.Observable;

/**
 * 司机端我的银行卡列表
 */
public class MyBankCardsContract {

    /**
     * Every request here returns an rx Observable; daiShouXieYiInfo is the only one taking no
     * request argument.
     */
    public interface Model extends BaseModel {
        //查询银行卡列表
        Observable<MyBankCardListResponse> queryBankCard(BaseRequestBean request);
        //司机设置银行卡为默认银行卡-有验证码
        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest request);
        //是否刷脸
        Observable<SetDefaultCardIsFaceResponse> setDefaultCardIsFace(SetDefaultCardIsFaceRequest request);
        //司机刷脸设置银行卡为默认银行卡
        Observable<BaseResposeBean> setDefaultBankCardFace(SetBankDefultWithFaceRequest request);
        //获取代收协议信息
        Observable<BankEntrustinforResponse> consignationData(BankEntrustinforResquest resquest);
        //同意代收协议
        Observable<BankEntrustinforResponse> agreeConsignation(BankEntrustinforSaveRequest request);
        // 获取代收协议信息
        Observable<DaiShouXieYiInfoResponse> daiShouXieYiInfo();
    }

    /**
     * CallbackSetDefaultBankCard is the only callback declared for setting a default card, and it
     * carries no data.
     */
    public interface View extends BaseView {
        void CallbackQueryBankCard(MyBankCardListResponse response);
        void CallbackSetDefaultBankCard();
        void CallbackisFace(boolean isFace);
        void CallbackConsignationData(BankEntrustinforResponse response);
        void CallbackAgreeConsignation(BankEntrustinforResponse response);
        void daiShouXieYiInfo(DaiShouXieYiInfoResponse response);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes no argument, while the model's queryBankCard takes a BaseRequestBean the
         * implementation has to supply.
         */
        public abstract void queryBankCard();
        /**
         * The code string goes with the card id, matching the model's
         * AgentSetBankDefultWithCodeRequest route.
         */
        public abstract void setDefaultBankCard(String bankCardId, String code);
        public abstract void setDefaultCardIsFace(String bankId);
        /**
         * The type string is passed through as given; the contract puts no range on it.
         */
        public abstract void setDefaultBankCardFace(String bankId, String type);
        public abstract void consignationData(BankEntrustinforResquest resquest);
        public abstract void agreeConsignation(BankEntrustinforSaveRequest request);
        public abstract void daiShouXieYiInfo();
    }
}
