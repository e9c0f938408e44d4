/*
 * Carries one JYunShuDanContent under data; getData returns the reference setData stored, null
 * before that.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class DiaoDuHuoYuanDetailResponse extends BaseResposeBean {

    private JYunShuDanContent data;

    public JYunShuDanContent getData() {
        return data;
    }

    public void setData(JYunShuDanContent data) {
        this.data = data;
    }
}
