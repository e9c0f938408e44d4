/*
 * Holds one page of dispatch order cancel requests: data wraps a content list, and each
 * ContentBean gives the order number, the request's state, who asked for it, the creator's name, a
 * remark and the audit time. The state and the asker come as code strings, so comparisons must use
 * the exact text, such as "05" and not "5".
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of the driver's dispatch order cancel requests.
 */
public class OrderCancleListResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String deliveryNum;
            /**
             * "00" revoked, "05" rejected, "10" waiting, "20" approved.
             */
            private String deliveryCancelType;
            /**
             * "1" asked by the shipper, otherwise by the driver.
             */
            private String applyType;
            private String createdName;
            private String remark;
            /**
             * A primitive long, so an answer without an audit time reads 0.
             */
            private long auditTime;

            public String getDeliveryNum() {
                return deliveryNum;
            }

            public String getDeliveryCancelType() {
                return deliveryCancelType;
            }

            public String getApplyType() {
                return applyType;
            }

            public String getCreatedName() {
                return createdName;
            }

            public String getRemark() {
                return remark;
            }

            public long getAuditTime() {
                return auditTime;
            }
        }
    }
}
