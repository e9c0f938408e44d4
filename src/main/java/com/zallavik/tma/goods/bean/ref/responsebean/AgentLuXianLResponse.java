/*
 * One page of broker routes: data holds the content list and a last flag. isLast tells whether
 * this page is the final one, and each row gives an int routeId and the two provinces.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * One page of the broker's carrier routes.
 */
public class AgentLuXianLResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;
        /**
         * last defaults to false when unset, so a body without the flag reads as more pages to
         * come.
         */
        private boolean last;

        public List<ContentBean> getContent() {
            return content;
        }

        public boolean isLast() {
            return last;
        }

        public static class ContentBean {

            /**
             * routeId is an int here, while DriverRunRouteQueryResponse keeps its routeId as a
             * String.
             */
            private int routeId;
            private String startProvince;
            private String endProvince;

            public int getRouteId() {
                return routeId;
            }

            public String getStartProvince() {
                return startProvince;
            }

            public String getEndProvince() {
                return endProvince;
            }
        }
    }
}
