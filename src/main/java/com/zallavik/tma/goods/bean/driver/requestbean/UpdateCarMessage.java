/*
 * Gathers a vehicle record as strings: plate and type codes, contact details, size, status and
 * annual-inspection date. It also holds a local and a remote reference for each document photo.
 * The fields have no access modifier, so code in the same package can read and write them directly
 * as well as through the accessors. All getters come first and all setters after; each is a plain
 * read or store with no checks, so a caller can fill the bean by calling setters in any order.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class UpdateCarMessage extends BaseRequestBean {

    /**
     * This field, handCar, ifCar and status hold digit codes as strings. Callers must compare them
     * as text, for example "1".equals(handCar), not as numbers.
     */
    String plateType;//车类型 0挂车1墙板车具
    String vehicleCode;//车牌号
    String roadPermits;//道运证
    String handCar;//是否手动车 0-否 1-是
    String ifCar;//是否启用车辆 1-启用 0-禁用
    String styleCode;//牵引车型号
    String vehicleNum;//车牌号
    String contactMobile;//联系方式
    String contactName;//联系人
    String vehicleType;//车类型
    /**
     * carAxle, meter and tonnage are numeric quantities held as text, so this bean enforces no
     * range or unit.
     */
    String carAxle; //车轴数
    /**
     * Separate from vehicleType; setting one does not change the other.
     */
    String vehicleTypeId;// 牵引车类型
    String meter;//米
    String tonnage;//吨数
    String status;// 车辆状态 1认证通过2等待认证3认证不通过
    /**
     * Stored as text with no parsing, so any date format the caller passes reaches the request
     * unchanged.
     */
    String annualDate;// 年检时间
    /**
     * From here to hazardousTransportRemote, each photo is a Local/Remote pair. The bean never
     * derives one member of a pair from the other, so setting a local path leaves the remote field
     * unchanged until its own setter is called.
     */
    String cardPicLocal;// 驾驶证，主车辆，本地url
    String cardPicRemote;// 驾驶证，主车辆，远程url
    String vehiclePicLocal;//行驶证
    String vehiclePicRemote;//行驶证
    /**
     * Shares its label with the vehiclePic pair, but it is stored and sent as a separate,
     * independent pair.
     */
    String twoWheelerPicLocal;//行驶证
    String twoWheelerPicRemote;//行驶证
    String mainCcPicLocal;//车厢正面照，主车辆，本地url
    String mainCcPicRemote;//车厢正面照，主车辆，远程url
    String viceCcPicLocal;//车厢正面照，挂车，本地url
    String viceCcPicRemote;//车厢正面照，挂车，远程url
    String hazardousChemicalsLocal;//危险化学品本地
    String hazardousChemicalsRemote;//危险化学品远程
    String hazardousTransportLocal;//危险品运输
    String hazardousTransportRemote;//危险品远程
    /**
     * Each picture in the server group has one field and no Remote partner. The numbering runs
     * Local, Loca2, Loca3, Loca4.
     */
    String serverCardPicLocal; //服务器驾驶执照照片
    String serverVehiclePicLocal;//服务器行驶证正本
    String serverVehiclePicLoca2;//服务器行驶证副本
    String serverVehiclePicLoca3;//辅行驶证副本
    String serverVehiclePicLoca4;//副行驶证副本



    /**
     * Getters follow the field order, except that getServerVehiclePicLoca4 comes before
     * getServerVehiclePicLocal. Each returns the stored value, or null if its setter was never
     * called.
     */
    public String getPlateType() {
        return plateType;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getRoadPermits() {
        return roadPermits;
    }

    public String getHandCar() {
        return handCar;
    }

    /**
     * Returns the raw code. Turning it into a yes/no answer, such as reading "1" as enabled, is
     * left to the caller.
     */
    public String getIfCar() {
        return ifCar;
    }

    public String getStyleCode() {
        return styleCode;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getCarAxle() {
        return carAxle;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getMeter() {
        return meter;
    }

    public String getTonnage() {
        return tonnage;
    }

    public String getStatus() {
        return status;
    }

    public String getAnnualDate() {
        return annualDate;
    }

    public String getCardPicLocal() {
        return cardPicLocal;
    }

    public String getCardPicRemote() {
        return cardPicRemote;
    }

    public String getVehiclePicLocal() {
        return vehiclePicLocal;
    }

    public String getVehiclePicRemote() {
        return vehiclePicRemote;
    }

    public String getTwoWheelerPicLocal() {
        return twoWheelerPicLocal;
    }

    public String getTwoWheelerPicRemote() {
        return twoWheelerPicRemote;
    }

    public String getMainCcPicLocal() {
        return mainCcPicLocal;
    }

    public String getMainCcPicRemote() {
        return mainCcPicRemote;
    }

    public String getViceCcPicLocal() {
        return viceCcPicLocal;
    }

    public String getViceCcPicRemote() {
        return viceCcPicRemote;
    }

    public String getHazardousChemicalsLocal() {
        return hazardousChemicalsLocal;
    }

    public String getHazardousChemicalsRemote() {
        return hazardousChemicalsRemote;
    }

    public String getHazardousTransportLocal() {
        return hazardousTransportLocal;
    }

    public String getHazardousTransportRemote() {
        return hazardousTransportRemote;
    }

    public String getServerCardPicLocal() {
        return serverCardPicLocal;
    }

    public String getServerVehiclePicLoca4() {
        return serverVehiclePicLoca4;
    }

    public String getServerVehiclePicLocal() {
        return serverVehiclePicLocal;
    }

    public String getServerVehiclePicLoca2() {
        return serverVehiclePicLoca2;
    }

    public String getServerVehiclePicLoca3() {
        return serverVehiclePicLoca3;
    }

    /**
     * Setters follow the getter order. None trims, validates or copies its argument, so an empty
     * string or null is stored exactly as passed.
     */
    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setRoadPermits(String roadPermits) {
        this.roadPermits = roadPermits;
    }

    public void setHandCar(String handCar) {
        this.handCar = handCar;
    }

    public void setIfCar(String ifCar) {
        this.ifCar = ifCar;
    }

    public void setStyleCode(String styleCode) {
        this.styleCode = styleCode;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setCarAxle(String carAxle) {
        this.carAxle = carAxle;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setMeter(String meter) {
        this.meter = meter;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    /**
     * Accepts any string; the three status codes named at the field are not enforced here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setAnnualDate(String annualDate) {
        this.annualDate = annualDate;
    }

    public void setCardPicLocal(String cardPicLocal) {
        this.cardPicLocal = cardPicLocal;
    }

    public void setCardPicRemote(String cardPicRemote) {
        this.cardPicRemote = cardPicRemote;
    }

    public void setVehiclePicLocal(String vehiclePicLocal) {
        this.vehiclePicLocal = vehiclePicLocal;
    }

    public void setVehiclePicRemote(String vehiclePicRemote) {
        this.vehiclePicRemote = vehiclePicRemote;
    }

    public void setTwoWheelerPicLocal(String twoWheelerPicLocal) {
        this.twoWheelerPicLocal = twoWheelerPicLocal;
    }

    public void setTwoWheelerPicRemote(String twoWheelerPicRemote) {
        this.twoWheelerPicRemote = twoWheelerPicRemote;
    }

    /**
     * The main-vehicle and trailer compartment photos are separate pairs. A trailer photo must go
     * through setViceCcPicLocal and setViceCcPicRemote, not these setters.
     */
    public void setMainCcPicLocal(String mainCcPicLocal) {
        this.mainCcPicLocal = mainCcPicLocal;
    }

    public void setMainCcPicRemote(String mainCcPicRemote) {
        this.mainCcPicRemote = mainCcPicRemote;
    }

    public void setViceCcPicLocal(String viceCcPicLocal) {
        this.viceCcPicLocal = viceCcPicLocal;
    }

    public void setViceCcPicRemote(String viceCcPicRemote) {
        this.viceCcPicRemote = viceCcPicRemote;
    }

    public void setHazardousChemicalsLocal(String hazardousChemicalsLocal) {
        this.hazardousChemicalsLocal = hazardousChemicalsLocal;
    }

    public void setHazardousChemicalsRemote(String hazardousChemicalsRemote) {
        this.hazardousChemicalsRemote = hazardousChemicalsRemote;
    }

    public void setHazardousTransportLocal(String hazardousTransportLocal) {
        this.hazardousTransportLocal = hazardousTransportLocal;
    }

    public void setHazardousTransportRemote(String hazardousTransportRemote) {
        this.hazardousTransportRemote = hazardousTransportRemote;
    }

    public void setServerCardPicLocal(String serverCardPicLocal) {
        this.serverCardPicLocal = serverCardPicLocal;
    }

    /**
     * Placed before setServerVehiclePicLocal to match the getter order. The four server picture
     * fields are independent and can be set in any order.
     */
    public void setServerVehiclePicLoca4(String serverVehiclePicLoca4) {
        this.serverVehiclePicLoca4 = serverVehiclePicLoca4;
    }

    public void setServerVehiclePicLocal(String serverVehiclePicLocal) {
        this.serverVehiclePicLocal = serverVehiclePicLocal;
    }

    public void setServerVehiclePicLoca2(String serverVehiclePicLoca2) {
        this.serverVehiclePicLoca2 = serverVehiclePicLoca2;
    }

    public void setServerVehiclePicLoca3(String serverVehiclePicLoca3) {
        this.serverVehiclePicLoca3 = serverVehiclePicLoca3;
    }
}
