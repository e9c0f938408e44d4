/*
 * Lists fuel stations as DataBean entries, each with a name, address, phone, combined coordinate
 * string, distance and nested list of ProductsBean prices. A caller walks data, then each
 * station's products, to get each fuel type and its unit price. Every value is text, so
 * coordinates, distance and prices must be parsed before use.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Fuel stations near a point.
 */
public class GetJiayouListResponse extends BaseResposeBean {

    /**
     * Null until set. The getter returns the stored list without copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * longitudeLatitude is "lon,lat"; distance is whole metres as text.
     */
    public static class DataBean {

        private String stationName;
        private String stationAddress;
        private String stationPhone;
        /**
         * Both numbers sit in one string. For example, "114.3,30.6".split(",") gives element 0 =
         * "114.3" for longitude and element 1 = "30.6" for latitude, in that order.
         */
        private String longitudeLatitude;
        /**
         * Integer.parseInt("850") gives 850. Sorting the raw text instead would place "1200"
         * before "850".
         */
        private String distance;
        /**
         * Null or empty for a station with no priced products.
         */
        private List<ProductsBean> products;

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getStationAddress() {
            return stationAddress;
        }

        public void setStationAddress(String stationAddress) {
            this.stationAddress = stationAddress;
        }

        public String getStationPhone() {
            return stationPhone;
        }

        public void setStationPhone(String stationPhone) {
            this.stationPhone = stationPhone;
        }

        public String getLongitudeLatitude() {
            return longitudeLatitude;
        }

        public void setLongitudeLatitude(String longitudeLatitude) {
            this.longitudeLatitude = longitudeLatitude;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public static class ProductsBean {

            private String productType;
            private String unitPrice;
            /**
             * Read together with unitPrice; the two strings together give one price per this unit.
             */
            private String unit;

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
