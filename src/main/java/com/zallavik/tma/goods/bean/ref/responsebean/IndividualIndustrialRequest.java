/*
 * Collects the registration form the driver submits. The caller fills it through setters only,
 * with the ID card's data (name, number, sex, nationality, birthday, address, issuing authority
 * and validity) and picture fields for both card sides, an avatar and a signature. It declares no
 * getters of its own and adds nothing to BaseRequestBean beyond these fields.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * The individual business registration form (ID card scans, signature and the card's data).
 * It sits in the responsebean package, where its user imports it from.
 */
public class IndividualIndustrialRequest extends BaseRequestBean {

    private String userName;
    private String idNum;
    private String sex;
    private String national;
    private String birthDay;
    private String cardAddress;
    private String issueAuthority;
    /**
     * validity is kept apart from validityStartTime and validityEndTime; any of the three that is
     * never set stays null.
     */
    private String validity;
    private String validityStartTime;
    private String validityEndTime;
    /**
     * Picture fields hold whatever string the caller passes; no check is made here.
     */
    private String idFontPic;
    private String idBackPic;
    private String avatarPic;
    private String signaturePic;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setValidityStartTime(String validityStartTime) {
        this.validityStartTime = validityStartTime;
    }

    public void setValidityEndTime(String validityEndTime) {
        this.validityEndTime = validityEndTime;
    }

    public void setIdFontPic(String idFontPic) {
        this.idFontPic = idFontPic;
    }

    public void setIdBackPic(String idBackPic) {
        this.idBackPic = idBackPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public void setSignaturePic(String signaturePic) {
        this.signaturePic = signaturePic;
    }
}
