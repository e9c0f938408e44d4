/*
 * Models one page of point recycling records: data wraps a content list. Each ContentBean holds a
 * creation time, the points recycled, a business key and a status code. Unlike the evaluation
 * pages, this response carries no page count.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of point recycling (sale) records.
 */
public class OilSellRecorOutResoseBean extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * recycleStatus 1 in progress, 2 done, anything else failed.
         */
        public static class ContentBean {

            /**
             * A primitive long, so an absent value reads as 0 rather than null.
             */
            private long createTime;
            /**
             * Text, so "100" and "100.00" are different strings; parse them before summing or
             * comparing.
             */
            private String recyclePoints;
            private String businessKey;
            /**
             * A primitive int, so a missing status reads 0. Under the scheme noted above, 0 counts
             * as failed, not in progress.
             */
            private int recycleStatus;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getRecyclePoints() {
                return recyclePoints;
            }

            public void setRecyclePoints(String recyclePoints) {
                this.recyclePoints = recyclePoints;
            }

            public String getBusinessKey() {
                return businessKey;
            }

            public void setBusinessKey(String businessKey) {
                this.businessKey = businessKey;
            }

            public int getRecycleStatus() {
                return recycleStatus;
            }

            public void setRecycleStatus(int recycleStatus) {
                this.recycleStatus = recycleStatus;
            }
        }
    }
}
