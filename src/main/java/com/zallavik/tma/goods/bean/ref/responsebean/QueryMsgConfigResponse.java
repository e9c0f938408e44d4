/*
 * Extends BaseResposeBean with a data list of records, each a nested DataBean holding a template
 * id, template name, channel setting and status as text. No value is checked or converted here.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class QueryMsgConfigResponse extends BaseResposeBean {

    /**
     * Null until set. getData hands back this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so it needs no enclosing response. Unlike the card DataBean, it does not implement
     * Serializable.
     */
    public static class DataBean {

        private String tblId;
        private String smsTempId;
        private String tempName;
        private String channelConfig;
        /**
         * valStatus and channelConfig are plain strings. Their allowed values are not checked
         * here.
         */
        private String valStatus;

        public String getTblId() {
            return tblId;
        }

        public void setTblId(String tblId) {
            this.tblId = tblId;
        }

        public String getSmsTempId() {
            return smsTempId;
        }

        public void setSmsTempId(String smsTempId) {
            this.smsTempId = smsTempId;
        }

        public String getTempName() {
            return tempName;
        }

        public void setTempName(String tempName) {
            this.tempName = tempName;
        }

        public String getChannelConfig() {
            return channelConfig;
        }

        public void setChannelConfig(String channelConfig) {
            this.channelConfig = channelConfig;
        }

        public String getValStatus() {
            return valStatus;
        }

        public void setValStatus(String valStatus) {
            this.valStatus = valStatus;
        }
    }
}
