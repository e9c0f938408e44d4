package com.zallavik.tma.goods.ui.dirverui.resourcelist.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.driver.requestbean.IntelligentRecommendationRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.ResourceSubmitRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.BankInfoResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.ResoureDetailRespose;
import com.zallavik.tma.goods.bean.driver.responsebean.RobEntryResponse;

import rx.Observable;

/**
 * Groups the view, model and presenter roles of the recommended-resources screen so each side is
 * typed against the other two.
 */
public class ResourceRecommendContract  {

    public interface View extends BaseView {
        void returnResoureLis(ResoureDetailRespose resoureDetailRespose);
        void returnResoureLisError();
        void returnResourceInfo(BaseResposeBean resposeBean);
        void returnResourceInfoError();
        void returnRobbingEntry(RobEntryResponse robEntryResponse);
    }

    public interface Model extends BaseModel {
        Observable<ResoureDetailRespose> getResoureLisrRequest(ResoureListRequest resoureListRequest);
        Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest);
        Observable<BankInfoResponse> selectBankInfo();
        Observable<RobEntryResponse> getRobbingEntryRequest(IntelligentRecommendationRequest intelligentRecommendationRequest);
    }

    /**
     * Concrete presenters receive their View and Model through BasePresenter; the methods here are
     * the actions the screen can trigger.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRresoureList(ResoureListRequest resoureListRequest);
        public abstract void confirmResourceDo(ResourceSubmitRequest resourceSubmitRequest);
        public abstract void selectBankInfo();
        /**
         * Takes a whole list item rather than an id, so the implementation can build the
         * recommendation request from any field of the row.
         */
        public abstract void robbingSubmission(ResoureDetailRespose.DataBean dataBean);
    }
}
