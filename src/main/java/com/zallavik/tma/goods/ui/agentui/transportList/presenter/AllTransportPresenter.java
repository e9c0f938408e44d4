/*
 * Uses the model to load transport list pages and passes each response to the view. For a row's
 * dispatch it first checks the order locally, then fetches the broker configuration and starts the
 * matching dispatch activity with the order and that configuration. Both dispatch paths run the
 * same check and the same configuration request, and differ only in the screen they open and how
 * the order is passed.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuLiangActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.contract.AllTransportContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the transport order lists: loads a page, and for a row's "调度" fetches the broker's
 * profit-sharing configuration and opens the dispatch screen with it (by vehicle count, or by
 * weight for rob-delivery rows), as the home page does.
 */
public class AllTransportPresenter extends AllTransportContract.Presenter {

    @Override
    public void allTransportPresenter(TransportListRequest request) {
        // Each call subscribes anew, so every page request is a separate network call.
        mModel.allTransport(request).subscribe(new RxSubscriber<TransportListResponse>(mContext) {
            @Override
            protected void _onNext(TransportListResponse response) {
                // Success hands the whole response to the view, which decides how to page or
                // refresh.
                mView.CallblackAllTransport(response);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 调度车数
     */
    @Override
    public void getDiaoduData(final JYunShuDanContent bean) {
        // Invalid orders stop here with a toast, before any network request is made.
        if (!canDiaoDu(bean)) {
            return;
        }
        // The configuration is fetched fresh on every tap and is not cached between dispatches.
        ApiRef.getDefault()
                .transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportGetBorkerConfigResponse config) {
                        Intent intent = new Intent(mContext, TransportDiaoDuActivity.class);
                        intent.putExtra("mBean", bean);
                        // The activity receives the order as "mBean" and the configuration as
                        // "mConfig".
                        intent.putExtra("mConfig", config);
                        mContext.startActivity(intent);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 调度重量
     */
    @Override
    public void getDiaoduDataLiang(final JYunShuDanContent bean) {
        if (!canDiaoDu(bean)) {
            return;
        }
        ApiRef.getDefault()
                .transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportGetBorkerConfigResponse config) {
                        // The by-weight screen takes a list under "list", so the single order is
                        // wrapped in a one-element list.
                        List<JYunShuDanContent> list = new ArrayList<>();
                        list.add(bean);
                        Intent intent = new Intent(mContext, TransportDiaoDuLiangActivity.class);
                        // The cast picks the Serializable overload of putExtra; ArrayList is
                        // Serializable.
                        intent.putExtra("list", (Serializable) list);
                        intent.putExtra("mConfig", config);
                        mContext.startActivity(intent);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * The same guards as the home page's dispatch button: some weight left, order not terminated.
     */
    private boolean canDiaoDu(JYunShuDanContent bean) {
        // An empty weight skips this check. Otherwise the weight must parse as a number, since
        // Double.parseDouble throws on anything else. For example, "0.00" parses to 0, fails the
        // check and shows the toast.
        if (!TextUtils.isEmpty(bean.getDeliveryWeight())) {
            if (Double.parseDouble(bean.getDeliveryWeight()) <= 0) {
                CommonUtil.showSingleToast("没有可调度的重量!");
                return false;
            }
        }
        // Weight is checked first, so an order that has no weight left and is terminated shows
        // only the weight toast.
        if ("90".equals(bean.getValStatus())) {
            CommonUtil.showSingleToast("该运输订单经被终止，不能调度!");
            return false;
        }
        return true;
    }
}
