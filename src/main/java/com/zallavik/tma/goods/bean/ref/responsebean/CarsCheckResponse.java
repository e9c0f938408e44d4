/*
 * List of vehicle annual review requests for a list screen. Each ContentBean implements
 * MultiItemEntity, so a multi-type adapter can call getItemType to pick the row layout, and the
 * field's own comment gives the itemType values. The outer data and the inner content are plain
 * holders with getters only.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * The vehicle annual review requests.
 */
public class CarsCheckResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements MultiItemEntity {

            /**
             * Row kind for CarAnnualReviewAdapter: 0 rejected, 1 approved, 2 new (can be revoked).
             */
            private int itemType;
            /**
             * The review's id, sent back to revoke a new one.
             */
            private int vehicleAuditId;
            /**
             * createdTime is a long, while annualDate is kept as a String; this bean does no
             * formatting of either.
             */
            private long createdTime;
            private String vehicleNum;
            private String annualDate;
            private String createdName;
            /**
             * auditedRemark holds the remark that comes with the review result, read through its
             * getter only.
             */
            private String auditedRemark;

            public int getItemType() {
                return itemType;
            }

            public int getVehicleAuditId() {
                return vehicleAuditId;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public String getVehicleNum() {
                return vehicleNum;
            }

            public String getAnnualDate() {
                return annualDate;
            }

            public String getCreatedName() {
                return createdName;
            }

            public String getAuditedRemark() {
                return auditedRemark;
            }
        }
    }
}
