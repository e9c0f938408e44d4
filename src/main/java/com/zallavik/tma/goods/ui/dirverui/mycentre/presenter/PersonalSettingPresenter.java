/*
 * Links each view request to the model call of the same purpose: it subscribes with an
 * RxSubscriber tied to mContext and hands the parsed response to the matching mView return method.
 * mModel, mView and mContext are inherited from PersonalSettingContract.Presenter and must be set
 * before any get method runs. Every _onError body is empty, so on a failed call the view gets no
 * callback from these methods and has to handle the missing result itself.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.bean.ref.requestbean.DriverCargoSaveRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverSelectCargoResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.contract.PersonalSettingContract;

public class PersonalSettingPresenter extends PersonalSettingContract.Presenter {
    @Override
    public void getResourceTypeListRequest() {
        // Subscribing here is what sends the request, because the model only returns the
        // Observable.
        mModel.resourceTypeListRequest().subscribe(new RxSubscriber<CargoTypeResponse>(mContext){
            @Override
            protected void _onNext(CargoTypeResponse bean) {
                mView.returnResourceTypeList(bean);
            }

            // Errors are dropped, so returnResourceTypeList is called only after a successful
            // response.
            @Override
            protected void _onError(String message) {

            }
        });

    }
    @Override
    public void getSelectTypeRequest() {
        mModel.selectTypeRequest().subscribe(new RxSubscriber<DriverSelectCargoResponse>(mContext){
            @Override
            protected void _onNext(DriverSelectCargoResponse bean) {
                mView.returnSelectType(bean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
    @Override
    public void getNormalLineListRequest() {
        mModel.normalLineListRequest().subscribe(new RxSubscriber<DriverRunRouteQueryResponse>(mContext){
            @Override
            protected void _onNext(DriverRunRouteQueryResponse bean) {
                mView.returnNormalLineList(bean);
            }

            @Override
            protected void _onError(String message) {

            }
        });

    }
    @Override
    public void getUpdateResourceRequest(DriverCargoSaveRequest request) {
        // The request bean is passed through unchanged, and only the base response is returned to
        // the view.
        mModel.updateResourceRequest(request).subscribe(new RxSubscriber<BaseResposeBean>(mContext){
            @Override
            protected void _onNext(BaseResposeBean bean) {
                mView.returnUpdateResource(bean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getDeleteLineRequest(String id) {
        // The id goes straight to the model, and returnDeleteLine is called only on success.
        mModel.deleteLineRequest(id).subscribe(new RxSubscriber<BaseResposeBean>(mContext){
            @Override
            protected void _onNext(BaseResposeBean bean) {
                mView.returnDeleteLine(bean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
