/*
 * Collects the fields of a driver profile through getter and setter pairs. These cover driverName,
 * sex, birthDay, national, address, idNum, issueauthority, limitBegDate, limitEndDate, referrer
 * and the three picture strings avatarPic, idFontPic and idBackPic. Every field is a string stored
 * exactly as given: nothing here checks formats, checks that limitEndDate follows limitBegDate, or
 * rejects empty values. Only the implicit constructor exists, so any field the caller never sets
 * stays null.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SaveDriverInfoRequest extends BaseRequestBean {
    private String address;
    private String avatarPic;
    /**
     * birthDay, limitBegDate and limitEndDate are plain strings, so their date format is whatever
     * the caller supplies.
     */
    private String birthDay;
    private String driverName;
    /**
     * idBackPic and idFontPic form a pair of picture strings, kept apart from avatarPic. The
     * setters accept the strings unchanged.
     */
    private String idBackPic;
    private String idFontPic;
    private String idNum;
    private String issueauthority;
    private String limitBegDate;
    private String limitEndDate;
    private String national;
    private String referrer;
    private String sex;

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

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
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

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
