/*
 * Collects twenty-one String values for one payment, covering amounts, goods, start and end
 * plates, prices, weights, vehicle, remarks and an order number with its type. It implements
 * Serializable instead of extending BaseRequestBean, so an instance can be written through
 * standard Java object serialization; every field is private and reached only through its getter
 * and setter, and toString prints all of them.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and previously serialized instances then fail to deserialize
 * with InvalidClassException.
 */
public class CashierDeskInfo implements Serializable {

    /**
     * Money, weights and flags are all kept as text, so nothing here parses, validates or rounds
     * them; any arithmetic must parse first, and null or non-numeric text passes through
     * unchanged.
     */
    private String payMoney;
    private String catalogName;
    private String prodDesc;
    private String startPlate;
    private String endPlate;
    private String valuMode;
    private String detachable;
    /**
     * A String rather than a boolean, so it may be null or hold any text; nothing here limits it
     * to two values.
     */
    private String ifHidePrice;
    private String price;
    /**
     * singleCarWeight, weight and bfWeight are independent fields; setting one never changes
     * another, and no conversion against weightUnit happens here.
     */
    private String singleCarWeight;
    private String weight;
    /**
     * Stored as given, not computed from price and weight; setPrice and setWeight leave it
     * untouched, so the caller keeps the three consistent. For example, if totalPrice was set to
     * 200 earlier, later setting price 100 and weight 3 still leaves it at 200.
     */
    private String totalPrice;
    private String weightUnit;
    private String carNumber;
    private String remark;
    private String bfWeight;
    private String businessMode;
    private String danhao;
    private String danHaoType;
    private String tblId;
    private String vehicleId;


    /**
     * Lists every field in declaration order as name='value'; a null field prints as 'null'
     * through string concatenation, e.g. payMoney='null'. A newly added field appears here only if
     * it is appended by hand.
     */
    @Override
    public String toString() {
        return "CashierDeskInfo{" +
                "payMoney='" + payMoney + '\'' +
                ", catalogName='" + catalogName + '\'' +
                ", prodDesc='" + prodDesc + '\'' +
                ", startPlate='" + startPlate + '\'' +
                ", endPlate='" + endPlate + '\'' +
                ", valuMode='" + valuMode + '\'' +
                ", detachable='" + detachable + '\'' +
                ", ifHidePrice='" + ifHidePrice + '\'' +
                ", price='" + price + '\'' +
                ", singleCarWeight='" + singleCarWeight + '\'' +
                ", weight='" + weight + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", weightUnit='" + weightUnit + '\'' +
                ", carNumber='" + carNumber + '\'' +
                ", remark='" + remark + '\'' +
                ", bfWeight='" + bfWeight + '\'' +
                ", businessMode='" + businessMode + '\'' +
                ", danhao='" + danhao + '\'' +
                ", danHaoType='" + danHaoType + '\'' +
                ", tblId='" + tblId + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                '}';
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getStartPlate() {
        return startPlate;
    }

    public void setStartPlate(String startPlate) {
        this.startPlate = startPlate;
    }

    public String getEndPlate() {
        return endPlate;
    }

    public void setEndPlate(String endPlate) {
        this.endPlate = endPlate;
    }

    public String getValuMode() {
        return valuMode;
    }

    public void setValuMode(String valuMode) {
        this.valuMode = valuMode;
    }

    public String getDetachable() {
        return detachable;
    }

    public void setDetachable(String detachable) {
        this.detachable = detachable;
    }

    public String getIfHidePrice() {
        return ifHidePrice;
    }

    public void setIfHidePrice(String ifHidePrice) {
        this.ifHidePrice = ifHidePrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSingleCarWeight() {
        return singleCarWeight;
    }

    public void setSingleCarWeight(String singleCarWeight) {
        this.singleCarWeight = singleCarWeight;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBfWeight() {
        return bfWeight;
    }

    public void setBfWeight(String bfWeight) {
        this.bfWeight = bfWeight;
    }

    public String getBusinessMode() {
        return businessMode;
    }

    public void setBusinessMode(String businessMode) {
        this.businessMode = businessMode;
    }

    public String getDanhao() {
        return danhao;
    }

    public void setDanhao(String danhao) {
        this.danhao = danhao;
    }

    public String getDanHaoType() {
        return danHaoType;
    }

    public void setDanHaoType(String danHaoType) {
        this.danHaoType = danHaoType;
    }

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
