/*
 * Holds a list of vehicle-type entries. Each entry carries a numeric id, a name, a style code, a
 * picture display value, a default length and axle, a sort key and vehicleNoLength. The class only
 * stores and returns these values; any ordering or filtering of the list is left to its callers.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class CarTypeRespose extends BaseResposeBean {

    /**
     * Null until setData runs, and setData keeps the passed list itself, so the caller and this
     * object share one list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * defaultCarLength and defaultCarAxle are Strings, so they must be parsed before any
         * numeric use.
         */
        private String defaultCarAxle;
        private String defaultCarLength;
        /**
         * sort is a String, so ordering by it directly is lexicographic. For example, "10" sorts
         * before "9", and putting 9 ahead of 10 needs parsing to a number first.
         */
        private String sort;
        private String styleCode;
        private String stylePicDisplay;

        public int getVehicleTypeId() {
            return vehicleTypeId;
        }

        public void setVehicleTypeId(int vehicleTypeId) {
            this.vehicleTypeId = vehicleTypeId;
        }

        /**
         * Primitive int declared after its accessors; an unset id reads as 0, which cannot be told
         * apart from a real id of 0.
         */
        private int vehicleTypeId;

        public String getStylePicDisplay() {
            return stylePicDisplay;
        }

        public void setStylePicDisplay(String stylePicDisplay) {
            this.stylePicDisplay = stylePicDisplay;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

        private String vehicleTypeName;

        public int getVehicleNoLength() {
            return vehicleNoLength;
        }

        public void setVehicleNoLength(int vehicleNoLength) {
            this.vehicleNoLength = vehicleNoLength;
        }

        /**
         * A primitive int, so when never set it reads 0 rather than null.
         */
        private int vehicleNoLength;

        public String getDefaultCarLength() {
            return defaultCarLength;
        }

        public void setDefaultCarLength(String defaultCarLength) {
            this.defaultCarLength = defaultCarLength;
        }

        public String getDefaultCarAxle() {
            return defaultCarAxle;
        }

        public void setDefaultCarAxle(String defaultCarAxle) {
            this.defaultCarAxle = defaultCarAxle;
        }

        public String getStyleCode() {
            return styleCode;
        }

        public void setStyleCode(String styleCode) {
            this.styleCode = styleCode;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
