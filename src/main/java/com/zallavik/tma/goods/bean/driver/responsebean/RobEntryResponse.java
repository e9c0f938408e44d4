/*
 * Holds a list response of DataBean entries together with three extra values, a show flag, a type
 * string and a time-rule string, that sit beside the list rather than inside any entry. A second,
 * independent response type, RevokeListResponse, is nested here and carries its own list of a
 * different DataBean class. Each accessor stores or returns its field unchanged, so unset lists
 * and strings stay null and unset numbers stay 0 or false.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * 实体集合
 */
public class RobEntryResponse extends BaseResposeBean {

    /**
     * The accessors drop the m prefix, so code working through isShowDevide, setShowDevide,
     * getType and setType sees names without it while the fields keep it.
     */
    private boolean mShowDevide;//是否需要划分
    private String mType;//区分类型
    /**
     * Kept as a raw String; nothing here parses it into times, so its format is left to the code
     * that reads it.
     */
    private String zntjTimeRedis;//即时抢货时间规则
    private List<DataBean> data;

    public String getZntjTimeRedis() {
        return zntjTimeRedis;
    }

    public void setZntjTimeRedis(String zntjTimeRedis) {
        this.zntjTimeRedis = zntjTimeRedis;
    }
    public boolean isShowDevide() {
        return mShowDevide;
    }

    public void setShowDevide(boolean mShowDevide) {
        this.mShowDevide = mShowDevide;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry; startTime and robbing are text, so comparing or ordering entries by time
     * needs parsing done by the reader.
     */
    public static class DataBean {

        private String catalogId;
        private String catalogName;
        private String startTime;
        private String robbing;
        /**
         * A long that reads 0 when unset, so a zero here cannot be told apart from a missing
         * value.
         */
        private long second;//距离开发时间

        public String getCatalogId() {
            return catalogId;
        }

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getRobbing() {//抢货状态
            return robbing;
        }

        public void setRobbing(String robbing) {
            this.robbing = robbing;
        }

        public long getSecond() {
            return second;
        }

        public void setSecond(long second) {
            this.second = second;
        }
    }

    /**
     * 抢货撤销列表
     */
    public static class RevokeListResponse extends BaseResposeBean{

        /**
         * Inside RevokeListResponse the name DataBean resolves to its own nested class below,
         * which shadows RobEntryResponse.DataBean, so this list holds revoke rows, not the outer
         * entries.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One revoke row: ids are int, dates are long and names, types and remark are String, so
         * audit and modify values read 0 or null until set.
         */
        public static class DataBean {

            private long auditDate;
            private int auditPersonId;
            private String auditPersonName;
            private long createDate;
            private int createPersonId;
            private String createPersonName;
            /**
             * deliveryCancelType and docuType are String codes, compared as text with equals.
             */
            private String deliveryCancelType;
            private int deliveryId;
            private String docuType;
            private long modifyDate;
            private String modifyPersonName;
            private int modify_personId;
            /**
             * Names mix styles, such as platform_Id and modify_personId beside camelCase names,
             * and each getter and setter copies its field's spelling, so a rename must change
             * field, getter and setter together.
             */
            private String platform_Id;
            private int publishId;
            private String remark;
            private int transId;

            public int getCreatePersonId() {
                return createPersonId;
            }

            public void setCreatePersonId(int createPersonId) {
                this.createPersonId = createPersonId;
            }

            public String getPlatform_Id() {
                return platform_Id;
            }

            public void setPlatform_Id(String platform_Id) {
                this.platform_Id = platform_Id;
            }

            public int getModify_personId() {
                return modify_personId;
            }

            public void setModify_personId(int modify_personId) {
                this.modify_personId = modify_personId;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAuditPersonName() {
                return auditPersonName;
            }

            public void setAuditPersonName(String auditPersonName) {
                this.auditPersonName = auditPersonName;
            }

            public String getCreatePersonName() {
                return createPersonName;
            }

            public void setCreatePersonName(String createPersonName) {
                this.createPersonName = createPersonName;
            }

            public int getAuditPersonId() {
                return auditPersonId;
            }

            public void setAuditPersonId(int auditPersonId) {
                this.auditPersonId = auditPersonId;
            }

            public String getModifyPersonName() {
                return modifyPersonName;
            }

            public void setModifyPersonName(String modifyPersonName) {
                this.modifyPersonName = modifyPersonName;
            }

            public long getModifyDate() {
                return modifyDate;
            }

            public void setModifyDate(long modifyDate) {
                this.modifyDate = modifyDate;
            }

            public long getAuditDate() {
                return auditDate;
            }

            public void setAuditDate(long auditDate) {
                this.auditDate = auditDate;
            }

            public int getPublishId() {
                return publishId;
            }

            public void setPublishId(int publishId) {
                this.publishId = publishId;
            }

            public int getDeliveryId() {
                return deliveryId;
            }

            public void setDeliveryId(int deliveryId) {
                this.deliveryId = deliveryId;
            }

            public int getTransId() {
                return transId;
            }

            public void setTransId(int transId) {
                this.transId = transId;
            }

            public String getDocuType() {
                return docuType;
            }

            public void setDocuType(String docuType) {
                this.docuType = docuType;
            }

            public String getDeliveryCancelType() {
                return deliveryCancelType;
            }

            public void setDeliveryCancelType(String deliveryCancelType) {
                this.deliveryCancelType = deliveryCancelType;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }
        }
    }
}
