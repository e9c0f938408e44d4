/*
 * Wraps one DDisPatchContent as the data payload of a response built on BaseResposeBean.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class DDisPatchDetailResponse extends BaseResposeBean {
    private DDisPatchContent data;

    public DDisPatchContent getData() {
        return data;
    }

    public void setData(DDisPatchContent data) {
        this.data = data;
    }
}
