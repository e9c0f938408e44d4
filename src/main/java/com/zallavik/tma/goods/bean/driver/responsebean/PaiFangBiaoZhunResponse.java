/*
 * Lists emission standard choices, each DataBean holding one name under lvesName. getData() is
 * null until set and returns the stored list itself.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Vehicle emission standards.
 */
public class PaiFangBiaoZhunResponse extends BaseResposeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The entry has no other field, so the name alone tells entries apart.
         */
        private String lvesName;

        public String getLvesName() {
            return lvesName;
        }

        public void setLvesName(String lvesName) {
            this.lvesName = lvesName;
        }
    }
}
