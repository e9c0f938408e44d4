/*
 * Companies a driver or an order can belong to; each entry pairs an int id with a name, and data
 * is the list itself with no page wrapper.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Companies a driver or an order can belong to.
 */
public class CompanyAffiliationResponse extends BaseResposeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id is an int here, while AddToRouteRequest takes companyNameId as a String.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
