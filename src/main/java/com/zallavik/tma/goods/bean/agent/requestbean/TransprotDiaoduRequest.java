/*
 * Carries a carrier remark, four broker toll values, a vehicle id, a driver id and a list of
 * DispatchWeightListBean entries, each tying a transId to a quantity and a weight, on top of
 * BaseRequestBean. Amounts, ratios, quantities and weights are all strings, so any number format
 * is left to the caller. Only the default constructor exists, so every field, including the list,
 * starts null.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

import java.util.List;

public class TransprotDiaoduRequest extends BaseRequestBean {
    private String carrierRemark;
    /**
     * brokerTollType, brokerTollPriceDiff, brokerTollAmount and brokerTollRatio are independent
     * strings; no code here ties the type to which of the other three is filled.
     */
    private String brokerTollType;
    private String brokerTollPriceDiff;
    private String brokerTollAmount;
    private String brokerTollRatio;
    private String vehicleId;
    private String driverId;
    /**
     * setDispatchWeightList stores the caller's list reference, so later changes to that list show
     * through this request.
     */
    private List<DispatchWeightListBean> dispatchWeightList;

    public String getCarrierRemark() {
        return carrierRemark;
    }

    public void setCarrierRemark(String carrierRemark) {
        this.carrierRemark = carrierRemark;
    }

    public String getBrokerTollPriceDiff() {
        return brokerTollPriceDiff;
    }

    public void setBrokerTollPriceDiff(String brokerTollPriceDiff) {
        this.brokerTollPriceDiff = brokerTollPriceDiff;
    }

    public String getBrokerTollAmount() {
        return brokerTollAmount;
    }

    public void setBrokerTollAmount(String brokerTollAmount) {
        this.brokerTollAmount = brokerTollAmount;
    }

    public String getBrokerTollRatio() {
        return brokerTollRatio;
    }

    public void setBrokerTollRatio(String brokerTollRatio) {
        this.brokerTollRatio = brokerTollRatio;
    }



    public String getBrokerTollType() {
        return brokerTollType;
    }

    public void setBrokerTollType(String brokerTollType) {
        this.brokerTollType = brokerTollType;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }



    public List<DispatchWeightListBean> getDispatchWeightList() {
        return dispatchWeightList;
    }

    public void setDispatchWeightList(List<DispatchWeightListBean> dispatchWeightList) {
        this.dispatchWeightList = dispatchWeightList;
    }

    /**
     * Each entry has only a default constructor and no checks: quantity and weight are unparsed
     * strings, and nothing here rejects two entries with the same transId.
     */
    public static class DispatchWeightListBean {
        private String dispatchQty;
        private String dispatchWeight;
        private String transId;

        public String getDispatchQty() {
            return dispatchQty;
        }

        public void setDispatchQty(String dispatchQty) {
            this.dispatchQty = dispatchQty;
        }

        public String getDispatchWeight() {
            return dispatchWeight;
        }

        public void setDispatchWeight(String dispatchWeight) {
            this.dispatchWeight = dispatchWeight;
        }

        public String getTransId() {
            return transId;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }
    }
}
