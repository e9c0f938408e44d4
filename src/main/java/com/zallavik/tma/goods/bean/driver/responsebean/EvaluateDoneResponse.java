/*
 * Models one page of finished evaluations: data wraps a page count and a content list. Each
 * ContentBean carries the route from startPlate to endPlate, the payment time and amount, and the
 * level given. Every value except totalPages is text, so a caller parses payAmount or
 * payFinishDate itself.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of evaluated dispatch orders.
 */
public class EvaluateDoneResponse extends BaseResposeBean {

    /**
     * Null until set; check it before calling getTotalPages() or getContent().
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
         * An int, so it reads 0 when absent, and a loop bounded by it then fetches no pages.
         */
        private int totalPages;
        /**
         * Null or empty when the page has no rows. The getter returns the stored list itself.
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
         * commentLevel "1" good, "2" middle, "3" bad.
         */
        public static class ContentBean {

            private String startPlate;
            private String endPlate;
            private String payFinishDate;
            private String payAmount;
            /**
             * Compared as text, so the string "1" and the number 1 are not the same. A value
             * outside the levels listed above matches none of them.
             */
            private String commentLevel;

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

            public String getCommentLevel() {
                return commentLevel;
            }

            public void setCommentLevel(String commentLevel) {
                this.commentLevel = commentLevel;
            }
        }
    }
}
