/*
 * Turns a TransportListRequest into a request body, calls the allTransport endpoint and returns
 * the response Observable for the presenter to subscribe to.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.model;

import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.contract.AllTransportContract;

import rx.Observable;

/**
 * Model for the transport order lists (全部 / 待调度). Results are delivered through
 * RxSchedulers.io_main.
 */
public class AllTransportModel implements AllTransportContract.Model {
    @Override
    public Observable<TransportListResponse> allTransport(TransportListRequest request) {
        // The request is serialized by CommonUtil.getRequestBody; the call itself runs only when
        // the returned Observable is subscribed.
        return ApiRef.getDefault().allTransport(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<TransportListResponse>io_main());
    }
}
