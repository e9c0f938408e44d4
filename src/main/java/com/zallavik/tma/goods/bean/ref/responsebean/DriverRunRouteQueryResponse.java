/*
 * The driver's regular routes, with data wrapping a content list. Each row gives the route id, the
 * start and end places as single strings and the company name, not the separate province, city and
 * startCountry parts that AddToRouteRequest sends.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * The driver's regular routes.
 */
public class DriverRunRouteQueryResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * routeId is a String here, unlike the int routeId in AgentLuXianLResponse.
             */
            private String routeId;
            private String startPlace;
            private String endPlace;
            /**
             * Only the company name comes back with a route; there is no company id field.
             */
            private String companyName;

            public String getRouteId() {
                return routeId;
            }

            public String getStartPlace() {
                return startPlace;
            }

            public String getEndPlace() {
                return endPlace;
            }

            public String getCompanyName() {
                return companyName;
            }
        }
    }
}
