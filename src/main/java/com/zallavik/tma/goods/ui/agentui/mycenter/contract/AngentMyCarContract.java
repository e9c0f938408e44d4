/*
 * MVP contract for the agent's vehicle list: the presenter requests the list through
 * getVehicleForm and passes the VehicleFormResponse to completeVehicleForm. It changes a vehicle's
 * status through updateCarstatus and reports the raw BaseResposeBean to completeUpdateCarstatus.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentMyCarQueryRequset;
import com.zallavik.tma.goods.bean.driver.requestbean.AngentVehicleStatusRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.VehicleFormResponse;

import rx.Observable;

public class AngentMyCarContract {



    public interface View extends BaseView {

        void completeVehicleForm(VehicleFormResponse vehicleFormResponse);
        void completeUpdateCarstatus(BaseResposeBean baseResposeBean);


    }


    public interface Model extends BaseModel {

        Observable<VehicleFormResponse> getVehicleForm(AgentMyCarQueryRequset vehicleOwnerHomeRequest);

        Observable<BaseResposeBean> updateCarstatus(AngentVehicleStatusRequest angentVehicleStatusRequest);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Presenter names carry a get prefix that the Model names lack; getUpdateCarstatus pairs
         * with Model.updateCarstatus and takes the same request type.
         */
        public abstract void getVehicleForm(AgentMyCarQueryRequset orderHomeRequest);
        public abstract void getUpdateCarstatus(AngentVehicleStatusRequest angentVehicleStatusRequest);
    }

}
