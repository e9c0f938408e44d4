/*
 * Holds one record under data: a carrier mode plus a flat set of string flags, each read and
 * written by a plain accessor with no parsing, defaults or validation. The flags are independent
 * fields, so setting one never changes another, and a flag that was never set reads as null. The
 * outer response and its nested DataBean both implement Serializable, and every field in DataBean
 * is a String.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.io.Serializable;

public class DeliveryRuleShowResponse extends BaseResposeBean implements Serializable {

    /**
     * Null until setData is called; getData then returns that same object, not a copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested record, usable without an outer response instance.
     */
    public static class DataBean implements Serializable {
        /**
         * The flags are strings, not booleans. No accepted values are defined here, so callers
         * compare text and have to allow for null.
         */
        private String carrierCarryMode;
        private String takeDeliveryPicActFlag;
        private String takeDeliveryPicShowFlag;
        private String takeDeliveryWeightActFlag;
        private String takeDeliveryWeightShowFlag;
        private String truckLoadingBdpicShowFlag;
        private String truckLoadingPicActFlag;
        private String truckLoadingPicShowFlag;
        private String truckLoadingWeightActFlag;

        /**
         * Refers to a field declared below, which Java allows inside methods.
         */
        public String getTakeDeliveryPicSrceFlag() {
            return takeDeliveryPicSrceFlag;
        }

        public void setTakeDeliveryPicSrceFlag(String takeDeliveryPicSrceFlag) {
            this.takeDeliveryPicSrceFlag = takeDeliveryPicSrceFlag;
        }

        private String takeDeliveryPicSrceFlag;

        public String getDeliveryPicUploadFlag() {
            return deliveryPicUploadFlag;
        }

        public void setDeliveryPicUploadFlag(String deliveryPicUploadFlag) {
            this.deliveryPicUploadFlag = deliveryPicUploadFlag;
        }

        /**
         * Declared between accessors, yet it behaves like the fields above and holds null until
         * set.
         */
        private String deliveryPicUploadFlag;
        private String truckLoadingWeightShowFlag;

        public String getCarrierCarryMode() {
            return carrierCarryMode;
        }

        public void setCarrierCarryMode(String carrierCarryMode) {
            this.carrierCarryMode = carrierCarryMode;
        }

        public String getTakeDeliveryPicActFlag() {
            return takeDeliveryPicActFlag;
        }

        public void setTakeDeliveryPicActFlag(String takeDeliveryPicActFlag) {
            this.takeDeliveryPicActFlag = takeDeliveryPicActFlag;
        }

        public String getTakeDeliveryPicShowFlag() {
            return takeDeliveryPicShowFlag;
        }

        public void setTakeDeliveryPicShowFlag(String takeDeliveryPicShowFlag) {
            this.takeDeliveryPicShowFlag = takeDeliveryPicShowFlag;
        }

        public String getTakeDeliveryWeightActFlag() {
            return takeDeliveryWeightActFlag;
        }

        public void setTakeDeliveryWeightActFlag(String takeDeliveryWeightActFlag) {
            this.takeDeliveryWeightActFlag = takeDeliveryWeightActFlag;
        }

        public String getTakeDeliveryWeightShowFlag() {
            return takeDeliveryWeightShowFlag;
        }

        public void setTakeDeliveryWeightShowFlag(String takeDeliveryWeightShowFlag) {
            this.takeDeliveryWeightShowFlag = takeDeliveryWeightShowFlag;
        }

        public String getTruckLoadingBdpicShowFlag() {
            return truckLoadingBdpicShowFlag;
        }

        public void setTruckLoadingBdpicShowFlag(String truckLoadingBdpicShowFlag) {
            this.truckLoadingBdpicShowFlag = truckLoadingBdpicShowFlag;
        }

        public String getTruckLoadingPicActFlag() {
            return truckLoadingPicActFlag;
        }

        /**
         * Overwrites this one flag only; for example, truckLoadingPicShowFlag stays as it was.
         */
        public void setTruckLoadingPicActFlag(String truckLoadingPicActFlag) {
            this.truckLoadingPicActFlag = truckLoadingPicActFlag;
        }

        public String getTruckLoadingPicShowFlag() {
            return truckLoadingPicShowFlag;
        }

        public void setTruckLoadingPicShowFlag(String truckLoadingPicShowFlag) {
            this.truckLoadingPicShowFlag = truckLoadingPicShowFlag;
        }

        public String getTruckLoadingWeightActFlag() {
            return truckLoadingWeightActFlag;
        }

        public void setTruckLoadingWeightActFlag(String truckLoadingWeightActFlag) {
            this.truckLoadingWeightActFlag = truckLoadingWeightActFlag;
        }

        public String getTruckLoadingWeightShowFlag() {
            return truckLoadingWeightShowFlag;
        }

        public void setTruckLoadingWeightShowFlag(String truckLoadingWeightShowFlag) {
            this.truckLoadingWeightShowFlag = truckLoadingWeightShowFlag;
        }
    }
}
