/*
 * Holds a list of DataBean rows, each a flat record of catalog, company, driver and user values
 * plus a route type and a date. Accessors only store and return fields, so unset strings stay null
 * and unset ints and the long date stay 0.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * 品种列表
 */
public class VerietyListResponse extends BaseResposeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * catalog_id is a String while company_id, driver_catalog_id, driver_id, user_id and
         * last_delivery_id are int, so matching a catalog id against an int id needs a conversion,
         * and Integer.parseInt throws NumberFormatException on non-numeric text.
         */
        private String catalog_id;
        private String catalog_name;
        private int company_id;
        private int driver_catalog_id;
        private int driver_id;
        private int last_delivery_id;
        private String platform_id;
        private String route_type;
        /**
         * Kept as a raw long; no unit or zone is applied here, so any formatting happens where it
         * is read.
         */
        private long system_date;
        private int user_id;

        public String getCatalog_name() {
            return catalog_name;
        }

        public void setCatalog_name(String catalog_name) {
            this.catalog_name = catalog_name;
        }

        public long getSystem_date() {
            return system_date;
        }

        public void setSystem_date(long system_date) {
            this.system_date = system_date;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(String platform_id) {
            this.platform_id = platform_id;
        }

        public String getRoute_type() {
            return route_type;
        }

        public void setRoute_type(String route_type) {
            this.route_type = route_type;
        }

        public int getDriver_catalog_id() {
            return driver_catalog_id;
        }

        public void setDriver_catalog_id(int driver_catalog_id) {
            this.driver_catalog_id = driver_catalog_id;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(int driver_id) {
            this.driver_id = driver_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getLast_delivery_id() {
            return last_delivery_id;
        }

        public void setLast_delivery_id(int last_delivery_id) {
            this.last_delivery_id = last_delivery_id;
        }

        public String getCatalog_id() {
            return catalog_id;
        }

        public void setCatalog_id(String catalog_id) {
            this.catalog_id = catalog_id;
        }
    }
}
