/*
 * Carries one page of records: the inherited status fields, then a DataBean holding paging
 * metadata and a list of ContentBean rows. The paging fields follow a common page shape, with
 * first and last flags, total and per-page counts and the current page number. content holds the
 * rows for that page, each with point, price, quantity, merchant and time fields. All classes are
 * plain holders with no parsing, validation or Parcelable support.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class OilRecordResposeBean extends BaseResposeBean {

    /**
     * Null until setData is called.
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
         * Typed as AllBean, which declares no fields, so this object keeps no data of its own.
         */
        private AllBean all;
        /**
         * last and first are primitives, so both read false until set; callers that stop paging on
         * last rely on it being set.
         */
        private boolean last;
        /**
         * The counts, size and page number are Strings, so callers must parse them before
         * arithmetic. A null or non-numeric value makes Integer.parseInt throw
         * NumberFormatException.
         */
        private String totalPages;
        private String totalElements;
        private String numberOfElements;
        /**
         * Untyped, so its value passes through unchanged and callers must check its runtime type
         * before using it.
         */
        private Object sort;
        private boolean first;
        private String size;
        private String number;
        /**
         * Null until set; the getter returns the stored list itself, not a copy.
         */
        private List<ContentBean> content;

        public AllBean getAll() {
            return all;
        }

        public void setAll(AllBean all) {
            this.all = all;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public String getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(String totalElements) {
            this.totalElements = totalElements;
        }

        public String getNumberOfElements() {
            return numberOfElements;
        }

        public void setNumberOfElements(String numberOfElements) {
            this.numberOfElements = numberOfElements;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Declares no members, so it only gives the all field a type.
         */
        public static class AllBean {
        }

        /**
         * One row. Point, price and quantity values are Strings and need parsing before
         * arithmetic, while createTime and scanTime are longs that are 0 until set.
         */
        public static class ContentBean {

            private String id;
            private String userId;
            private String points;
            private String totalPoints;
            private String detailSource;
            /**
             * A primitive long, so a missing value reads as 0 rather than null; callers that
             * format it need to treat 0 as unset.
             */
            private long createTime;
            private String businessKey;
            private String unitPrice;
            private String number;
            private String totalPrice;
            /**
             * Set independently of createTime; nothing here relates the two values or orders them.
             */
            private long scanTime;
            private String merchantName;
            private String userName;

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public void setTotalPoints(String totalPoints) {
                this.totalPoints = totalPoints;
            }

            public void setDetailSource(String detailSource) {
                this.detailSource = detailSource;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setBusinessKey(String businessKey) {
                this.businessKey = businessKey;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setScanTime(long scanTime) {
                this.scanTime = scanTime;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getPoints() {
                return points;
            }

            public String getTotalPoints() {
                return totalPoints;
            }

            public String getDetailSource() {
                return detailSource;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getBusinessKey() {
                return businessKey;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getNumber() {
                return number;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public long getScanTime() {
                return scanTime;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getUserName() {
                return userName;
            }

        }
    }
}
