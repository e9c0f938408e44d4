/*
 * Presenter for the agent's driver list. It sends a list query to the model and passes the
 * response straight to the view. It also works out a driver's opposite accept status and sends
 * that to the model, then hands the server reply to the view. Results reach the view only through
 * each subscriber's _onNext.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentMyDriverListRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentUpdateDriverRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AgentMyDriverContract;

public class AgentMyDriverPresenter extends AgentMyDriverContract.Presenter{

    @Override
    public void getSelectDriver(AgentMyDriverListRequest driverListRequest) {
        // The subscriber is built with the presenter's context, and the response object goes to
        // completeSelectDriverForm unchanged.
        mModel.selectDriver(driverListRequest).subscribe(new RxSubscriber<AgentMyDriverResponse>(mContext) {
            @Override
            protected void _onNext(AgentMyDriverResponse agentMyDriverResponse) {
                mView.completeSelectDriverForm(agentMyDriverResponse);
            }

            @Override
            protected void _onError(String message) {

            }
        });

    }

    @Override
    public void updatedriverStatus(AgentMyDriverResponse.DataBean.ContentBean dataBean) {
        // This maps the current accept status to the value to send. "0" becomes "1" and "1"
        // becomes "0". Any other value, including null, becomes "1". For a driver whose
        // acceptStatus is "1", the request carries "0".
        String driverroleStatus;
        String acceptStatus = dataBean.getAcceptStatus();
        if ("0".equals(acceptStatus) ){
            driverroleStatus="1";
        }else {
            if ("1".equals(acceptStatus)){
                driverroleStatus="0";
            }else {
                driverroleStatus="1";
            }
        }
        // The new status is paired with the driver id in a fresh request. The bean itself is not
        // changed here, so it still holds the old status when updataDrivrtCallback runs.
        mModel.updatedriverStatus(new AgentUpdateDriverRequest(driverroleStatus,dataBean.getDriverId())).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                mView.updataDrivrtCallback(baseResposeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
