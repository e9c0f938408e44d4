/*
 * Exposes two vehicle calls on the shared ApiRef service as Rx Observables: each serialises its
 * request with CommonUtil.getRequestBody and composes RxSchedulers.io_main(), keeping no state.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentMyCarQueryRequset;
import com.zallavik.tma.goods.bean.driver.requestbean.AngentVehicleStatusRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.VehicleFormResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AngentMyCarContract;

import rx.Observable;

public class AngentMyCarModel implements AngentMyCarContract.Model {
    /**
     * The query request goes to the vehicleForm endpoint and comes back as VehicleFormResponse.
     */
    @Override
    public Observable<VehicleFormResponse> getVehicleForm(AgentMyCarQueryRequset requset) {
        return ApiRef.getDefault().vehicleForm(CommonUtil.getRequestBody(requset)).compose(RxSchedulers.<VehicleFormResponse>io_main());
    }

    /**
     * A status update returns only the generic BaseResposeBean result.
     */
    @Override
    public Observable<BaseResposeBean> updateCarstatus(AngentVehicleStatusRequest request) {
        return ApiRef.getDefault().updateCarstatus(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}
