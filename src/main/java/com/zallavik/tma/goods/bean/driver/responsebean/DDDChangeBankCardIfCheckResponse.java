/*
 * Holds a single DataBean carrying three String values, liveFlag, liveCheckFlag and processId,
 * which are stored and returned as given.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class DDDChangeBankCardIfCheckResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The flags are Strings, not booleans, so callers compare their text and must allow for
         * null when they were never set.
         */
        private String liveFlag;
        private String processId;
        private String liveCheckFlag;

        public String getLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(String liveFlag) {
            this.liveFlag = liveFlag;
        }

        public String getLiveCheckFlag() {
            return liveCheckFlag;
        }

        public void setLiveCheckFlag(String liveCheckFlag) {
            this.liveCheckFlag = liveCheckFlag;
        }

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }
    }
}
