/*
 * Turns four model calls into toasts and view callbacks. Three of them request a verification code
 * and share one success path, the same "验证码已发送,请注意查收" toast and the same returnBankVerifyCode
 * callback, so the view cannot tell from the callback which code was sent. The fourth submits a
 * new payment password and reports through returnSubmissionBankInfo.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.bean.driver.requestbean.SetPaymentPasswordRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.UpdateCodeRequest;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.contract.MyBankContract;

/**
 * Presenter for bank verification codes and payment password changes. Code requests and the
 * password change show the server's error message on failure.
 */
public class MyBankPresenter extends MyBankContract.Presenter {

    @Override
    public void getBankUpdataVerifyCode() {
        // Takes no argument; unlike getModiftVerifyCode, nothing from the caller is sent.
        mModel.bankUpdataVerifyCode().subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("验证码已发送,请注意查收");
                mView.returnBankVerifyCode();
            }

            @Override
            protected void _onError(String message) {
                CommonUtil.showSingleToast(message);
            }
        });
    }

    @Override
    public void getBankDelCode() {
        // Same success and failure handling as getBankUpdataVerifyCode; only the model call
        // differs.
        mModel.bankDelCode().subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("验证码已发送,请注意查收");
                mView.returnBankVerifyCode();
            }

            @Override
            protected void _onError(String message) {
                CommonUtil.showSingleToast(message);
            }
        });
    }

    @Override
    public void getModiftVerifyCode(UpdateCodeRequest updateCodeRequest) {
        // The only code request that takes caller data, passed to the model unchanged.
        mModel.modiftVerifyCode(updateCodeRequest).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("验证码已发送,请注意查收");
                mView.returnBankVerifyCode();
            }

            @Override
            protected void _onError(String message) {
                CommonUtil.showSingleToast(message);
            }
        });
    }

    @Override
    public void getModiftPayment(SetPaymentPasswordRequest setPaymentPasswordRequest) {
        // Success uses the "设置成功" toast and returnSubmissionBankInfo rather than the code
        // callback, so the view can tell a finished password change from a sent code.
        mModel.modiftPayment(setPaymentPasswordRequest).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("设置成功");
                mView.returnSubmissionBankInfo();
            }

            @Override
            protected void _onError(String message) {
                CommonUtil.showSingleToast(message);
            }
        });
    }
}
