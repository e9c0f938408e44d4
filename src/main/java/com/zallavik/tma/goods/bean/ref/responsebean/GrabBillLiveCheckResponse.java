package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Whether grabbing needs a face check first (liveCheckFlag "1"), and the process it belongs to.
 */
public class GrabBillLiveCheckResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both are strings; compare liveCheckFlag with "1" as text. processId belongs to the face
         * check.
         */
        private String liveCheckFlag;
        private String processId;

        public String getLiveCheckFlag() {
            return liveCheckFlag;
        }

        public String getProcessId() {
            return processId;
        }
    }
}
