/*
 * Declares the view, model and presenter types of the transport-list screen, with the presenter
 * typed over this contract's View and Model. The model turns a TransportListRequest into an
 * Observable of TransportListResponse. The view receives the list and an agent bank-card status
 * through its two callbacks.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.zallavik.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentBankCardStatusResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;

import rx.Observable;

/**
 * ClassName: AllTransportContract
 * Description: ## 运输单列表显示
 */

public class AllTransportContract {
    public interface View extends BaseView {
        void CallblackAllTransport(TransportListResponse allTransportResponse);
        void CallbackBankCardStatus(AgentBankCardStatusResponse agentBankCardStatusResponse);
    }

    public interface Model extends BaseModel {
        Observable<TransportListResponse> allTransport(TransportListRequest allTransportRequest);
    }

    /**
     * Implementations supply all three request methods; both getDiaoduData variants take a
     * JYunShuDanContent rather than a TransportListRequest.
     */
    public abstract static class Presenter extends BasePresenter<AllTransportContract.View, AllTransportContract.Model> {
        public abstract void allTransportPresenter(TransportListRequest allTransportRequest);
        public abstract void getDiaoduData(JYunShuDanContent jYunShuDanRequest);
        public abstract void getDiaoduDataLiang(JYunShuDanContent jYunShuDanRequest);
    }
}
