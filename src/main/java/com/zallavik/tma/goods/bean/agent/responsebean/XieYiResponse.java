/*
 * Response wrapper for one page of broker-driver agreements whose rows feed a multi-type list.
 * Each row is a MultiItemEntity, so a BaseRecyclerViewAdapterHelper multi-item adapter asks
 * getItemType for the row's layout key, and that key is the agreement flag turned into a number.
 */
package com.zallavik.tma.goods.bean.agent.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of broker-driver agreements (居间协议).
 */
public class XieYiResponse extends BaseResposeBean {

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
         * agmFlag: "0" unsigned, "1" signed, "2" awaiting confirmation, "3" terminated, "-1" refused;
         * it is also the row type. check is the list's own selection state.
         */
        public static class ContentBean implements MultiItemEntity {

            /**
             * Broker and driver are each sent as an id plus a display name.
             */
            private String brokerId;
            private String brokerName;
            private String driverId;
            private String driverName;
            /**
             * Kept as text so it can be shown or compared with the string codes; it is parsed only
             * in getItemType.
             */
            private String agmFlag;
            private String agmTypeDesc;
            /**
             * The three timestamps are long values, and each stays 0 when not set.
             */
            private long agmDate;
            private long agmSttDate;
            private long agmRmvDate;
            /**
             * Starts false and changes only through setCheck or a matching key in the JSON.
             */
            private boolean check;

            public String getBrokerId() {
                return brokerId;
            }

            public void setBrokerId(String brokerId) {
                this.brokerId = brokerId;
            }

            public String getBrokerName() {
                return brokerName;
            }

            public void setBrokerName(String brokerName) {
                this.brokerName = brokerName;
            }

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getAgmFlag() {
                return agmFlag;
            }

            public void setAgmFlag(String agmFlag) {
                this.agmFlag = agmFlag;
            }

            public String getAgmTypeDesc() {
                return agmTypeDesc;
            }

            public void setAgmTypeDesc(String agmTypeDesc) {
                this.agmTypeDesc = agmTypeDesc;
            }

            public long getAgmDate() {
                return agmDate;
            }

            public void setAgmDate(long agmDate) {
                this.agmDate = agmDate;
            }

            public long getAgmSttDate() {
                return agmSttDate;
            }

            public void setAgmSttDate(long agmSttDate) {
                this.agmSttDate = agmSttDate;
            }

            public long getAgmRmvDate() {
                return agmRmvDate;
            }

            public void setAgmRmvDate(long agmRmvDate) {
                this.agmRmvDate = agmRmvDate;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Maps the flag text to the view type: "0" gives 0, "2" gives 2 and "-1" gives -1. The
             * flag must be numeric text, because null or text like "1a" makes Integer.parseInt
             * throw NumberFormatException, so each row needs a flag before the adapter lays it
             * out.
             */
            @Override
            public int getItemType() {
                return Integer.parseInt(agmFlag);
            }
        }
    }
}
