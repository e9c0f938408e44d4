/*
 * MVP contract for the agent's driver list. The presenter turns a list request into a selectDriver
 * Observable and hands the AgentMyDriverResponse to completeSelectDriverForm. It changes one
 * driver's status through updatedriverStatus and gives the raw BaseResposeBean to
 * updataDrivrtCallback.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentMyDriverListRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentUpdateDriverRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;

import rx.Observable;

public class AgentMyDriverContract {



    public interface View extends BaseView {

        void completeSelectDriverForm(AgentMyDriverResponse selectDriverResponse);
        void updataDrivrtCallback(BaseResposeBean baseResposeBean);//司机更新

    }


    public interface Model extends BaseModel {

        Observable<AgentMyDriverResponse> selectDriver(AgentMyDriverListRequest vehicleOwnerHomeRequest);
        Observable<BaseResposeBean> updatedriverStatus(AgentUpdateDriverRequest agentUpdateDriverRequest);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSelectDriver(AgentMyDriverListRequest agentMyDriverListRequest);
        /**
         * Takes one entry of the list response rather than a request, so the presenter must build
         * the AgentUpdateDriverRequest the Model expects from that entry.
         */
        public abstract void updatedriverStatus(AgentMyDriverResponse.DataBean.ContentBean selectDriverbean );
    }

}
