/*
 * Declares the contract for the driver's personal-settings screen as three nested types. The
 * Model's requests each return an rx Observable, the View takes each response bean back, and the
 * abstract Presenter is typed over both. The Presenter's five get methods match the Model's five
 * requests one for one, and the View has one return method for each.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.ref.requestbean.DriverCargoSaveRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverSelectCargoResponse;

import rx.Observable;

/**
 * 司机端个性设置：常运货源类型与常跑路线
 */
public class PersonalSettingContract {

    public interface Model extends BaseModel {
        //货源类型
        Observable<CargoTypeResponse> resourceTypeListRequest();
        //常跑路线列表
        Observable<DriverRunRouteQueryResponse> normalLineListRequest();
        //保存选中的货源类型
        Observable<BaseResposeBean> updateResourceRequest(DriverCargoSaveRequest request);
        //已选的货源类型
        Observable<DriverSelectCargoResponse> selectTypeRequest();
        //删除常跑路线
        Observable<BaseResposeBean> deleteLineRequest(String id);
    }

    public interface View extends BaseView {
        void returnResourceTypeList(CargoTypeResponse response);
        void returnNormalLineList(DriverRunRouteQueryResponse response);
        void returnUpdateResource(BaseResposeBean response);
        void returnDeleteLine(BaseResposeBean response);
        void returnSelectType(DriverSelectCargoResponse response);
    }

    /**
     * Binds BasePresenter's view and model type parameters to the View and Model declared here;
     * concrete presenters supply the five request methods.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getResourceTypeListRequest();
        public abstract void getSelectTypeRequest();
        public abstract void getNormalLineListRequest();
        public abstract void getUpdateResourceRequest(DriverCargoSaveRequest request);
        public abstract void getDeleteLineRequest(String id);
    }
}
