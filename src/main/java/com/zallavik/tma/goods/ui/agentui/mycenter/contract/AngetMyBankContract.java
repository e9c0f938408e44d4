/*
 * Contract for saving payment bank information and requesting two kinds of verification code. Each
 * Model call returns an Observable of the plain BaseResposeBean, and each Presenter method pairs
 * with one Model call. The View has callbacks for saving and for the update code only; the
 * delete/replace code call has no matching view method here.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.driver.requestbean.SetPaymentPasswordRequest;

import rx.Observable;

public class AngetMyBankContract {



    public interface View extends BaseView {

        void returnSubmissionBankInfo();//保存到银行卡信息

        void returnBankVerifyCode();//【更新支付银行卡验证码】

    }


    public interface Model extends BaseModel{

        //保存到银行卡信息
        Observable<BaseResposeBean> modiftPayment(SetPaymentPasswordRequest setPaymentPasswordRequest);

        //【更新支付银行验证码】
        Observable<BaseResposeBean> bankUpdataVerifyCode();

        //【删除/更换绑定银行卡号验证码】
        Observable<BaseResposeBean> bankDelCode();

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getModiftPayment(SetPaymentPasswordRequest setPaymentPasswordRequest);//保存银行卡信息
        public abstract void getBankUpdataVerifyCode();//更新支付银行卡验证码
        public abstract void getBankDelCode();//删除/更换绑定银行验证码

    }

}
