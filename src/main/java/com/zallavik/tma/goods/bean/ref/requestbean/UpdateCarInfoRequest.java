/*
 * Holds a vehicle's text fields for an update: numbers, contacts, tonnage, dates and many picture
 * references. Each has a plain getter and setter. Every field is a String that starts null. No
 * setter parses its value or reads or changes any other field, so related values such as the flags
 * and their pictures are never checked against each other. An empty static nested class,
 * DeviceInfoBean, sits at the end.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class UpdateCarInfoRequest extends BaseRequestBean {

    /**
     * Text in whatever format the caller gives; it is never parsed here.
     */
    private String annualDate;
    /**
     * carAxle and meter are Strings as well, so a value such as "6" is kept as text and no numeric
     * range is enforced.
     */
    private String carAxle;
    /**
     * Free text; no phone number format check is applied.
     */
    private String contactMobile;
    private String contactPerson;
    /**
     * gcCardPic, gcTransPic, zcCardPic and zcTransPic are four separate picture strings, and any
     * of them may be null independently of the others.
     */
    private String gcCardPic;
    private String gcTransPic;
    /**
     * Set independently of ifHandCar; nothing ties the two together or clears one when the other
     * changes.
     */
    private String handCarNo;
    /**
     * The hazardous picture fields are set apart from dangerousFlag, and this class never compares
     * them.
     */
    private String hazardousTransPic;
    private String hazardousVehiclePic;
    //是否手持
    private String ifHandCar;
    private String meter;
    //道路运输证证号
    private String roadTransNo;

    //载重吨位
    private String tonnage;

    //车辆行驶证编码
    private String vehicleLicenseCode;

    //车牌号
    private String vehicleNum;

    //车辆照片路径
    private String vehiclePic;

    //车辆类型代码
    private String vehicleStyleCode;

    private String zcCardPic;

    //运输许可证图片上传
    private String zcTransPic;

    private String dangerousFlag;
    /**
     * A separate field from vehicleLicenseCode; setting one leaves the other unchanged.
     */
    private String licenseNum;
    /**
     * Kept apart from tonnage; neither setter reads the other, so nothing here makes the two
     * agree.
     */
    private String totalTonnage;

    public  void setTotalTonnage(String totalTonnage){
        this.totalTonnage = totalTonnage;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }
    public String getTotalTonnage() {
        return totalTonnage;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setDangerousFlag(String dangerousFlag) {
        this.dangerousFlag = dangerousFlag;
    }

    public String getDangerousFlag() {
        return dangerousFlag;
    }

    public String getAnnualDate() {
        return annualDate;
    }

    public void setAnnualDate(String annualDate) {
        this.annualDate = annualDate;
    }

    public String getCarAxle() {
        return carAxle;
    }

    public void setCarAxle(String carAxle) {
        this.carAxle = carAxle;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getGcCardPic() {
        return gcCardPic;
    }

    public void setGcCardPic(String gcCardPic) {
        this.gcCardPic = gcCardPic;
    }

    public String getGcTransPic() {
        return gcTransPic;
    }

    public void setGcTransPic(String gcTransPic) {
        this.gcTransPic = gcTransPic;
    }

    public String getHandCarNo() {
        return handCarNo;
    }

    public void setHandCarNo(String handCarNo) {
        this.handCarNo = handCarNo;
    }

    public String getHazardousTransPic() {
        return hazardousTransPic;
    }

    public void setHazardousTransPic(String hazardousTransPic) {
        this.hazardousTransPic = hazardousTransPic;
    }

    public String getHazardousVehiclePic() {
        return hazardousVehiclePic;
    }

    public void setHazardousVehiclePic(String hazardousVehiclePic) {
        this.hazardousVehiclePic = hazardousVehiclePic;
    }

    public String getIfHandCar() {
        return ifHandCar;
    }

    public void setIfHandCar(String ifHandCar) {
        this.ifHandCar = ifHandCar;
    }

    public String getMeter() {
        return meter;
    }

    public void setMeter(String meter) {
        this.meter = meter;
    }

    public String getRoadTransNo() {
        return roadTransNo;
    }

    public void setRoadTransNo(String roadTransNo) {
        this.roadTransNo = roadTransNo;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public String getVehicleLicenseCode() {
        return vehicleLicenseCode;
    }

    public void setVehicleLicenseCode(String vehicleLicenseCode) {
        this.vehicleLicenseCode = vehicleLicenseCode;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    /**
     * Stored exactly as given, with no trimming or case change, so "abc" and "ABC" remain
     * different values.
     */
    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

    public String getVehicleStyleCode() {
        return vehicleStyleCode;
    }

    public void setVehicleStyleCode(String vehicleStyleCode) {
        this.vehicleStyleCode = vehicleStyleCode;
    }

    public String getZcCardPic() {
        return zcCardPic;
    }

    public void setZcCardPic(String zcCardPic) {
        this.zcCardPic = zcCardPic;
    }

    public String getZcTransPic() {
        return zcTransPic;
    }

    public void setZcTransPic(String zcTransPic) {
        this.zcTransPic = zcTransPic;
    }

    /**
     * Has no fields or methods; being a static nested class, it can be created without an
     * enclosing UpdateCarInfoRequest instance.
     */
    public static  class DeviceInfoBean {
    }
}
