/*
 * Collects a driver's profile for an update request: identity details, contact data, a validity
 * period and several picture fields, all held as strings. Callers build it with the implicit
 * no-argument constructor, fill it through the setters and read it back through the getters. No
 * value is checked, trimmed or converted on the way in or out, and any field never set stays null.
 * The class extends BaseRequestBean and adds only these fields and their accessors.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class UpdateDriverInfoRequest extends BaseRequestBean {

    /**
     * avatarPic : string
     * driverName : string
     * idBackPic : string
     * idFontPic : string
     * idNum : string
     * issueauthority : string
     * licencePic : string
     * loginId : string
     * national : string
     * occupPic : string
     * phone : string
     * sex : string
     * signaturePic : string
     * address : string
     */

    private String avatarPic;
    /**
     * Every field below is plain text, pictures included, so any rule on length or format has to
     * come from the code that fills the object.
     */
    private String driverName;
    private String idBackPic;
    private String idFontPic;
    private String idNum;
    private String issueauthority;
    private String licencePic;
    /**
     * The start and end of the period are two independent strings, and nothing here compares them,
     * so an end earlier than the start is stored as given.
     */
    private String limitBegDate;
    private String limitEndDate;
    private String loginId;
    private String national;
    private String occupPic;
    private String phone;
    private String sex;
    private String signaturePic;
    private String address;
    /**
     * No date parsing happens, so the format is whatever the caller passes in.
     */
    private String birthDay;
    private String occupNum;
    /**
     * referrer and occupNum are missing from the Javadoc field list above, but they behave like
     * the rest and are null until set.
     */
    private String referrer;


    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getOccupNum() {
        return occupNum;
    }

    public void setOccupNum(String occupNum) {
        this.occupNum = occupNum;
    }

    /**
     * Getters return the stored value as is and never substitute a default, so an unset field
     * reads back as null.
     */
    public String getAddress() {
        return address;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getIdBackPic() {
        return idBackPic;
    }

    public String getIdFontPic() {
        return idFontPic;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getIssueauthority() {
        return issueauthority;
    }

    public String getLicencePic() {
        return licencePic;
    }

    public String getLimitBegDate() {
        return limitBegDate;
    }

    public String getLimitEndDate() {
        return limitEndDate;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getNational() {
        return national;
    }

    public String getOccupPic() {
        return occupPic;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getSignaturePic() {
        return signaturePic;
    }


    /**
     * Setters assign the argument directly. Calling one twice keeps only the last value, and
     * passing null clears the field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setIdBackPic(String idBackPic) {
        this.idBackPic = idBackPic;
    }

    public void setIdFontPic(String idFontPic) {
        this.idFontPic = idFontPic;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setIssueauthority(String issueauthority) {
        this.issueauthority = issueauthority;
    }

    public void setLicencePic(String licencePic) {
        this.licencePic = licencePic;
    }

    public void setLimitBegDate(String limitBegDate) {
        this.limitBegDate = limitBegDate;
    }

    public void setLimitEndDate(String limitEndDate) {
        this.limitEndDate = limitEndDate;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public void setOccupPic(String occupPic) {
        this.occupPic = occupPic;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignaturePic(String signaturePic) {
        this.signaturePic = signaturePic;
    }
}
