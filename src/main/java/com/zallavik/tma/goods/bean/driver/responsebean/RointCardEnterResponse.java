/*
 * Models one page of point-card entries: data wraps a content list. Each ContentBean ties a
 * deliveryId to the time and the points entered. No page count is carried.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of points moved into the point card.
 */
public class RointCardEnterResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null or empty when the page has no rows. The getter returns the stored list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String deliveryId;
            /**
             * A long, so it reads 0 when absent, unlike the text ids beside it.
             */
            private long createTime;
            /**
             * Text, so a value such as "50" must be parsed before it is added to a balance.
             */
            private String points;

            public String getDeliveryId() {
                return deliveryId;
            }

            public void setDeliveryId(String deliveryId) {
                this.deliveryId = deliveryId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }
        }
    }
}
