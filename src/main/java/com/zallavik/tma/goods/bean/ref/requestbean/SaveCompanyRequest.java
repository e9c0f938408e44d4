/*
 * Request with the company details to save, filled field by field through setters; nothing here
 * checks that a field is set or well formed.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Saves the logistics company's details.
 */
public class SaveCompanyRequest extends BaseRequestBean {

    private String logisName;
    private String taxNum;
    private String contactPerson;
    private String contactPhone;
    /**
     * The two pic fields hold whatever string the caller sets for the business licence picture and
     * the road transport picture; this class does not define that string's form.
     */
    private String businessLicensePic;
    private String roadTransPic;

    public void setLogisName(String logisName) {
        this.logisName = logisName;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public void setRoadTransPic(String roadTransPic) {
        this.roadTransPic = roadTransPic;
    }
}
