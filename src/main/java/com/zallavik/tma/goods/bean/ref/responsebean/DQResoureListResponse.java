/*
 * Catalogs of the timed-grab area as a flat list; each entry gives its id, its name, the grab time
 * as text and a countdown in seconds.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Catalogs of the timed-grab area; second is the number of seconds until grabbing opens.
 */
public class DQResoureListResponse extends BaseResposeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * catalogId is the value DQResoureListDetailRequest sends to list the goods of one
         * catalog.
         */
        private String catalogId;
        private String catalogName;
        private String robDayTime;
        /**
         * second is an int; for example, 90 means grabbing opens ninety seconds after the count
         * starts.
         */
        private int second;

        public String getCatalogId() {
            return catalogId;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public String getRobDayTime() {
            return robDayTime;
        }

        public int getSecond() {
            return second;
        }
    }
}
