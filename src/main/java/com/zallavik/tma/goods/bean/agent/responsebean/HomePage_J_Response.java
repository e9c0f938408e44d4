/*
 * Models a response whose data holds three int counts and three lists: unfinishedList of
 * JDisPatchContent, awaitPayList of unspecified element type and awaitDriverList of
 * JYunShuDanContent. The counts default to 0 and the lists to null until their setters run, and
 * data itself is null until setData is called.
 */
package com.zallavik.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;

import java.io.Serializable;
import java.util.List;

public class HomePage_J_Response extends BaseResposeBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each count is independent of its list; for example, unfinishedSize can be 5 while
         * unfinishedList holds 2 items or is null, since no code here links them.
         */
        private int unfinishedSize;
        private int awaitPaySize;
        private int awaitDriverSize;
        private List<JDisPatchContent> unfinishedList;
        /**
         * List<?> lets any element type be stored, so readers can treat its elements only as
         * Object and must cast them themselves.
         */
        private List<?> awaitPayList;
        private List<JYunShuDanContent> awaitDriverList;

        public int getUnfinishedSize() {
            return unfinishedSize;
        }

        public void setUnfinishedSize(int unfinishedSize) {
            this.unfinishedSize = unfinishedSize;
        }

        public int getAwaitPaySize() {
            return awaitPaySize;
        }

        public void setAwaitPaySize(int awaitPaySize) {
            this.awaitPaySize = awaitPaySize;
        }

        public int getAwaitDriverSize() {
            return awaitDriverSize;
        }

        public void setAwaitDriverSize(int awaitDriverSize) {
            this.awaitDriverSize = awaitDriverSize;
        }

        public List<JDisPatchContent> getUnfinishedList() {
            return unfinishedList;
        }

        public void setUnfinishedList(List<JDisPatchContent> unfinishedList) {
            this.unfinishedList = unfinishedList;
        }

        public List<?> getAwaitPayList() {
            return awaitPayList;
        }

        public void setAwaitPayList(List<?> awaitPayList) {
            this.awaitPayList = awaitPayList;
        }

        public List<JYunShuDanContent> getAwaitDriverList() {
            return awaitDriverList;
        }

        public void setAwaitDriverList(List<JYunShuDanContent> awaitDriverList) {
            this.awaitDriverList = awaitDriverList;
        }

    }
}
