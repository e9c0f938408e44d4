/*
 * Declares the roles for sending verification codes before changing or unbinding a bank card, and
 * for updating a verification code and the payment password.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.driver.requestbean.SetPaymentPasswordRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.UpdateCodeRequest;

import rx.Observable;

/**
 * 描述: 银行卡 换卡/解绑 Contact
 */

public class MyBankContract {

    public interface Model extends BaseModel {

        /**
         * Both code-sending calls below take no argument, unlike this and modiftVerifyCode.
         */
        Observable<BaseResposeBean> modiftPayment(SetPaymentPasswordRequest request);

        Observable<BaseResposeBean> modiftVerifyCode(UpdateCodeRequest request);

        //换卡
        Observable<BaseResposeBean> bankUpdataVerifyCode();

        //解绑
        Observable<BaseResposeBean> bankDelCode();
    }


    public interface View extends BaseView {

        void returnSubmissionBankInfo();

        void returnBankVerifyCode();
    }


    /**
     * Each presenter method matches the model method of the same stem, e.g. getBankDelCode to
     * bankDelCode.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {

        //换卡
        public abstract void getBankUpdataVerifyCode();

        //解绑
        public abstract void getBankDelCode();

        public abstract void getModiftVerifyCode(UpdateCodeRequest request);


        public abstract void getModiftPayment(SetPaymentPasswordRequest request);
    }
}
