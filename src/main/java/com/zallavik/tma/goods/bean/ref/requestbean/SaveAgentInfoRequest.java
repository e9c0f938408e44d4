/*
 * Gathers a set of text values: picture references, identity fields, dates, a name and a sex
 * value. Each sits behind a plain getter and setter with no validation. All thirteen fields start
 * null and are independent of one another, so setting one never touches another and any value left
 * unset stays null.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SaveAgentInfoRequest extends BaseRequestBean {
    private String avatarPic;
    private String address;
    /**
     * Dates are Strings, so their format is whatever the caller supplies; nothing here parses or
     * compares them.
     */
    private String birthDay;
    private String brokerName;
    private String idBackPic;
    private String idFontPic;
    private String idNum;
    private String issueauthority;
    /**
     * limitBegDate and limitEndDate are set separately, and nothing checks that the begin value
     * comes before the end value.
     */
    private String limitBegDate;
    private String limitEndDate;
    private String national;
    private String sex;
    /**
     * This signaturePic is separate from the field of the same name in QianMingRequest; setting
     * one does not affect the other.
     */
    private String signaturePic;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getIdBackPic() {
        return idBackPic;
    }

    public void setIdBackPic(String idBackPic) {
        this.idBackPic = idBackPic;
    }

    public String getIdFontPic() {
        return idFontPic;
    }

    public void setIdFontPic(String idFontPic) {
        this.idFontPic = idFontPic;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIssueauthority() {
        return issueauthority;
    }

    public void setIssueauthority(String issueauthority) {
        this.issueauthority = issueauthority;
    }

    public String getLimitBegDate() {
        return limitBegDate;
    }

    public void setLimitBegDate(String limitBegDate) {
        this.limitBegDate = limitBegDate;
    }

    public String getLimitEndDate() {
        return limitEndDate;
    }

    public void setLimitEndDate(String limitEndDate) {
        this.limitEndDate = limitEndDate;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignaturePic() {
        return signaturePic;
    }

    public void setSignaturePic(String signaturePic) {
        this.signaturePic = signaturePic;
    }
}
