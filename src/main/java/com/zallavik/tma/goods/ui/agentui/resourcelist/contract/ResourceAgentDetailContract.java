/*
 * Declares the model, view and presenter roles for a resource submission screen: the model turns a
 * ResourceSubmitRequest into an Observable of the base response, and the view receives either that
 * response or an error message.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.driver.requestbean.ResourceSubmitRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.ResoureAgentDetailRespose;

import rx.Observable;

public class ResourceAgentDetailContract {

    public interface Model extends BaseModel {
        Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest);

    }

    public interface View extends BaseView {


        void returnResourceInfo(BaseResposeBean baseResposeBean);
        void robbingSubmissionError(String message);

    }

    /**
     * Parameterized on this contract's own View and Model, so any implementation is typed to
     * exactly these two interfaces.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void robbingSubmission(ResoureAgentDetailRespose.DataBean dataBean);

        public abstract void confirmResourceDo(ResourceSubmitRequest resourceSubmitRequest);
    }
}
