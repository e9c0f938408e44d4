/*
 * Presenter for the agent's bank and payment-password screen. Two methods ask the model to send a
 * verification code, one for updating bank info and one for deleting it. A third submits a new
 * payment password. Each success shows a toast and then calls the view, and each failure shows the
 * error message as a toast.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.bean.driver.requestbean.SetPaymentPasswordRequest;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AngetMyBankContract;

public class AngetMyBankPresenter extends AngetMyBankContract.Presenter {
    @Override
    public void getBankUpdataVerifyCode() {
        mModel.bankUpdataVerifyCode().subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                // The toast is shown before the view callback, so the user sees the confirmation
                // even while the view reacts.
                CommonUtil.showSingleToast("验证码已发送,请注意查收");
                mView.returnBankVerifyCode();
            }

            @Override
            protected void _onError(String message) {
                // Whatever text the subscriber passes as the error is shown directly.
                CommonUtil.showSingleToast(message);
            }
        });
    }

    @Override
    public void getBankDelCode() {
        // This differs from getBankUpdataVerifyCode only in the model call. The toast and
        // returnBankVerifyCode are shared, so the view can't tell the two requests apart from the
        // callback alone.
        mModel.bankDelCode().subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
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
        // The request object is passed to the model as it is. On success the view is told through
        // returnSubmissionBankInfo.
        mModel.modiftPayment(setPaymentPasswordRequest).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                CommonUtil.showSingleToast("修改成功");
                mView.returnSubmissionBankInfo();
            }

            @Override
            protected void _onError(String message) {
                // A failed password change leaves the view untouched and only shows the message.
                CommonUtil.showSingleToast(message);
            }
        });
    }
}
