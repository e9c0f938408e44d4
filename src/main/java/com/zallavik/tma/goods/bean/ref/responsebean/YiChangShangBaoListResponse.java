package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * The kinds of exception a driver can report.
 */
public class YiChangShangBaoListResponse extends BaseResposeBean {

    /**
     * Each entry is one kind as text; null when the answer has none.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
