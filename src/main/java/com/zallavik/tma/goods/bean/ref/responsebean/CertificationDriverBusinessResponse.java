package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Result of a face check for a business step: liveId is handed to the step that asked for it.
 */
public class CertificationDriverBusinessResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive, so it is false when absent.
         */
        private boolean certificationStatus;
        /**
         * This msg sits inside data, apart from the response's own msg.
         */
        private String msg;
        private String liveId;

        public boolean isCertificationStatus() {
            return certificationStatus;
        }

        public String getMsg() {
            return msg;
        }

        public String getLiveId() {
            return liveId;
        }
    }
}
