/*
 * Pairs a BaseResposeBean with one JDisPatchContent held in data, which its getter and setter read
 * and replace directly.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class JDisPatchDetailResponse extends BaseResposeBean {

    private JDisPatchContent data;

    public JDisPatchContent getData() {
        return data;
    }

    public void setData(JDisPatchContent data) {
        this.data = data;
    }
}
