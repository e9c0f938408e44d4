/*
 * Response wrapper for one page of transport orders. Its data holds only the row list, with no
 * page count, and each row is the JYunShuDanContent type from the ref beans rather than a nested
 * class.
 */
package com.zallavik.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;

import java.util.List;

/**
 * One page of transport orders (运输单).
 */
public class TransportListResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<JYunShuDanContent> content;

        public List<JYunShuDanContent> getContent() {
            return content;
        }

        public void setContent(List<JYunShuDanContent> content) {
            this.content = content;
        }
    }
}
