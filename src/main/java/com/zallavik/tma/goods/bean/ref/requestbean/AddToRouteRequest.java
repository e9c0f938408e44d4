/*
 * Request body for saving a driver's regular route: the caller fills the start and end place parts
 * one at a time through setters, and sets the optional company pair the same way. This class
 * checks nothing and requires no field, so any field left unset stays null.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * A driver's regular route: start and end province, city and county, and optionally the
 * company the route belongs to.
 */
public class AddToRouteRequest extends BaseRequestBean {

    /**
     * The start parts and the end parts run from coarse to fine (province, city, startCountry),
     * and both ends use the same three parts.
     */
    private String startProvince;
    private String startCity;
    private String startCountry;
    private String endProvince;
    private String endCity;
    private String endCountry;
    /**
     * companyName and companyNameId have setters but no getters, so outside code can write them
     * but cannot read them back from this bean.
     */
    private String companyName;
    private String companyNameId;

    public String getStartProvince() {
        return startProvince;
    }

    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartCountry() {
        return startCountry;
    }

    public void setStartCountry(String startCountry) {
        this.startCountry = startCountry;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCountry() {
        return endCountry;
    }

    public void setEndCountry(String endCountry) {
        this.endCountry = endCountry;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNameId(String companyNameId) {
        this.companyNameId = companyNameId;
    }
}
