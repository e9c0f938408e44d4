package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Unread message counts, one entry per message kind.
 */
public class GetcountNoReadResponse extends BaseResposeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int total;

        public int getTotal() {
            return total;
        }
    }
}
