/*
 * Mutable bean carrying a quote price and amount, a preloading weight, a publish id, several
 * String flags, a fee channel, a vehicle id and a bank card id. All of these are filled through
 * setters after the implicit no-argument constructor.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GrabBillRequest extends BaseRequestBean {

    private String ifZntsFlag;
    private String operateType;
    private String platSource;
    private String quotePrice;
    /**
     * A boxed Float, so it stays null when unset, unlike publishId and quoteAmount, which default
     * to 0 as primitives; unboxing a null getPreloadingWeight() into a float throws
     * NullPointerException.
     */
    private Float preloadingWeight;
    /**
     * publishId is an int here, while other classes in this package hold publishId as a String, so
     * callers convert, e.g. Integer.parseInt("123") gives 123, and non-numeric text throws
     * NumberFormatException.
     */
    private int publishId;
    private int quoteAmount;
    private String specialVersion;
    private String feeChannel;
    private String driverBankCardId;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Declared after its accessors, but it behaves like any other field and starts null.
     */
    private String vehicleId;

    public String getDriverBankCardId() {
        return driverBankCardId;
    }

    public void setDriverBankCardId(String driverBankCardId) {
        this.driverBankCardId = driverBankCardId;
    }

    public String getSpecialVersion() {
        return specialVersion;
    }

    public void setSpecialVersion(String specialVersion) {
        this.specialVersion = specialVersion;
    }

    public String getFeeChannel() {
        return feeChannel;
    }

    public void setFeeChannel(String feeChannel) {
        this.feeChannel = feeChannel;
    }

    public String getPlatSource() {
        return platSource;
    }

    public void setPlatSource(String platSource) {
        this.platSource = platSource;
    }

    public String getQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(String quotePrice) {
        this.quotePrice = quotePrice;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getIfZntsFlag() {
        return ifZntsFlag;
    }

    public void setIfZntsFlag(String ifZntsFlag) {
        this.ifZntsFlag = ifZntsFlag;
    }

    public Float getPreloadingWeight() {
        return preloadingWeight;
    }

    public void setPreloadingWeight(Float preloadingWeight) {
        this.preloadingWeight = preloadingWeight;
    }

    public int getPublishId() {
        return publishId;
    }

    public void setPublishId(int publishId) {
        this.publishId = publishId;
    }

    public int getQuoteAmount() {
        return quoteAmount;
    }

    public void setQuoteAmount(int quoteAmount) {
        this.quoteAmount = quoteAmount;
    }
}
