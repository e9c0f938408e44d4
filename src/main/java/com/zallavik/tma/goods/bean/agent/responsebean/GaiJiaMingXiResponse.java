/*
 * Models a response whose data holds an originalPrice, an ownerName and a list of DetailsBean
 * rows, each row holding contact, creator, delivery and transport values, a price and a valuMode.
 * Prices are strings, so any comparison or arithmetic needs parsing by the caller; createdTime is
 * the only numeric field. data and details stay null until set, and a null list and an empty list
 * are separate states a reader must handle.
 */
package com.zallavik.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class GaiJiaMingXiResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String originalPrice;
        private String ownerName;
        /**
         * setDetails stores the given list reference, so the caller and this bean share one list.
         */
        private List<DetailsBean> details;

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * ownerName appears both here and on DataBean; the two are separate fields, and nothing
         * keeps them equal.
         */
        public static class DetailsBean {

            private String contactMobile;
            private String createdName;
            /**
             * A long that reads 0 when a row never gets a value, unlike the String fields, which
             * read null.
             */
            private long createdTime;
            private String deliveryNum;
            private String ownerName;
            private String transNum;
            /**
             * Kept as text beside originalPrice on DataBean; no code here derives one from the
             * other.
             */
            private String price;
            private String valuMode;

            public String getContactMobile() {
                return contactMobile;
            }

            public void setContactMobile(String contactMobile) {
                this.contactMobile = contactMobile;
            }

            public String getCreatedName() {
                return createdName;
            }

            public void setCreatedName(String createdName) {
                this.createdName = createdName;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public String getDeliveryNum() {
                return deliveryNum;
            }

            public void setDeliveryNum(String deliveryNum) {
                this.deliveryNum = deliveryNum;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getTransNum() {
                return transNum;
            }

            public void setTransNum(String transNum) {
                this.transNum = transNum;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getValuMode() {
                return valuMode;
            }

            public void setValuMode(String valuMode) {
                this.valuMode = valuMode;
            }
        }
    }
}
