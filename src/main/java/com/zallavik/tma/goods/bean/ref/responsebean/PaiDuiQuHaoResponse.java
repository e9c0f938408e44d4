/*
 * Describes the driver's loading queue entry in one DataBean: node id and name, queue name, queue
 * status, sign time and a count. Only getters are given, so screens read the values as sent.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * The driver's place in a loading queue; valStatus null when not queued.
 */
public class PaiDuiQuHaoResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String nodeId;
        private String nodeName;
        private String queueName;
        private String valStatus;
        /**
         * A primitive long; an answer without a sign time reads 0.
         */
        private long signTime;
        /**
         * Shown as text as it comes.
         */
        private String noneCount;

        public String getNodeId() {
            return nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getQueueName() {
            return queueName;
        }

        public String getValStatus() {
            return valStatus;
        }

        public long getSignTime() {
            return signTime;
        }

        public String getNoneCount() {
            return noneCount;
        }
    }
}
