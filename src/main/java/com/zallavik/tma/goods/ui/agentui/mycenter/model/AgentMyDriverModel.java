/*
 * Exposes two driver calls on the shared ApiRef service as Rx Observables, each built by
 * serialising the request with CommonUtil.getRequestBody and composing RxSchedulers.io_main(); no
 * state is held between calls.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentMyDriverListRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentUpdateDriverRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AgentMyDriverContract;

import rx.Observable;

public class AgentMyDriverModel implements AgentMyDriverContract.Model {
    /**
     * The driver search goes to the searhExtrecar endpoint and is mapped to AgentMyDriverResponse.
     */
    @Override
    public Observable<AgentMyDriverResponse> selectDriver(AgentMyDriverListRequest request) {
        return ApiRef.getDefault().searhExtrecar(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<AgentMyDriverResponse>io_main());
    }

    /**
     * A status change reports only success or failure, through BaseResposeBean.
     */
    @Override
    public Observable<BaseResposeBean> updatedriverStatus(AgentUpdateDriverRequest request) {
        return ApiRef.getDefault().updatedriverStatus(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }

}
