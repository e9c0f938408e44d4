/*
 * One page of the driver's dispatch orders; data wraps the content list of DDisPatchContent rows
 * and has no last-page flag.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of the driver's dispatch orders.
 */
public class DispatchListResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DDisPatchContent> content;

        public List<DDisPatchContent> getContent() {
            return content;
        }
    }
}
