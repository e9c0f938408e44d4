/*
 * Declares the roles for loading a special resource list: the model maps a ResoureListRequest to
 * an Observable of ResoureDetailRespose, and the view receives that response, with no error
 * callback.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.zallavik.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.ResoureDetailRespose;

import rx.Observable;

public class ResourcesSpecialAgentContract {

    public interface Model extends BaseModel {
        Observable<ResoureDetailRespose> getResoureSpecialLisrRequest(ResoureListRequest resoureListRequest);

    }

    public interface View extends BaseView {

        void returnResoureSpecialList(ResoureDetailRespose mResoureDetailRespose);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Callers pass the boolean alongside the request; how it is used is left to each
         * implementation.
         */
        public abstract void getRresoureSpecialList(ResoureListRequest resoureListRequest, boolean isloading);

    }
}
