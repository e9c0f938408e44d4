/*
 * Carries one response object, extending BaseResposeBean, whose payload is a single nested
 * DataBean holding seventy independent values: 66 String, three int and one long. The only logic
 * is storing and returning references, with no parsing, validation or defaults beyond Java's own.
 * A caller gets the payload through getData and then reads individual properties from it. The
 * outer object and its payload are separate objects, so the payload must be fetched and
 * null-checked before any of its getters are used.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * 获取司机信息处理类
 */
public class DriverInfoResponse  extends BaseResposeBean {


    /**
     * Stays null until setData is called with a non-null value. The response then carries no
     * payload.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean reference itself, not a copy. Changing properties through the
     * returned object changes what this response holds. The result is null whenever setData was
     * never called or was given null.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference outright, including with null. No merge with an earlier
     * DataBean takes place, so the last call wins.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because it is static, a DataBean can be created and filled without any DriverInfoResponse
     * instance and keeps no reference to one. One holder can therefore be moved between responses
     * through setData.
     */
    public static class DataBean {

        /**
         * The String fields start as null when never set. The code never turns null into an empty
         * string, so each caller must handle null itself.
         */
        private String occupNum;
        private String phone;
        /**
         * Flag-like values such as this one are Strings, not booleans. Nothing here interprets
         * them, so compare them with equals, which also tolerates a null field.
         */
        private String blackFlag;
        private String remark;
        /**
         * Dates in this class are kept as unparsed Strings, while createDate alone is a long. The
         * two forms are never converted into each other here.
         */
        private String driverLicenceAuditDate;
        private String driveLicenseAalidFor;
        private String goodsValidDate;
        /**
         * Kept as a plain String. Its meaning is left entirely to the code that reads it.
         */
        private String uncheck;
        private String cardAddress;
        private String auditStatus;
        private String idFontPicAuditPerson;
        private String validity;
        private String driverLicenceLocal;
        private String driverStatus;
        /**
         * Another String flag with no parsing. A null here cannot be told apart from a value that
         * was never sent.
         */
        private String ifIcQualification;
        private String idBackPicLocal;
        private String driverStatusAnchor;
        private String occupPicRemote;
        private String driverLicenceRemote;
        private String ifTransport;
        private String status;
        private String national;
        private String issueauthority;
        private String driverLicenceAuditPerson;
        /**
         * The idFontPic values come in Local, Remote, Check, Remark, AuditDate and AuditPerson
         * variants, and occupPic and driverLicence have similar groups. Each is an independent
         * String, and nothing here links one member of a group to another or keeps them
         * consistent.
         */
        private String idFontPicLocal;
        private String driveLicenseValidity;
        private String platformId;
        private String driveLicenseIssueDate;
        private String idBackPicRemote;
        private String idFontPicCheck;
        private String occupPicCheck;
        private String docuType;
        private String driveLicenseType;
        private String occupPicAuditDate;
        private String occupPicLocal;
        private String idBackPicCheck;
        private String idGoodsPicRemote;
        private String vehicleNum;
        private String driveLicenseName;
        private String sex;
        private String idGoodsPicLocal;
        private String idNum;
        private String vehicleStatusAnchor;
        private String createPer;
        private String vehicleStatus;
        private String occupPicRemark;
        private String secondContactMobile;
        private String driverLicenceCheck;
        private String driveLicenseId;
        private String signaturePicLocal;
        private String ifPassword;
        private String idFontPicRemark;
        /**
         * A primitive int, so it reads 0 when never set. A stored 0 and an absent value look the
         * same to callers.
         */
        private int driverId;
        private String name;
        private String idFontPicAuditDate;
        private String occupPicAuditPerson;
        private String avatarPicLocal;
        /**
         * A long, so it holds values beyond int range. It defaults to 0L when unset, and the class
         * does no conversion into a date object.
         */
        private long createDate;
        private String ifGetui;
        private String birthDay;
        /**
         * A primitive int that defaults to 0. It sits beside docuType, and the two values are
         * stored without any check on each other.
         */
        private int docuNum;
        private String regName;
        private String secondContactName;
        private String companyNema;
        private String address;
        private String idFontPicRemote;
        private String driveLicenseValidFrom;
        /**
         * Defaults to 0 like the other int fields. It is independent of companyNema, and setting
         * one leaves the other untouched.
         */
        private int companyId;
        private String assertStatus;
        private String driverLicenceRemark;

        /**
         * The setters store whatever they receive, null included, with no trimming or format
         * check. Each call overwrites the previous value.
         */
        public void setOccupNum(String occupNum) {
            this.occupNum = occupNum;
        }
        public String getOccupNum() {
            return occupNum;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBlackFlag() {
            return blackFlag;
        }

        public void setBlackFlag(String blackFlag) {
            this.blackFlag = blackFlag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDriverLicenceAuditDate() {
            return driverLicenceAuditDate;
        }

        public void setDriverLicenceAuditDate(String driverLicenceAuditDate) {
            this.driverLicenceAuditDate = driverLicenceAuditDate;
        }

        /**
         * The accessor name keeps the field name driveLicenseAalidFor exactly. Renaming either one
         * alone would break any code that pairs them by name.
         */
        public String getDriveLicenseAalidFor() {
            return driveLicenseAalidFor;
        }

        public void setDriveLicenseAalidFor(String driveLicenseAalidFor) {
            this.driveLicenseAalidFor = driveLicenseAalidFor;
        }

        public String getGoodsValidDate() {
            return goodsValidDate;
        }

        public void setGoodsValidDate(String goodsValidDate) {
            this.goodsValidDate = goodsValidDate;
        }

        public String getUncheck() {
            return uncheck;
        }

        public void setUncheck(String uncheck) {
            this.uncheck = uncheck;
        }

        public String getCardAddress() {
            return cardAddress;
        }

        public void setCardAddress(String cardAddress) {
            this.cardAddress = cardAddress;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getIdFontPicAuditPerson() {
            return idFontPicAuditPerson;
        }

        public void setIdFontPicAuditPerson(String idFontPicAuditPerson) {
            this.idFontPicAuditPerson = idFontPicAuditPerson;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getDriverLicenceLocal() {
            return driverLicenceLocal;
        }

        public void setDriverLicenceLocal(String driverLicenceLocal) {
            this.driverLicenceLocal = driverLicenceLocal;
        }

        public String getDriverStatus() {
            return driverStatus;
        }

        public void setDriverStatus(String driverStatus) {
            this.driverStatus = driverStatus;
        }

        public String getIfIcQualification() {
            return ifIcQualification;
        }

        public void setIfIcQualification(String ifIcQualification) {
            this.ifIcQualification = ifIcQualification;
        }

        public String getIdBackPicLocal() {
            return idBackPicLocal;
        }

        public void setIdBackPicLocal(String idBackPicLocal) {
            this.idBackPicLocal = idBackPicLocal;
        }

        public String getDriverStatusAnchor() {
            return driverStatusAnchor;
        }

        public void setDriverStatusAnchor(String driverStatusAnchor) {
            this.driverStatusAnchor = driverStatusAnchor;
        }

        public String getOccupPicRemote() {
            return occupPicRemote;
        }

        public void setOccupPicRemote(String occupPicRemote) {
            this.occupPicRemote = occupPicRemote;
        }

        public String getDriverLicenceRemote() {
            return driverLicenceRemote;
        }

        public void setDriverLicenceRemote(String driverLicenceRemote) {
            this.driverLicenceRemote = driverLicenceRemote;
        }

        public String getIfTransport() {
            return ifTransport;
        }

        public void setIfTransport(String ifTransport) {
            this.ifTransport = ifTransport;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNational() {
            return national;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public String getIssueauthority() {
            return issueauthority;
        }

        public void setIssueauthority(String issueauthority) {
            this.issueauthority = issueauthority;
        }

        public String getDriverLicenceAuditPerson() {
            return driverLicenceAuditPerson;
        }

        public void setDriverLicenceAuditPerson(String driverLicenceAuditPerson) {
            this.driverLicenceAuditPerson = driverLicenceAuditPerson;
        }

        public String getIdFontPicLocal() {
            return idFontPicLocal;
        }

        public void setIdFontPicLocal(String idFontPicLocal) {
            this.idFontPicLocal = idFontPicLocal;
        }

        public String getDriveLicenseValidity() {
            return driveLicenseValidity;
        }

        public void setDriveLicenseValidity(String driveLicenseValidity) {
            this.driveLicenseValidity = driveLicenseValidity;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public String getDriveLicenseIssueDate() {
            return driveLicenseIssueDate;
        }

        public void setDriveLicenseIssueDate(String driveLicenseIssueDate) {
            this.driveLicenseIssueDate = driveLicenseIssueDate;
        }

        public String getIdBackPicRemote() {
            return idBackPicRemote;
        }

        public void setIdBackPicRemote(String idBackPicRemote) {
            this.idBackPicRemote = idBackPicRemote;
        }

        public String getIdFontPicCheck() {
            return idFontPicCheck;
        }

        public void setIdFontPicCheck(String idFontPicCheck) {
            this.idFontPicCheck = idFontPicCheck;
        }

        public String getOccupPicCheck() {
            return occupPicCheck;
        }

        public void setOccupPicCheck(String occupPicCheck) {
            this.occupPicCheck = occupPicCheck;
        }

        public String getDocuType() {
            return docuType;
        }

        public void setDocuType(String docuType) {
            this.docuType = docuType;
        }

        public String getDriveLicenseType() {
            return driveLicenseType;
        }

        public void setDriveLicenseType(String driveLicenseType) {
            this.driveLicenseType = driveLicenseType;
        }

        public String getOccupPicAuditDate() {
            return occupPicAuditDate;
        }

        public void setOccupPicAuditDate(String occupPicAuditDate) {
            this.occupPicAuditDate = occupPicAuditDate;
        }

        public String getOccupPicLocal() {
            return occupPicLocal;
        }

        public void setOccupPicLocal(String occupPicLocal) {
            this.occupPicLocal = occupPicLocal;
        }

        public String getIdBackPicCheck() {
            return idBackPicCheck;
        }

        public void setIdBackPicCheck(String idBackPicCheck) {
            this.idBackPicCheck = idBackPicCheck;
        }

        public String getIdGoodsPicRemote() {
            return idGoodsPicRemote;
        }

        public void setIdGoodsPicRemote(String idGoodsPicRemote) {
            this.idGoodsPicRemote = idGoodsPicRemote;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        /**
         * The return type and method name are split across two lines, but they still form one
         * ordinary getter that returns the stored reference.
         */
        public String
        getDriveLicenseName() {
            return driveLicenseName;
        }

        public void setDriveLicenseName(String driveLicenseName) {
            this.driveLicenseName = driveLicenseName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getIdGoodsPicLocal() {
            return idGoodsPicLocal;
        }

        public void setIdGoodsPicLocal(String idGoodsPicLocal) {
            this.idGoodsPicLocal = idGoodsPicLocal;
        }

        public String getIdNum() {
            return idNum;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public String getVehicleStatusAnchor() {
            return vehicleStatusAnchor;
        }

        public void setVehicleStatusAnchor(String vehicleStatusAnchor) {
            this.vehicleStatusAnchor = vehicleStatusAnchor;
        }

        public String getCreatePer() {
            return createPer;
        }

        public void setCreatePer(String createPer) {
            this.createPer = createPer;
        }

        public String getVehicleStatus() {
            return vehicleStatus;
        }

        public void setVehicleStatus(String vehicleStatus) {
            this.vehicleStatus = vehicleStatus;
        }

        public String getOccupPicRemark() {
            return occupPicRemark;
        }

        public void setOccupPicRemark(String occupPicRemark) {
            this.occupPicRemark = occupPicRemark;
        }

        public String getSecondContactMobile() {
            return secondContactMobile;
        }

        public void setSecondContactMobile(String secondContactMobile) {
            this.secondContactMobile = secondContactMobile;
        }

        public String getDriverLicenceCheck() {
            return driverLicenceCheck;
        }

        public void setDriverLicenceCheck(String driverLicenceCheck) {
            this.driverLicenceCheck = driverLicenceCheck;
        }

        public String getDriveLicenseId() {
            return driveLicenseId;
        }

        public void setDriveLicenseId(String driveLicenseId) {
            this.driveLicenseId = driveLicenseId;
        }

        public String getSignaturePicLocal() {
            return signaturePicLocal;
        }

        public void setSignaturePicLocal(String signaturePicLocal) {
            this.signaturePicLocal = signaturePicLocal;
        }

        public String getIfPassword() {
            return ifPassword;
        }

        public void setIfPassword(String ifPassword) {
            this.ifPassword = ifPassword;
        }

        public String getIdFontPicRemark() {
            return idFontPicRemark;
        }

        public void setIdFontPicRemark(String idFontPicRemark) {
            this.idFontPicRemark = idFontPicRemark;
        }

        /**
         * Returns the primitive directly, so no null check is needed, but 0 has to be treated as
         * possibly unset.
         */
        public int getDriverId() {
            return driverId;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdFontPicAuditDate() {
            return idFontPicAuditDate;
        }

        public void setIdFontPicAuditDate(String idFontPicAuditDate) {
            this.idFontPicAuditDate = idFontPicAuditDate;
        }

        public String getOccupPicAuditPerson() {
            return occupPicAuditPerson;
        }

        public void setOccupPicAuditPerson(String occupPicAuditPerson) {
            this.occupPicAuditPerson = occupPicAuditPerson;
        }

        public String getAvatarPicLocal() {
            return avatarPicLocal;
        }

        public void setAvatarPicLocal(String avatarPicLocal) {
            this.avatarPicLocal = avatarPicLocal;
        }

        /**
         * Returns 0L when setCreateDate was never called. A caller formatting this value as a time
         * would show that zero rather than an absent value.
         */
        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getIfGetui() {
            return ifGetui;
        }

        public void setIfGetui(String ifGetui) {
            this.ifGetui = ifGetui;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public int getDocuNum() {
            return docuNum;
        }

        public void setDocuNum(int docuNum) {
            this.docuNum = docuNum;
        }

        public String getRegName() {
            return regName;
        }

        public void setRegName(String regName) {
            this.regName = regName;
        }

        public String getSecondContactName() {
            return secondContactName;
        }

        public void setSecondContactName(String secondContactName) {
            this.secondContactName = secondContactName;
        }

        /**
         * The property name companyNema is used as it stands in the field, getter and setter. Any
         * caller must use this exact spelling.
         */
        public String getCompanyNema() {
            return companyNema;
        }

        public void setCompanyNema(String companyNema) {
            this.companyNema = companyNema;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdFontPicRemote() {
            return idFontPicRemote;
        }

        public void setIdFontPicRemote(String idFontPicRemote) {
            this.idFontPicRemote = idFontPicRemote;
        }

        public String getDriveLicenseValidFrom() {
            return driveLicenseValidFrom;
        }

        public void setDriveLicenseValidFrom(String driveLicenseValidFrom) {
            this.driveLicenseValidFrom = driveLicenseValidFrom;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getAssertStatus() {
            return assertStatus;
        }

        public void setAssertStatus(String assertStatus) {
            this.assertStatus = assertStatus;
        }

        public String getDriverLicenceRemark() {
            return driverLicenceRemark;
        }

        /**
         * The last accessor pair in DataBean. Any new field needs its own getter and setter added
         * by hand, because nothing is generated here.
         */
        public void setDriverLicenceRemark(String driverLicenceRemark) {
            this.driverLicenceRemark = driverLicenceRemark;
        }
    }
}
