/*
 * Builds the request bean for each personal-settings call and sends it through the default ApiRef
 * service, turning it into a request body with CommonUtil.getRequestBody. Each call is composed
 * with RxSchedulers.io_main before it is returned. Each method only builds and returns the
 * Observable, and the caller's subscription starts the work. Of the five calls, only
 * updateResourceRequest and deleteLineRequest take input from the caller.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.RouteUpdateRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CargoTypeRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.DriverCargoSaveRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverSelectCargoResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.contract.PersonalSettingContract;

import rx.Observable;

public class PersonalSettingModel implements PersonalSettingContract.Model {
    @Override
    public Observable<CargoTypeResponse> resourceTypeListRequest() {//货源类型
        // The argument is a fixed literal, so every cargo-type query sends the same request.
        CargoTypeRequest request = new CargoTypeRequest("1");
        return ApiRef.getDefault()
                .catalogClass(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<CargoTypeResponse>io_main());
    }
    @Override
    public Observable<DriverRunRouteQueryResponse> normalLineListRequest() {//固定路线列表
        // An empty base bean is sent because the route list needs no caller-supplied fields.
        BaseRequestBean request =new BaseRequestBean();
        return ApiRef.getDefault()
                .getMyRoute(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DriverRunRouteQueryResponse>io_main());

    }
    @Override
    public Observable<BaseResposeBean> updateResourceRequest(DriverCargoSaveRequest request) {//我的资源更新
        return ApiRef.getDefault()
                .updateGoods(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }
    @Override
    public Observable<DriverSelectCargoResponse> selectTypeRequest() {
        BaseRequestBean request =new BaseRequestBean();
        return ApiRef.getDefault()
                .varietyList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DriverSelectCargoResponse>io_main());
    }
    @Override
    public Observable<BaseResposeBean> deleteLineRequest(String id) {
        // Removal goes through the route-update endpoint and carries only the route id.
        RouteUpdateRequest request =new RouteUpdateRequest(id);
        return ApiRef.getDefault()
                .driverRouteUpdate(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}
