/*
 * Presenter for the agent's vehicle list. It asks the model for the vehicle form and passes the
 * response to the view. It also toggles a vehicle's status before sending it to the model. Unlike
 * the driver toggle, the new status is written into the caller's own request object, which keeps
 * that value after the call returns.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentMyCarQueryRequset;
import com.zallavik.tma.goods.bean.driver.requestbean.AngentVehicleStatusRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.VehicleFormResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AngentMyCarContract;

public class AngentMyCarPresenter extends AngentMyCarContract.Presenter {
    @Override
    public void getVehicleForm(AgentMyCarQueryRequset agentMyCarQueryRequset) {
        mModel.getVehicleForm(agentMyCarQueryRequset).subscribe(new RxSubscriber<VehicleFormResponse>(mContext) {
            @Override
            protected void _onNext(VehicleFormResponse vehicleFormResponse) {
                mView.completeVehicleForm(vehicleFormResponse);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getUpdateCarstatus(AngentVehicleStatusRequest agentVehicleStatusRequest) {
        // The status is toggled in place. "0" becomes "1", and any other value, including "1" or
        // null, becomes "0". Calling this twice with the same request object sends "1" and then
        // "0".
        if ("0".equals(agentVehicleStatusRequest.getStatus())){
            agentVehicleStatusRequest.setStatus("1");
        }else {
            agentVehicleStatusRequest.setStatus("0");
        }
        // The request sent is the same mutated object, and the reply goes to
        // completeUpdateCarstatus as it is.
        mModel.updateCarstatus(agentVehicleStatusRequest).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                mView.completeUpdateCarstatus(baseResposeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
