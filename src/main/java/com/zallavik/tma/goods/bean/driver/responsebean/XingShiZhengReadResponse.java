/*
 * Holds one DataBean of five String values, each stored and returned unchanged and null until set.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * 司机行驶证识别的返回结果
 *
 */

public class XingShiZhengReadResponse extends BaseResposeBean {

    /**
     * Null until setData is called, so getData must be checked before reading any field.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String fileName;
        /**
         * The registration date is text, not a date type, so any parsing or validation happens
         * where it is read.
         */
        private String registrationDate;
        private String vin;
        private String engine_no;
        private String brandMode;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
        }

        public String getBrandMode() {
            return brandMode;
        }

        public void setBrandMode(String brandMode) {
            this.brandMode = brandMode;
        }
    }
}
