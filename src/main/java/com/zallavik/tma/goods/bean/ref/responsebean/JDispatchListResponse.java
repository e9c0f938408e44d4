/*
 * Wraps one page of dispatch orders: data holds a DataBean whose content list holds
 * JDisPatchContent items.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of the broker's dispatch orders.
 */
public class JDispatchListResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null if the page sends no list.
         */
        private List<JDisPatchContent> content;

        public List<JDisPatchContent> getContent() {
            return content;
        }
    }
}
