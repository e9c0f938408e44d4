/*
 * Serializable holder for fields read from a driving licence: name, nationality, sex, birthday,
 * address, id number, issue date, vehicle class, validity dates, validity status, a cropped photo
 * path and a recognition time. Every field starts explicitly null. Several accessors are named
 * differently from their field; for example, setName writes driveName and getSex reads driveSex.
 * The photo path and the recognition time each have two getter/setter pairs that touch the same
 * field.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import java.io.Serializable;

public class IsCardDriverSlicenseResuData implements Serializable {

    //姓名
    private String driveName= null;
    //国籍
    private String driveNational= null;
    //性别
    private String driveSex= null;
    //出生日期
    private String driveBirthday= null;
    //住址
    private String address= null;
    //证件号码
    private String driveId= null;
    //发证日期
    private String issuedate= null;
    //准驾车型
    private String drivetype= null;
    //有效期开始日期
    private String validfrom= null;
    //有效期
    private String validfor= null;
    //证件有效性
    private String driveValidity= null;
    //头像
    private String driveTrimImagePath= null;

    /**
     * Written by both setRecgTimeString and setRecgtimeString; the last call of either wins, and
     * both getters return that value.
     */
    private String recgTimeString= null;

    public void setDriveTrimImagePath(String driveTrimImagePath) {
        this.driveTrimImagePath = driveTrimImagePath;
    }

    public String getDriveTrimImagePath() {
        return driveTrimImagePath;
    }

    public String getDriveName() {
        return driveName;
    }

    public String getRecgTimeString() {
        return recgTimeString;
    }

    public void setRecgTimeString(String recgTimeString) {
        this.recgTimeString = recgTimeString;
    }

    /**
     * Writes driveName; the matching read is getDriveName, not getName.
     */
    public void setName(String driveName) {
        this.driveName = driveName;
    }
    public String getDriveNational() {
        return driveNational;
    }
    public void setNational(String driveNational) {
        this.driveNational = driveNational;
    }
    public String getSex() {
        return driveSex;
    }
    public void setSex(String driveSex) {
        this.driveSex = driveSex;
    }
    public String getBirthday() {return driveBirthday;}
    public void setBirthday(String driveBirthday) {this.driveBirthday = driveBirthday;}
    public String getAddress() {return address;}
    public void setAddress(String address) {this.address = address;}
    public String getDriveId() {
        return driveId;
    }
    /**
     * setId writes driveId, which is read back through getDriveId.
     */
    public void setId(String driveId) {
        this.driveId = driveId;
    }
    public String getIssuedate() {
        return issuedate;
    }
    public void setIssuedate(String issuedate) {
        this.issuedate = issuedate;
    }
    public String getDrivetype() {
        return drivetype;
    }
    public void setDrivetype(String drivetype) {
        this.drivetype = drivetype;
    }
    public String getValidfrom() {
        return validfrom;
    }
    public void setValidfrom(String validfrom) {
        this.validfrom = validfrom;
    }
    public String getValidfor() {
        return validfor;
    }
    public void setValidfor(String validfor) {
        this.validfor = validfor;
    }
    public String getDriveValidity() {return driveValidity;}
    /**
     * setValidity writes driveValidity, which is read through getDriveValidity.
     */
    public void setValidity(String driveValidity) {
        this.driveValidity = driveValidity;
    }
    public String getTrimImagePath() {
        return driveTrimImagePath;
    }
    /**
     * Alias of setDriveTrimImagePath: both write driveTrimImagePath, so either getter sees the
     * latest value.
     */
    public void setTrimImagePath(String driveTrimImagePath) {
        this.driveTrimImagePath = driveTrimImagePath;
    }
    public String getRecgtimeString() {
        return recgTimeString;
    }
    public void setRecgtimeString(String recgtimeString) {
        this.recgTimeString = recgtimeString;
    }
}
