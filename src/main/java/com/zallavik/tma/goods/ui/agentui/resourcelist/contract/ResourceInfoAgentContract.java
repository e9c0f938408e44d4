/*
 * Declares the model, view and presenter roles for a screen that both loads an agent resource
 * detail and submits a resource request. The model returns an Observable for the list request and
 * one for the submit. The view has a success and a failure callback for each, and the load failure
 * carries no message. The presenter adds robbingSubmission, which takes one DataBean from the
 * loaded detail response.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.driver.requestbean.ResourceSubmitRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.ResoureAgentDetailRespose;

import rx.Observable;

public class ResourceInfoAgentContract {

    public interface Model extends BaseModel {
        Observable<ResoureAgentDetailRespose> getResoureLisrRequest(ResoureListRequest resoureListRequest);
        Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest);

    }

    public interface View extends BaseView {

        void returnResoureLis(ResoureAgentDetailRespose mResoureDetailRespose);
        void returnResoureLisError();
        void returnResourceInfo(BaseResposeBean baseResposeBean);
        void confirmResourceDoError(String message);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getRresoureList(ResoureListRequest resoureListRequest);
        public abstract void robbingSubmission(ResoureAgentDetailRespose.DataBean dataBean);

        public abstract void confirmResourceDo(ResourceSubmitRequest resourceSubmitRequest);
    }
}
