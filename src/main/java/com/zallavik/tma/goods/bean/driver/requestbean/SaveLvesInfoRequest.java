/*
 * Holds a vehicle's document details (brand model, registration date, engine number,
 * identification code, description and two picture references) as plain strings in a request bean
 * that extends BaseRequestBean. Each field has a matching getter and setter that store and return
 * the value as given, with no validation or conversion. Callers fill the fields through the
 * setters before the bean is handed on.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * 车辆证件
 *
 */
public class SaveLvesInfoRequest extends BaseRequestBean {

    /**
     * brandModel : a6
     * registrationDate : 2022-01-12
     * engineNo : 2
     * lvesDesc : 2021012
     * vehicleIdentificationCode : 123
     */

    private String brandModel;
    /**
     * Stored as text with no parsing, so whatever date format the caller passes is kept unchanged.
     */
    private String registrationDate;
    private String engineNo;
    /**
     * epipic and zcCardPic are not in the sample field list above, but they are stored and read
     * the same way through their own setters and getters.
     */
    private String epipic;
    private String lvesDesc;
    private String vehicleIdentificationCode;
    private String zcCardPic;

    public String getBrandModel() {
        return brandModel;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getEpipic() {
        return epipic;
    }

    public void setEpipic(String epipic) {
        this.epipic = epipic;
    }

    public String getLvesDesc() {
        return lvesDesc;
    }

    public void setLvesDesc(String lvesDesc) {
        this.lvesDesc = lvesDesc;
    }

    public String getVehicleIdentificationCode() {
        return vehicleIdentificationCode;
    }

    public void setVehicleIdentificationCode(String vehicleIdentificationCode) {
        this.vehicleIdentificationCode = vehicleIdentificationCode;
    }

    public String getZcCardPic() {
        return zcCardPic;
    }

    public void setZcCardPic(String zcCardPic) {
        this.zcCardPic = zcCardPic;
    }
}
