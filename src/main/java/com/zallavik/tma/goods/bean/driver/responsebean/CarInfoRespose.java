/*
 * Holds the vehicle information returned in a response and lets it cross Android component
 * boundaries as a Parcel. CarInfoRespose adds one DataBean payload to the code and message fields
 * it inherits from BaseResposeBean. DataBean carries the vehicle record as plain fields with
 * getters and setters. Flattening goes from outer to inner: CarInfoRespose.writeToParcel passes
 * data to writeParcelable, which calls DataBean.writeToParcel, and then writes code and message.
 * The Parcel constructors read everything back in exactly the same order, and neither class checks
 * or converts any value.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.basebean.BaseResposeBean;

/**
 * (车辆信息返回数据)
 */

public class CarInfoRespose extends BaseResposeBean implements Parcelable {
    /**
     * Payload of the response. It is null until setData is called or a parcel supplies it, and
     * null survives a round trip because writeParcelable and readParcelable both accept null.
     */
    private DataBean data;

    /**
     * Returns the stored instance itself, not a copy, so changes made through its setters are seen
     * by every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload without copying it; passing null clears it, and null is then what gets
     * parcelled.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Writes data, then code, then message. The Parcel constructor reads in this same sequence, so
     * a value added here must be read at the matching position there, or every later value is read
     * from the wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records DataBean's class name ahead of its contents, which is why the
        // reading side must supply a class loader that can resolve DataBean.
        dest.writeParcelable(this.data, flags);
        // code and message are inherited from BaseResposeBean. They are written after the payload,
        // so they are only read correctly once the payload has been consumed in full.
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    /**
     * Leaves data null and the inherited fields at whatever BaseResposeBean sets. Callers fill it
     * through setters; the Parcel path uses the protected constructor instead.
     */
    public CarInfoRespose() {
    }

    /**
     * Rebuilds a response by consuming the parcel in the order writeToParcel produced. It is
     * protected, so outside code goes through CREATOR, while subclasses can still chain to it.
     */
    protected CarInfoRespose(Parcel in) {
        // Passing DataBean's class loader lets readParcelable find the class named in the stream.
        // The framework's default loader may not see app classes, which would make unmarshalling
        // fail.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        // readInt and readString must stay after the payload read, to match the write order of
        // data, code, message.
        this.code = in.readInt();
        this.message = in.readString();
    }

    /**
     * The Parcelable machinery needs this public static field, named exactly CREATOR, to rebuild a
     * CarInfoRespose from a parcel, for example one carried in an Intent or Bundle.
     */
    public static final Creator<CarInfoRespose> CREATOR = new Creator<CarInfoRespose>() {
        @Override
        public CarInfoRespose createFromParcel(Parcel source) {
            return new CarInfoRespose(source);
        }

        @Override
        public CarInfoRespose[] newArray(int size) {
            // Only allocates the array; each slot stays null until the framework fills it.
            return new CarInfoRespose[size];
        }

    };

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors; every value written is a
        // primitive, a string or a nested Parcelable.
        return 0;
    }
    /**
     * Vehicle record carried as the response payload. Being static, it holds no reference to the
     * outer response and can be parcelled or kept on its own. Every field is a String except
     * createDate (long) and vehicleNoLength (int). Unset strings are therefore null and the two
     * numbers are 0, and those defaults are what gets parcelled.
     */
    public static class DataBean implements Parcelable {
        /**
         * vehicleLicenseCode 道路运输证编号
         * vehicleId 车辆id
         * hazardousVehiclePicAuditDate 危险品车辆图片审核时间
         * gcCardPicCheck 挂车道路运输证图片认证
         */
        private String driverStatus;
        /**
         * The only int field. It is written last with writeInt and read last with readInt, so it
         * must stay last in both lists or move in both.
         */
        private int vehicleNoLength;

        /**
         * Accessors sit next to or away from their fields in no fixed order; the pairing is by
         * name only. Parcel order is set separately in writeToParcel and the Parcel constructor,
         * not by where a field is declared.
         */
        public String getGcCardPicCheck() {
            return gcCardPicCheck;
        }

        public void setGcCardPicCheck(String gcCardPicCheck) {
            this.gcCardPicCheck = gcCardPicCheck;
        }

        /**
         * Picture fields follow one scheme: a prefix (card, gcCard, gcTrans, zcTrans, vehicle,
         * hazardousVehicle, hazardousTransport) combined with the suffixes Local, Remote, Check,
         * Remark, AuditDate and AuditPerson. road has only Local and Remote, and the vehicle
         * group's audit person is the field vehiclepPicAuditPerson.
         */
        private String gcCardPicCheck;

        public String getCardPicAuditPerson() {
            return cardPicAuditPerson;
        }

        public void setCardPicAuditPerson(String cardPicAuditPerson) {
            this.cardPicAuditPerson = cardPicAuditPerson;
        }

        private String cardPicAuditPerson;

        public String getStylePicDisplay() {
            return stylePicDisplay;
        }

        public void setStylePicDisplay(String stylePicDisplay) {
            this.stylePicDisplay = stylePicDisplay;
        }

        private String stylePicDisplay;
        private String vehicleId;
        private String platformId;
        private String annualDate;
        /**
         * Audit dates such as this one are Strings, unlike createDate, so their format is whatever
         * was set and nothing here parses them.
         */
        private String cardPicAuditDate;
        private String contactName;
        private String vehicleType;
        private String gcTransPicAuditDate;
        private String gcTransPicRemark;
        private String vehicleTypeCode;
        private String vehicleNum;
        private String hazardousVehiclePicRemote;
        private String vehiclePicCheck;
        private String gcCardPicAuditDate;
        private String createPer;
        private String zcTransPicAuditPerson;
        private String hazardousTransportPicAuditPerson;
        private String hazardousVehiclePicRemark;
        private String gcCardPicLocal;
        private String zcTransPicCheck;
        private String vehicleTypeId;
        private String hazardousTransportPicLocal;
        private String gcTransPicCheck;
        private String zcTransPicRemark;
        private String carAxle;
        private String zcTransPicLocal;
        private String hazardousVehiclePicCheck;
        private String vehiclePicRemote;
        /**
         * Name kept as spelled; its getter and setter use the same spelling, and callers must
         * match it exactly.
         */
        private String vehiclepPicAuditPerson;
        /**
         * 创建时间
         */
        private long createDate;
        private String vehiclePicAuditDate;
        private String vehiclePicLocal;
        private String gcCardPicRemote;
        /**
         * Stored as a String, not a boolean. Nothing here links it to handCarNo, so the two are
         * set and parcelled independently.
         */
        private String ifHandCar;
        private String gcTransPicAuditPerson;
        private String hazardousTransportPicAuditDate;
        private String gcTransPicLocal;
        private String hazardousTransportPicCheck;
        /**
         * Kept as text, so no numeric range or unit check happens in this class.
         */
        private String tonnage;
        private String companyId;
        private String contactMobile;
        private String hazardousVehiclePicLocal;
        /**
         * One of three independent status strings, alongside status and driverStatus; none is
         * derived from another here.
         */
        private String assertStatus;

        /**
         * 卡车行驶证图片审核
         */
        public String getCardPicCheck() {
            return cardPicCheck;
        }

        public void setCardPicCheck(String cardPicCheck) {
            this.cardPicCheck = cardPicCheck;
        }

        private String cardPicCheck;

        public String getHazardousVehiclePicAuditDate() {
            return hazardousVehiclePicAuditDate;
        }

        public void setHazardousVehiclePicAuditDate(String hazardousVehiclePicAuditDate) {
            this.hazardousVehiclePicAuditDate = hazardousVehiclePicAuditDate;
        }

        private String hazardousVehiclePicAuditDate;
        /**
         * Returns the text exactly as stored; any digits or units pass through unchanged, and the
         * value is null if never set.
         */
        public String getMeter() {
            return meter;
        }

        public void setMeter(String meter) {
            this.meter = meter;
        }

        /**
         * Returns null unless a setter call or the Parcel constructor has supplied a value.
         */
        public String getRoadTransNo() {
            return roadTransNo;
        }

        public void setRoadTransNo(String roadTransNo) {
            this.roadTransNo = roadTransNo;
        }

        public String getCardPicRemote() {
            return cardPicRemote;
        }

        public void setCardPicRemote(String cardPicRemote) {
            this.cardPicRemote = cardPicRemote;
        }

        /**
         * handCarNo 挂车牌照号
         */
        private String handCarNo;
        private String vehicleLicenseName;
        /**
         * meter公里表码
         */
        private String meter;
        private String vehicleLicenseCode;
        private String roadTransNo;
        private String zcTransPicAuditDate;
        private String cardPicLocal;
        private String cardPicRemote;
        private String gcTransPicRemote;
        private String hazardousTransportPicRemote;
        private String zcTransPicRemote;
        private String roadPicRemote;
        /**
         * This accessor pair sits apart from the other zcTrans fields, but it still maps to the
         * zcTransPicAuditDate slot written fourth in writeToParcel.
         */
        public String getZcTransPicAuditDate() {
            return zcTransPicAuditDate;
        }

        public void setZcTransPicAuditDate(String zcTransPicAuditDate) {
            this.zcTransPicAuditDate = zcTransPicAuditDate;
        }

        /**
         * Returns the stored string unchanged; whether a trailer applies is carried separately in
         * ifHandCar.
         */
        public String getHandCarNo() {
            return handCarNo;
        }

        public void setHandCarNo(String handCarNo) {
            this.handCarNo = handCarNo;
        }

        public String getCardPicLocal() {
            return cardPicLocal;
        }

        public void setCardPicLocal(String cardPicLocal) {
            this.cardPicLocal = cardPicLocal;
        }

        public String getGcTransPicRemote() {
            return gcTransPicRemote;
        }

        public void setGcTransPicRemote(String gcTransPicRemote) {
            this.gcTransPicRemote = gcTransPicRemote;
        }

        public String getHazardousTransportPicRemote() {
            return hazardousTransportPicRemote;
        }

        public void setHazardousTransportPicRemote(String hazardousTransportPicRemote) {
            this.hazardousTransportPicRemote = hazardousTransportPicRemote;
        }

        public String getZcTransPicRemote() {
            return zcTransPicRemote;
        }

        public void setZcTransPicRemote(String zcTransPicRemote) {
            this.zcTransPicRemote = zcTransPicRemote;
        }

        public String getRoadPicRemote() {
            return roadPicRemote;
        }

        public void setRoadPicRemote(String roadPicRemote) {
            this.roadPicRemote = roadPicRemote;
        }

        /**
         * driverStatus, status and assertStatus are three separate strings, each with its own
         * parcel slot.
         */
        public String getDriverStatus() {
            return driverStatus;
        }

        public void setDriverStatus(String driverStatus) {
            this.driverStatus = driverStatus;
        }

        /**
         * Audit-person accessor for the vehicle picture group; its name carries the extra letter
         * from the field.
         */
        public String getVehiclepPicAuditPerson() {
            return vehiclepPicAuditPerson;
        }

        public void setVehiclepPicAuditPerson(String vehiclepPicAuditPerson) {
            this.vehiclepPicAuditPerson = vehiclepPicAuditPerson;
        }

        public String getCardPicRemark() {
            return cardPicRemark;
        }

        public void setCardPicRemark(String cardPicRemark) {
            this.cardPicRemark = cardPicRemark;
        }

        public String getHazardousVehiclePicAuditPerson() {
            return hazardousVehiclePicAuditPerson;
        }

        public void setHazardousVehiclePicAuditPerson(String hazardousVehiclePicAuditPerson) {
            this.hazardousVehiclePicAuditPerson = hazardousVehiclePicAuditPerson;
        }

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

        private String cardPicRemark;
        private String hazardousVehiclePicAuditPerson;
        /**
         * Plain pass-through; no mapping of status values happens in this class.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getGcCardPicAuditPerson() {
            return gcCardPicAuditPerson;
        }

        public void setGcCardPicAuditPerson(String gcCardPicAuditPerson) {
            this.gcCardPicAuditPerson = gcCardPicAuditPerson;
        }

        private String status;
        private String gcCardPicAuditPerson;
        public String getRoadPicLocal() {
            return roadPicLocal;
        }

        public void setRoadPicLocal(String roadPicLocal) {
            this.roadPicLocal = roadPicLocal;
        }

        public String getGcCardPicRemark() {
            return gcCardPicRemark;
        }

        public void setGcCardPicRemark(String gcCardPicRemark) {
            this.gcCardPicRemark = gcCardPicRemark;
        }

        public String getHazardousTransportPicRemark() {
            return hazardousTransportPicRemark;
        }

        public void setHazardousTransportPicRemark(String hazardousTransportPicRemark) {
            this.hazardousTransportPicRemark = hazardousTransportPicRemark;
        }

        public String getVehiclePicRemark() {
            return vehiclePicRemark;
        }

        public void setVehiclePicRemark(String vehiclePicRemark) {
            this.vehiclePicRemark = vehiclePicRemark;
        }

        private String roadPicLocal;
        private String gcCardPicRemark;
        private String hazardousTransportPicRemark;
        private String vehiclePicRemark;
        /**
         * Returns the identifier as a String; no format is enforced, and null means it was never
         * set.
         */
        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public String getAnnualDate() {
            return annualDate;
        }

        public void setAnnualDate(String annualDate) {
            this.annualDate = annualDate;
        }

        public String getCardPicAuditDate() {
            return cardPicAuditDate;
        }

        public void setCardPicAuditDate(String cardPicAuditDate) {
            this.cardPicAuditDate = cardPicAuditDate;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getGcTransPicAuditDate() {
            return gcTransPicAuditDate;
        }

        public void setGcTransPicAuditDate(String gcTransPicAuditDate) {
            this.gcTransPicAuditDate = gcTransPicAuditDate;
        }

        public String getGcTransPicRemark() {
            return gcTransPicRemark;
        }

        public void setGcTransPicRemark(String gcTransPicRemark) {
            this.gcTransPicRemark = gcTransPicRemark;
        }

        public String getVehicleTypeCode() {
            return vehicleTypeCode;
        }

        public void setVehicleTypeCode(String vehicleTypeCode) {
            this.vehicleTypeCode = vehicleTypeCode;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public String getHazardousVehiclePicRemote() {
            return hazardousVehiclePicRemote;
        }

        public void setHazardousVehiclePicRemote(String hazardousVehiclePicRemote) {
            this.hazardousVehiclePicRemote = hazardousVehiclePicRemote;
        }

        /**
         * Check values are kept as Strings, as in every picture group, so callers compare the text
         * themselves.
         */
        public String getVehiclePicCheck() {
            return vehiclePicCheck;
        }

        public void setVehiclePicCheck(String vehiclePicCheck) {
            this.vehiclePicCheck = vehiclePicCheck;
        }

        public String getGcCardPicAuditDate() {
            return gcCardPicAuditDate;
        }

        public void setGcCardPicAuditDate(String gcCardPicAuditDate) {
            this.gcCardPicAuditDate = gcCardPicAuditDate;
        }

        public String getCreatePer() {
            return createPer;
        }

        public void setCreatePer(String createPer) {
            this.createPer = createPer;
        }

        public String getZcTransPicAuditPerson() {
            return zcTransPicAuditPerson;
        }

        public void setZcTransPicAuditPerson(String zcTransPicAuditPerson) {
            this.zcTransPicAuditPerson = zcTransPicAuditPerson;
        }

        public String getHazardousTransportPicAuditPerson() {
            return hazardousTransportPicAuditPerson;
        }

        public void setHazardousTransportPicAuditPerson(String hazardousTransportPicAuditPerson) {
            this.hazardousTransportPicAuditPerson = hazardousTransportPicAuditPerson;
        }

        public String getHazardousVehiclePicRemark() {
            return hazardousVehiclePicRemark;
        }

        public void setHazardousVehiclePicRemark(String hazardousVehiclePicRemark) {
            this.hazardousVehiclePicRemark = hazardousVehiclePicRemark;
        }

        public String getGcCardPicLocal() {
            return gcCardPicLocal;
        }

        public void setGcCardPicLocal(String gcCardPicLocal) {
            this.gcCardPicLocal = gcCardPicLocal;
        }

        public String getZcTransPicCheck() {
            return zcTransPicCheck;
        }

        public void setZcTransPicCheck(String zcTransPicCheck) {
            this.zcTransPicCheck = zcTransPicCheck;
        }

        public String getVehicleTypeId() {
            return vehicleTypeId;
        }

        public void setVehicleTypeId(String vehicleTypeId) {
            this.vehicleTypeId = vehicleTypeId;
        }

        public String getHazardousTransportPicLocal() {
            return hazardousTransportPicLocal;
        }

        public void setHazardousTransportPicLocal(String hazardousTransportPicLocal) {
            this.hazardousTransportPicLocal = hazardousTransportPicLocal;
        }

        public String getGcTransPicCheck() {
            return gcTransPicCheck;
        }

        public void setGcTransPicCheck(String gcTransPicCheck) {
            this.gcTransPicCheck = gcTransPicCheck;
        }

        public String getZcTransPicRemark() {
            return zcTransPicRemark;
        }

        public void setZcTransPicRemark(String zcTransPicRemark) {
            this.zcTransPicRemark = zcTransPicRemark;
        }

        /**
         * Axle count is a String here, so arithmetic requires the caller to parse it.
         */
        public String getCarAxle() {
            return carAxle;
        }

        public void setCarAxle(String carAxle) {
            this.carAxle = carAxle;
        }

        public String getZcTransPicLocal() {
            return zcTransPicLocal;
        }

        public void setZcTransPicLocal(String zcTransPicLocal) {
            this.zcTransPicLocal = zcTransPicLocal;
        }

        public String getHazardousVehiclePicCheck() {
            return hazardousVehiclePicCheck;
        }

        public void setHazardousVehiclePicCheck(String hazardousVehiclePicCheck) {
            this.hazardousVehiclePicCheck = hazardousVehiclePicCheck;
        }

        public String getVehiclePicRemote() {
            return vehiclePicRemote;
        }

        public void setVehiclePicRemote(String vehiclePicRemote) {
            this.vehiclePicRemote = vehiclePicRemote;
        }

        /**
         * Returns 0 when the value was never set, since the field is a primitive long.
         */
        public long getCreateDate() {
            return createDate;
        }

        /**
         * Stores the long as given; zero or a negative value is accepted without checks.
         */
        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getVehiclePicAuditDate() {
            return vehiclePicAuditDate;
        }

        public void setVehiclePicAuditDate(String vehiclePicAuditDate) {
            this.vehiclePicAuditDate = vehiclePicAuditDate;
        }

        public String getVehiclePicLocal() {
            return vehiclePicLocal;
        }

        public void setVehiclePicLocal(String vehiclePicLocal) {
            this.vehiclePicLocal = vehiclePicLocal;
        }

        public String getGcCardPicRemote() {
            return gcCardPicRemote;
        }

        public void setGcCardPicRemote(String gcCardPicRemote) {
            this.gcCardPicRemote = gcCardPicRemote;
        }

        /**
         * Returns the flag as text; no boolean conversion is done here.
         */
        public String getIfHandCar() {
            return ifHandCar;
        }

        public void setIfHandCar(String ifHandCar) {
            this.ifHandCar = ifHandCar;
        }

        public String getGcTransPicAuditPerson() {
            return gcTransPicAuditPerson;
        }

        public void setGcTransPicAuditPerson(String gcTransPicAuditPerson) {
            this.gcTransPicAuditPerson = gcTransPicAuditPerson;
        }

        public String getHazardousTransportPicAuditDate() {
            return hazardousTransportPicAuditDate;
        }

        public void setHazardousTransportPicAuditDate(String hazardousTransportPicAuditDate) {
            this.hazardousTransportPicAuditDate = hazardousTransportPicAuditDate;
        }

        public String getGcTransPicLocal() {
            return gcTransPicLocal;
        }

        public void setGcTransPicLocal(String gcTransPicLocal) {
            this.gcTransPicLocal = gcTransPicLocal;
        }

        public String getHazardousTransportPicCheck() {
            return hazardousTransportPicCheck;
        }

        public void setHazardousTransportPicCheck(String hazardousTransportPicCheck) {
            this.hazardousTransportPicCheck = hazardousTransportPicCheck;
        }

        /**
         * Returns the text as stored, with no numeric parsing.
         */
        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getHazardousVehiclePicLocal() {
            return hazardousVehiclePicLocal;
        }

        public void setHazardousVehiclePicLocal(String hazardousVehiclePicLocal) {
            this.hazardousVehiclePicLocal = hazardousVehiclePicLocal;
        }

        public String getAssertStatus() {
            return assertStatus;
        }

        public void setAssertStatus(String assertStatus) {
            this.assertStatus = assertStatus;
        }

        /**
         * Returns 0 when never set, since the field is a primitive int.
         */
        public int getVehicleNoLength() {
            return vehicleNoLength;
        }

        /**
         * Accepts any int, including zero or negative values, without range checks.
         */
        public void setVehicleNoLength(int vehicleNoLength) {
            this.vehicleNoLength = vehicleNoLength;
        }

        @Override
        public int describeContents() {
            // Zero for the same reason as the outer class: no file descriptors among the flattened
            // values.
            return 0;
        }

        /**
         * Writes one slot for each field, in an order unrelated to declaration order; the
         * protected constructor reads back in exactly this sequence. For example, if a new field
         * were written right after vehicleId but read at the end, cardPicAuditPerson would receive
         * the zcTransPicAuditDate value. Every later field would shift by one, and the long slot
         * would then be read as a string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and marks it, so null fields come back as null rather than
            // as empty strings.
            dest.writeString(this.gcCardPicCheck);
            dest.writeString(this.vehicleId);
            dest.writeString(this.cardPicAuditPerson);
            dest.writeString(this.zcTransPicAuditDate);
            dest.writeString(this.handCarNo);
            dest.writeString(this.cardPicLocal);
            dest.writeString(this.gcTransPicRemote);
            dest.writeString(this.hazardousTransportPicRemote);
            dest.writeString(this.meter);
            dest.writeString(this.zcTransPicRemote);
            dest.writeString(this.hazardousVehiclePicAuditDate);
            dest.writeString(this.roadTransNo);
            dest.writeString(this.cardPicRemote);
            dest.writeString(this.driverStatus);
            dest.writeString(this.roadPicRemote);
            dest.writeString(this.vehiclepPicAuditPerson);
            dest.writeString(this.cardPicRemark);
            dest.writeString(this.hazardousVehiclePicAuditPerson);
            dest.writeString(this.vehicleLicenseCode);
            dest.writeString(this.vehicleLicenseName);
            dest.writeString(this.status);
            dest.writeString(this.gcCardPicAuditPerson);
            dest.writeString(this.cardPicCheck);
            dest.writeString(this.roadPicLocal);
            dest.writeString(this.gcCardPicRemark);
            dest.writeString(this.hazardousTransportPicRemark);
            dest.writeString(this.vehiclePicRemark);
            dest.writeString(this.platformId);
            dest.writeString(this.annualDate);
            dest.writeString(this.cardPicAuditDate);
            dest.writeString(this.contactName);
            dest.writeString(this.stylePicDisplay);
            dest.writeString(this.vehicleType);
            dest.writeString(this.gcTransPicAuditDate);
            dest.writeString(this.gcTransPicRemark);
            dest.writeString(this.vehicleTypeCode);
            dest.writeString(this.vehicleNum);
            dest.writeString(this.hazardousVehiclePicRemote);
            dest.writeString(this.vehiclePicCheck);
            dest.writeString(this.gcCardPicAuditDate);
            dest.writeString(this.createPer);
            dest.writeString(this.zcTransPicAuditPerson);
            dest.writeString(this.hazardousTransportPicAuditPerson);
            dest.writeString(this.hazardousVehiclePicRemark);
            dest.writeString(this.gcCardPicLocal);
            dest.writeString(this.zcTransPicCheck);
            dest.writeString(this.vehicleTypeId);
            dest.writeString(this.hazardousTransportPicLocal);
            dest.writeString(this.gcTransPicCheck);
            dest.writeString(this.zcTransPicRemark);
            dest.writeString(this.carAxle);
            dest.writeString(this.zcTransPicLocal);
            dest.writeString(this.hazardousVehiclePicCheck);
            dest.writeString(this.vehiclePicRemote);
            // The single long sits between vehiclePicRemote and vehiclePicAuditDate. Reading that
            // position with anything other than readLong would misalign everything after it.
            dest.writeLong(this.createDate);
            dest.writeString(this.vehiclePicAuditDate);
            dest.writeString(this.vehiclePicLocal);
            dest.writeString(this.gcCardPicRemote);
            dest.writeString(this.ifHandCar);
            dest.writeString(this.gcTransPicAuditPerson);
            dest.writeString(this.hazardousTransportPicAuditDate);
            dest.writeString(this.gcTransPicLocal);
            dest.writeString(this.hazardousTransportPicCheck);
            dest.writeString(this.tonnage);
            dest.writeString(this.companyId);
            dest.writeString(this.contactMobile);
            dest.writeString(this.hazardousVehiclePicLocal);
            dest.writeString(this.assertStatus);
            // Last slot; the matching readInt is the final read in the constructor.
            dest.writeInt(this.vehicleNoLength);
        }

        /**
         * Leaves every String null and createDate and vehicleNoLength at 0. Callers then fill it
         * through setters.
         */
        public DataBean() {
        }

        /**
         * Mirrors writeToParcel with one read per write, in the same order. It is protected, so
         * outside code creates instances from a parcel only through CREATOR.
         */
        protected DataBean(Parcel in) {
            // readString returns null where writeString was given null, so unset fields stay unset
            // after the round trip.
            this.gcCardPicCheck = in.readString();
            this.vehicleId = in.readString();
            this.cardPicAuditPerson = in.readString();
            this.zcTransPicAuditDate = in.readString();
            this.handCarNo = in.readString();
            this.cardPicLocal = in.readString();
            this.gcTransPicRemote = in.readString();
            this.hazardousTransportPicRemote = in.readString();
            this.meter = in.readString();
            this.zcTransPicRemote = in.readString();
            this.hazardousVehiclePicAuditDate = in.readString();
            this.roadTransNo = in.readString();
            this.cardPicRemote = in.readString();
            this.driverStatus = in.readString();
            this.roadPicRemote = in.readString();
            this.vehiclepPicAuditPerson = in.readString();
            this.cardPicRemark = in.readString();
            this.hazardousVehiclePicAuditPerson = in.readString();
            this.vehicleLicenseCode = in.readString();
            this.vehicleLicenseName = in.readString();
            this.status = in.readString();
            this.gcCardPicAuditPerson = in.readString();
            this.cardPicCheck = in.readString();
            this.roadPicLocal = in.readString();
            this.gcCardPicRemark = in.readString();
            this.hazardousTransportPicRemark = in.readString();
            this.vehiclePicRemark = in.readString();
            this.platformId = in.readString();
            this.annualDate = in.readString();
            this.cardPicAuditDate = in.readString();
            this.contactName = in.readString();
            this.stylePicDisplay = in.readString();
            this.vehicleType = in.readString();
            this.gcTransPicAuditDate = in.readString();
            this.gcTransPicRemark = in.readString();
            this.vehicleTypeCode = in.readString();
            this.vehicleNum = in.readString();
            this.hazardousVehiclePicRemote = in.readString();
            this.vehiclePicCheck = in.readString();
            this.gcCardPicAuditDate = in.readString();
            this.createPer = in.readString();
            this.zcTransPicAuditPerson = in.readString();
            this.hazardousTransportPicAuditPerson = in.readString();
            this.hazardousVehiclePicRemark = in.readString();
            this.gcCardPicLocal = in.readString();
            this.zcTransPicCheck = in.readString();
            this.vehicleTypeId = in.readString();
            this.hazardousTransportPicLocal = in.readString();
            this.gcTransPicCheck = in.readString();
            this.zcTransPicRemark = in.readString();
            this.carAxle = in.readString();
            this.zcTransPicLocal = in.readString();
            this.hazardousVehiclePicCheck = in.readString();
            this.vehiclePicRemote = in.readString();
            // Must remain readLong at this position, matching the writeLong between
            // vehiclePicRemote and vehiclePicAuditDate.
            this.createDate = in.readLong();
            this.vehiclePicAuditDate = in.readString();
            this.vehiclePicLocal = in.readString();
            this.gcCardPicRemote = in.readString();
            this.ifHandCar = in.readString();
            this.gcTransPicAuditPerson = in.readString();
            this.hazardousTransportPicAuditDate = in.readString();
            this.gcTransPicLocal = in.readString();
            this.hazardousTransportPicCheck = in.readString();
            this.tonnage = in.readString();
            this.companyId = in.readString();
            this.contactMobile = in.readString();
            this.hazardousVehiclePicLocal = in.readString();
            this.assertStatus = in.readString();
            // Final read, matching the writeInt that ends writeToParcel. Nothing may follow it
            // unless the same value is also written after vehicleNoLength.
            this.vehicleNoLength = in.readInt();
        }

        /**
         * Looked up by readParcelable in the outer constructor to rebuild the payload. It must
         * stay public, static and named CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Delegates to the protected constructor, which consumes exactly the slots
                // DataBean.writeToParcel produced.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Only allocates; each slot stays null until it is filled.
                return new DataBean[size];
            }
        };
    }
}
