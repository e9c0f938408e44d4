/*
 * Carries the result of looking up one vehicle by its plate number and lets that result be passed
 * between Android components as a Parcelable. The outer response holds a single DataBean, and
 * DataBean holds the vehicle's details as plain fields. Those details include audit status,
 * auditor, remark and picture for several documents, plus plate, frame number, model, tonnage and
 * contact data. Parceling runs in two directions: writeToParcel flattens the object field by
 * field, and the matching CREATOR rebuilds it through the protected Parcel constructor, reading
 * the same values in the same order. The two sides share no state beyond the Parcel itself, so
 * that order is the only contract between them.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Response bean whose only own state is data; anything it inherits from BaseResposeBean is not
 * written to or read from the parcel by the methods here.
 */
public class FindCarByCarNumResponse extends BaseResposeBean implements Parcelable {
    /**
     * Null until setData is called or a parcel supplies it; a null written by writeToParcel comes
     * back as null, so readers of getData must allow for it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is, so the caller and this response share one DataBean
     * instance and later changes to either are seen by both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the DataBean class name before its contents, which is why the
        // reading constructor must pass a class loader that can find DataBean.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves data null; callers that build a response by hand must call setData before anything
     * reads it.
     */
    public FindCarByCarNumResponse() {
    }

    /**
     * Must read exactly what writeToParcel wrote, one nested Parcelable and nothing else; adding a
     * field to one side without the other would misread every later value in the parcel.
     */
    protected FindCarByCarNumResponse(Parcel in) {
        // DataBean's own class loader is passed so the nested class can be resolved by name even
        // when the default loader cannot see it.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written, which holds because every value
        // written here is text, a boxed Boolean or a nested bean of the same kind.
        return 0;
    }

    /**
     * Android finds this field by reflection when unparceling, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<FindCarByCarNumResponse> CREATOR = new Creator<FindCarByCarNumResponse>() {
        @Override
        public FindCarByCarNumResponse createFromParcel(Parcel source) {
            return new FindCarByCarNumResponse(source);
        }

        @Override
        public FindCarByCarNumResponse[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; the framework fills the
            // slots itself.
            return new FindCarByCarNumResponse[size];
        }
    };

    /**
     * Flat record of one vehicle; every field is nullable and nothing is validated on set or on
     * read from a parcel.
     */
    public static class DataBean implements Parcelable{
        private String annualDate;//年审过期时间
        /**
         * Overall audit status held as raw text; the values it can take are decided outside this
         * class.
         */
        private String auditedStatus;
        private String carAxle;//车轴数
        private String contactMobile;//头车联系电话
        private String contactPerson;//头车联系人
        /**
         * This and the next three fields follow the same four-part pattern used for each document
         * below: audit status, who audited it, the audit remark and the picture reference.
         */
        private String gcCardAuditStatus;
        private String gcCardAuditedBy;
        private String gcCardAuditedRemark;
        private String gcCardPic;
        private String gcTransAuditStatus;//挂车运输证审核状态
        private String gcTransAuditedBy;
        private String gcTransAuditedRemark;
        private String gcTransPic;
        /**
         * Held as text like the other identifiers; no format is checked here.
         */
        private String handCarNo;
        private String hazardousTransAuditStatus;//危险品运输证审核状态
        private String hazardousTransAuditedBy;//危险品运输证审核人
        private String hazardousTransAuditedRemark;//危险品运输证审核备注
        private String hazardousTransPic;//危险品运输证照片
        private String hazardousVehicleAuditStatus;//危险品车辆安全检测证审核状态
        private String hazardousVehicleAuditedBy;
        private String hazardousVehicleAuditedRemark;
        private String hazardousVehiclePic;
        /**
         * Kept as a String rather than a boolean, so callers compare against whatever text the
         * server sends and must allow for null.
         */
        private String ifHandCar;//是否过户车
        private String ifSecondAudit;
        private String meter;
        private String onRoadFlag;
        private String remark;
        private String roadTransNo;//道路运输经营许可证
        /**
         * Numeric in meaning but held as text, so any arithmetic needs a parse step by the caller,
         * which must cope with null or non-numeric values.
         */
        private String tonnage;//额定吨位
        private String vehicleAuditStatus;//行驶证审核状态
        private String vehicleAuditedBy;//行驶证审核人
        private String vehicleAuditedRemark;//行驶证审核备注
        private String vehicleId;
        private String vehicleLicenseCode;//车牌号
        private String vehicleLicenseName;//车牌号颜色名称
        private String vehicleNum;//车架号
        private String vehiclePic;
        private String vehicleStyleCode;//车型编号
        private String vehicleStyleName;//车型名称
        private String zcCardAuditStatus;
        private String zcCardAuditedBy;
        private String zcCardAuditedRemark;
        private String zcCardPic;
        private String zcTransAuditStatus;//头车运输证审核状态
        private String zcTransAuditedBy;//头车运输证审核人
        private String zcTransAuditedRemark;//头车运输证审核备注
        private String zcTransPic;//头车运输证照片
        /**
         * Flag kept as text, like ifHandCar and onRoadFlag, rather than as a boolean.
         */
        private String dangerousFlag;
        /**
         * The only boxed Boolean here, so it has three states: true, false and null when the value
         * was never set; the parcel code treats it specially for that reason.
         */
        private Boolean update;
        private String licenseNum;//营运资格证
        private String totalTonnage;//牵引车组合总吨位
        /**
         * This field and the next form a picture-and-status pair, without the auditor and remark
         * fields the other documents carry.
         */
        private String vehicleUserPic;
        private String vehicleUserPicAuditStatus;

        /**
         * Plain setter; like every setter in this class it accepts null and does no checking.
         */
        public void setVehicleUserPic(String vehicleUserPic) {
            this.vehicleUserPic = vehicleUserPic;
        }

        public void setVehicleUserPicAuditStatus(String vehicleUserPicAuditStatus) {
            this.vehicleUserPicAuditStatus = vehicleUserPicAuditStatus;
        }

        public String getVehicleUserPic() {
            return vehicleUserPic;
        }

        public String getVehicleUserPicAuditStatus() {
            return vehicleUserPicAuditStatus;
        }

        public void setLicenseNum(String licenseNum) {
            this.licenseNum = licenseNum;
        }

        public void setTotalTonnage(String totalTonnage) {
            this.totalTonnage = totalTonnage;
        }

        public String getLicenseNum() {
            return licenseNum;
        }

        public String getTotalTonnage() {
            return totalTonnage;
        }

        /**
         * Accepts null, which is kept apart from false both in memory and through a parcel round
         * trip.
         */
        public void setUpdate(Boolean update) {
            this.update = update;
        }

        /**
         * May return null; assigning the result straight to a primitive boolean unboxes it and
         * throws NullPointerException in that case.
         */
        public Boolean getUpdate() {
            return update;
        }

        public void setDangerousFlag(String dangerousFlag) {
            this.dangerousFlag = dangerousFlag;
        }

        public String getDangerousFlag() {
            return dangerousFlag;
        }

        /**
         * Expiry date returned exactly as stored text; no date parsing happens in this class.
         */
        public String getAnnualDate() {
            return annualDate;
        }

        public void setAnnualDate(String annualDate) {
            this.annualDate = annualDate;
        }

        public String getAuditedStatus() {
            return auditedStatus;
        }

        public void setAuditedStatus(String auditedStatus) {
            this.auditedStatus = auditedStatus;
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

        public String getGcCardAuditStatus() {
            return gcCardAuditStatus;
        }

        public void setGcCardAuditStatus(String gcCardAuditStatus) {
            this.gcCardAuditStatus = gcCardAuditStatus;
        }

        public String getGcCardAuditedBy() {
            return gcCardAuditedBy;
        }

        public void setGcCardAuditedBy(String gcCardAuditedBy) {
            this.gcCardAuditedBy = gcCardAuditedBy;
        }

        public String getGcCardAuditedRemark() {
            return gcCardAuditedRemark;
        }

        public void setGcCardAuditedRemark(String gcCardAuditedRemark) {
            this.gcCardAuditedRemark = gcCardAuditedRemark;
        }

        public String getGcCardPic() {
            return gcCardPic;
        }

        public void setGcCardPic(String gcCardPic) {
            this.gcCardPic = gcCardPic;
        }

        public String getGcTransAuditStatus() {
            return gcTransAuditStatus;
        }

        public void setGcTransAuditStatus(String gcTransAuditStatus) {
            this.gcTransAuditStatus = gcTransAuditStatus;
        }

        public String getGcTransAuditedBy() {
            return gcTransAuditedBy;
        }

        public void setGcTransAuditedBy(String gcTransAuditedBy) {
            this.gcTransAuditedBy = gcTransAuditedBy;
        }

        public String getGcTransAuditedRemark() {
            return gcTransAuditedRemark;
        }

        public void setGcTransAuditedRemark(String gcTransAuditedRemark) {
            this.gcTransAuditedRemark = gcTransAuditedRemark;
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

        /**
         * The hazardous fields repeat the status, auditor, remark and picture pattern twice, once
         * for the transport document and once for the vehicle safety document.
         */
        public String getHazardousTransAuditStatus() {
            return hazardousTransAuditStatus;
        }

        public void setHazardousTransAuditStatus(String hazardousTransAuditStatus) {
            this.hazardousTransAuditStatus = hazardousTransAuditStatus;
        }

        public String getHazardousTransAuditedBy() {
            return hazardousTransAuditedBy;
        }

        public void setHazardousTransAuditedBy(String hazardousTransAuditedBy) {
            this.hazardousTransAuditedBy = hazardousTransAuditedBy;
        }

        public String getHazardousTransAuditedRemark() {
            return hazardousTransAuditedRemark;
        }

        public void setHazardousTransAuditedRemark(String hazardousTransAuditedRemark) {
            this.hazardousTransAuditedRemark = hazardousTransAuditedRemark;
        }

        public String getHazardousTransPic() {
            return hazardousTransPic;
        }

        public void setHazardousTransPic(String hazardousTransPic) {
            this.hazardousTransPic = hazardousTransPic;
        }

        public String getHazardousVehicleAuditStatus() {
            return hazardousVehicleAuditStatus;
        }

        public void setHazardousVehicleAuditStatus(String hazardousVehicleAuditStatus) {
            this.hazardousVehicleAuditStatus = hazardousVehicleAuditStatus;
        }

        public String getHazardousVehicleAuditedBy() {
            return hazardousVehicleAuditedBy;
        }

        public void setHazardousVehicleAuditedBy(String hazardousVehicleAuditedBy) {
            this.hazardousVehicleAuditedBy = hazardousVehicleAuditedBy;
        }

        public String getHazardousVehicleAuditedRemark() {
            return hazardousVehicleAuditedRemark;
        }

        public void setHazardousVehicleAuditedRemark(String hazardousVehicleAuditedRemark) {
            this.hazardousVehicleAuditedRemark = hazardousVehicleAuditedRemark;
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

        /**
         * Returned as text; like the other flags, its meaning is left to the caller.
         */
        public String getIfSecondAudit() {
            return ifSecondAudit;
        }

        public void setIfSecondAudit(String ifSecondAudit) {
            this.ifSecondAudit = ifSecondAudit;
        }

        public String getMeter() {
            return meter;
        }

        public void setMeter(String meter) {
            this.meter = meter;
        }

        public String getOnRoadFlag() {
            return onRoadFlag;
        }

        public void setOnRoadFlag(String onRoadFlag) {
            this.onRoadFlag = onRoadFlag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        /**
         * Audit status for the driving licence, part of the same four-field pattern as the other
         * documents though its picture is stored in vehiclePic.
         */
        public String getVehicleAuditStatus() {
            return vehicleAuditStatus;
        }

        public void setVehicleAuditStatus(String vehicleAuditStatus) {
            this.vehicleAuditStatus = vehicleAuditStatus;
        }

        public String getVehicleAuditedBy() {
            return vehicleAuditedBy;
        }

        public void setVehicleAuditedBy(String vehicleAuditedBy) {
            this.vehicleAuditedBy = vehicleAuditedBy;
        }

        public String getVehicleAuditedRemark() {
            return vehicleAuditedRemark;
        }

        public void setVehicleAuditedRemark(String vehicleAuditedRemark) {
            this.vehicleAuditedRemark = vehicleAuditedRemark;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        /**
         * Plate number as stored; this class neither normalises nor checks it.
         */
        public String getVehicleLicenseCode() {
            return vehicleLicenseCode;
        }

        public void setVehicleLicenseCode(String vehicleLicenseCode) {
            this.vehicleLicenseCode = vehicleLicenseCode;
        }

        public String getVehicleLicenseName() {
            return vehicleLicenseName;
        }

        public void setVehicleLicenseName(String vehicleLicenseName) {
            this.vehicleLicenseName = vehicleLicenseName;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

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

        public String getVehicleStyleName() {
            return vehicleStyleName;
        }

        public void setVehicleStyleName(String vehicleStyleName) {
            this.vehicleStyleName = vehicleStyleName;
        }

        /**
         * The zc fields mirror the gc fields one for one, so code that handles one group can be
         * written the same way for the other.
         */
        public String getZcCardAuditStatus() {
            return zcCardAuditStatus;
        }

        public void setZcCardAuditStatus(String zcCardAuditStatus) {
            this.zcCardAuditStatus = zcCardAuditStatus;
        }

        public String getZcCardAuditedBy() {
            return zcCardAuditedBy;
        }

        public void setZcCardAuditedBy(String zcCardAuditedBy) {
            this.zcCardAuditedBy = zcCardAuditedBy;
        }

        public String getZcCardAuditedRemark() {
            return zcCardAuditedRemark;
        }

        public void setZcCardAuditedRemark(String zcCardAuditedRemark) {
            this.zcCardAuditedRemark = zcCardAuditedRemark;
        }

        public String getZcCardPic() {
            return zcCardPic;
        }

        public void setZcCardPic(String zcCardPic) {
            this.zcCardPic = zcCardPic;
        }

        public String getZcTransAuditStatus() {
            return zcTransAuditStatus;
        }

        public void setZcTransAuditStatus(String zcTransAuditStatus) {
            this.zcTransAuditStatus = zcTransAuditStatus;
        }

        public String getZcTransAuditedBy() {
            return zcTransAuditedBy;
        }

        public void setZcTransAuditedBy(String zcTransAuditedBy) {
            this.zcTransAuditedBy = zcTransAuditedBy;
        }

        public String getZcTransAuditedRemark() {
            return zcTransAuditedRemark;
        }

        public void setZcTransAuditedRemark(String zcTransAuditedRemark) {
            this.zcTransAuditedRemark = zcTransAuditedRemark;
        }

        public String getZcTransPic() {
            return zcTransPic;
        }

        public void setZcTransPic(String zcTransPic) {
            this.zcTransPic = zcTransPic;
        }

        /**
         * Leaves every field null, including update, which callers will see as null rather than
         * false.
         */
        public DataBean() {
        }

        /**
         * Zero because only strings and a boxed Boolean are written, none of which are file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and the matching readString returns null, so unset fields
            // survive the round trip unchanged.
            dest.writeString(this.annualDate);
            dest.writeString(this.auditedStatus);
            dest.writeString(this.carAxle);
            dest.writeString(this.contactMobile);
            dest.writeString(this.contactPerson);
            dest.writeString(this.gcCardAuditStatus);
            dest.writeString(this.gcCardAuditedBy);
            dest.writeString(this.gcCardAuditedRemark);
            dest.writeString(this.gcCardPic);
            dest.writeString(this.gcTransAuditStatus);
            dest.writeString(this.gcTransAuditedBy);
            dest.writeString(this.gcTransAuditedRemark);
            dest.writeString(this.gcTransPic);
            dest.writeString(this.handCarNo);
            dest.writeString(this.hazardousTransAuditStatus);
            dest.writeString(this.hazardousTransAuditedBy);
            dest.writeString(this.hazardousTransAuditedRemark);
            dest.writeString(this.hazardousTransPic);
            dest.writeString(this.hazardousVehicleAuditStatus);
            dest.writeString(this.hazardousVehicleAuditedBy);
            dest.writeString(this.hazardousVehicleAuditedRemark);
            dest.writeString(this.hazardousVehiclePic);
            dest.writeString(this.ifHandCar);
            dest.writeString(this.ifSecondAudit);
            dest.writeString(this.meter);
            dest.writeString(this.onRoadFlag);
            dest.writeString(this.remark);
            dest.writeString(this.roadTransNo);
            dest.writeString(this.tonnage);
            dest.writeString(this.vehicleAuditStatus);
            dest.writeString(this.vehicleAuditedBy);
            dest.writeString(this.vehicleAuditedRemark);
            dest.writeString(this.vehicleId);
            dest.writeString(this.vehicleLicenseCode);
            dest.writeString(this.vehicleLicenseName);
            dest.writeString(this.vehicleNum);
            dest.writeString(this.vehiclePic);
            dest.writeString(this.vehicleStyleCode);
            dest.writeString(this.vehicleStyleName);
            dest.writeString(this.zcCardAuditStatus);
            dest.writeString(this.zcCardAuditedBy);
            dest.writeString(this.zcCardAuditedRemark);
            dest.writeString(this.zcCardPic);
            dest.writeString(this.zcTransAuditStatus);
            dest.writeString(this.zcTransAuditedBy);
            dest.writeString(this.zcTransAuditedRemark);
            dest.writeString(this.zcTransPic);
            // Fields from here on follow the same positional rule: a new field has to be written
            // and read at the same position on both sides, for example after
            // vehicleUserPicAuditStatus at the end of each list.
            dest.writeString(this.dangerousFlag);
            // writeValue is used instead of writeString because update is a Boolean; it stores a
            // type tag before the value, which is what lets a null be told apart from true or
            // false when it is read.
            dest.writeValue(this.update);
            // If the Boolean above were written with a different method than readValue expects,
            // every field from here to the end would be read from the wrong offset.
            dest.writeString(this.licenseNum);
            dest.writeString(this.totalTonnage);
            dest.writeString(this.vehicleUserPic);
            dest.writeString(this.vehicleUserPicAuditStatus);
        }

        /**
         * Rebuilds a DataBean by reading fields in the order writeToParcel wrote them; a missing
         * or extra read shifts every later value, for example skipping the meter read would put
         * the onRoadFlag text into meter and the remark text into onRoadFlag.
         */
        protected DataBean(Parcel in) {
            // First read matches the first write, annualDate; each read below lines up one for one
            // with the writes.
            this.annualDate = in.readString();
            this.auditedStatus = in.readString();
            this.carAxle = in.readString();
            this.contactMobile = in.readString();
            this.contactPerson = in.readString();
            this.gcCardAuditStatus = in.readString();
            this.gcCardAuditedBy = in.readString();
            this.gcCardAuditedRemark = in.readString();
            this.gcCardPic = in.readString();
            this.gcTransAuditStatus = in.readString();
            this.gcTransAuditedBy = in.readString();
            this.gcTransAuditedRemark = in.readString();
            this.gcTransPic = in.readString();
            this.handCarNo = in.readString();
            this.hazardousTransAuditStatus = in.readString();
            this.hazardousTransAuditedBy = in.readString();
            this.hazardousTransAuditedRemark = in.readString();
            this.hazardousTransPic = in.readString();
            this.hazardousVehicleAuditStatus = in.readString();
            this.hazardousVehicleAuditedBy = in.readString();
            this.hazardousVehicleAuditedRemark = in.readString();
            this.hazardousVehiclePic = in.readString();
            this.ifHandCar = in.readString();
            this.ifSecondAudit = in.readString();
            this.meter = in.readString();
            this.onRoadFlag = in.readString();
            this.remark = in.readString();
            this.roadTransNo = in.readString();
            this.tonnage = in.readString();
            this.vehicleAuditStatus = in.readString();
            this.vehicleAuditedBy = in.readString();
            this.vehicleAuditedRemark = in.readString();
            this.vehicleId = in.readString();
            this.vehicleLicenseCode = in.readString();
            this.vehicleLicenseName = in.readString();
            this.vehicleNum = in.readString();
            this.vehiclePic = in.readString();
            this.vehicleStyleCode = in.readString();
            this.vehicleStyleName = in.readString();
            this.zcCardAuditStatus = in.readString();
            this.zcCardAuditedBy = in.readString();
            this.zcCardAuditedRemark = in.readString();
            this.zcCardPic = in.readString();
            this.zcTransAuditStatus = in.readString();
            this.zcTransAuditedBy = in.readString();
            this.zcTransAuditedRemark = in.readString();
            this.zcTransPic = in.readString();
            this.dangerousFlag = in.readString();
            // readValue returns Object, so the cast is needed; it yields null when null was
            // written and a Boolean otherwise.
            this.update = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.licenseNum = in.readString();
            this.totalTonnage = in.readString();
            this.vehicleUserPic = in.readString();
            // Last read matches the last write; nothing may remain unread if this bean sits inside
            // another parcel, since the enclosing reader continues from this point.
            this.vehicleUserPicAuditStatus = in.readString();
        }

        /**
         * Required by the Parcelable contract and used by the outer readParcelable call, so it
         * must keep the exact name CREATOR and stay public static final.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns slots that are all null; the framework fills each one through
                // createFromParcel.
                return new DataBean[size];
            }
        };
    }
}
