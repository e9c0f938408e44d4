/*
 * Models one page of dispatch orders still to be evaluated: data holds totalPages and a content
 * list. Each ContentBean carries three ids (deliveryId, ownerId, publishId) along with the route,
 * the payment time and the amount. Unlike the rows of EvaluateDoneResponse, these rows have no
 * commentLevel.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of dispatch orders waiting for an evaluation.
 */
public class EvaluateWillResponse extends BaseResposeBean {

    /**
     * Null until set; a caller checks it before reading the page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when absent, so paging bounded by it stops at once.
         */
        private int totalPages;
        /**
         * The same list object the setter stored. It is null when absent, not empty.
         */
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * payFinishDate is epoch milliseconds as text.
         */
        public static class ContentBean {

            /**
             * Text, not a number, so ids with leading zeros or beyond int range are kept as given;
             * for example, "0012" stays "0012".
             */
            private String deliveryId;
            private String ownerId;
            private String publishId;
            private String startPlate;
            private String endPlate;
            /**
             * Long.parseLong("1234") gives 1234L, while null or non-digit text throws
             * NumberFormatException.
             */
            private String payFinishDate;
            /**
             * Kept as text, so "12.50" keeps its trailing zero; Double.parseDouble would turn it
             * into 12.5.
             */
            private String payAmount;

            public String getDeliveryId() {
                return deliveryId;
            }

            public void setDeliveryId(String deliveryId) {
                this.deliveryId = deliveryId;
            }

            public String getOwnerId() {
                return ownerId;
            }

            public void setOwnerId(String ownerId) {
                this.ownerId = ownerId;
            }

            public String getPublishId() {
                return publishId;
            }

            public void setPublishId(String publishId) {
                this.publishId = publishId;
            }

            public String getStartPlate() {
                return startPlate;
            }

            public void setStartPlate(String startPlate) {
                this.startPlate = startPlate;
            }

            public String getEndPlate() {
                return endPlate;
            }

            public void setEndPlate(String endPlate) {
                this.endPlate = endPlate;
            }

            public String getPayFinishDate() {
                return payFinishDate;
            }

            public void setPayFinishDate(String payFinishDate) {
                this.payFinishDate = payFinishDate;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }
        }
    }
}
