/*
 * Holds a response payload of detail records. The outer class carries them as a list under data,
 * and each nested DataBean is one flat record: text fields, three coordinate pairs held as
 * doubles, and one untyped list. Every accessor is a direct read or write of one field, with no
 * validation, parsing, defaulting or copying, so a value comes back exactly as it was stored,
 * including null. Records can be filled by setter calls in any order, because no setter reads or
 * depends on another field.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.io.Serializable;
import java.util.List;

/**
 * The list of records lives in the data field declared here, next to whatever BaseResposeBean
 * brings in through inheritance.
 */
public class DQResoureListDetailResponse extends BaseResposeBean {

    /**
     * Null until setData is called. A null list and an empty list are different states, so code
     * that iterates over it has to check for null first.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference as it is, so later changes the caller makes to that list show
     * up here; passing null clears the payload.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record, so it can be created without an enclosing response. It is
     * Serializable: its String and double fields serialize directly, while spellList serializes
     * only if the runtime list and its elements do.
     */
    public static class DataBean implements Serializable {

        /**
         * The owner identifiers are kept as text, so any value the caller supplies, including
         * empty or null, is stored untouched.
         */
        private String ownerId;
        private String ownerOrganId;
        private String ownerUserId;
        /**
         * publishId, publishNum and publishType are three separate strings, and nothing here keeps
         * them consistent with each other or with priPublishId.
         */
        private String publishId;
        private String publishNum;
        private String publishType;
        /**
         * Plain text mode value. The class defines no allowed set, so any string passes through.
         */
        private String carrierCarryMode;
        private String priPublishId;
        private String docuType;
        private String vehicleStyleVar;
        /**
         * qty and weight are strings even where they hold numbers, so any arithmetic needs a
         * parse, and that parse can fail on empty or non-numeric text.
         */
        private String qty;
        private String weight;
        private String weightUnit;
        private String pickUpGoodsName;
        private String sendGroup;
        /**
         * Dates are held as unparsed strings with no format check or conversion here, so ordering
         * two dates needs parsing first.
         */
        private String takeDeliveryDate;
        private String startTakeDeliveryDate;
        private String startPlate;
        /**
         * Coordinates are primitive doubles that start at 0.0 when never set, so an unset point
         * cannot be told apart from a real 0.0 reading. The same holds for the billPlate and
         * endPlate coordinates.
         */
        private double startPlateLng;
        private double startPlateLat;
        private String startPlateProvince;
        private String startPlateCity;
        private String startPlateCountry;
        /**
         * The billPlate coordinate pair is stored apart from the billPlate text declared just
         * after it; setting one does not update the other.
         */
        private double billPlateLng;
        private double billPlateLat;
        private String billPlate;
        /**
         * The end location mirrors the start one: text fields for the place plus a Lng/Lat double
         * pair.
         */
        private String endPlate;
        private String endPlateCountry;
        private String endPlateCity;
        private String endPlateProvince;
        private double endPlateLng;
        private double endPlateLat;
        /**
         * Distance is stored as text, not as a number, so it must be parsed before use.
         */
        private String estimateKm;
        private String takeMode;
        private String detachable;
        private String remark;
        private String pickupDate;
        /**
         * initWeight sits beside weight with no link in code, so changing one leaves the other as
         * it was.
         */
        private String initWeight;
        /**
         * dqFlag, dqSttDate and dqEndDate are independent strings. No check ties the start date to
         * the end date or requires either when the flag is set.
         */
        private String dqFlag;
        private String dqSttDate;
        private String dqEndDate;
        /**
         * Contact name and mobile are free text with no format check.
         */
        private String clienter;
        private String clienterMobile;
        private String combinedNumber;
        private String catalogId;
        private String catalogName;
        /**
         * The field is spelled fCatalogId while its accessors use FCatalogId, so code that matches
         * field names against getter names sees two spellings.
         */
        private String fCatalogId;
        /**
         * Each flag and its amount or ratio are separate fields, and the class never reads a flag.
         * For example, oilAmount keeps its value even when oilFlag is changed.
         */
        private String oilFlag;
        private String oilRatio;
        private String oilAmount;
        private String prepayFlag;
        private String feeFlag;
        private String feeAmount;
        private String dependId;
        private String dependNum;
        private String contractNumber;
        /**
         * totalPrice is stored, not computed. Nothing here multiplies price by qty or checks that
         * the two agree, so both come from whoever sets them.
         */
        private String totalPrice;
        private String price;
        private String prodDesc;
        private String singleCarWeight;
        private String valStatus;
        private String valuMode;
        private String priceTax;
        private String ifTaxTransport;
        private String grabRatio;
        /**
         * ifHidePrice is only stored: getPrice and getTotalPrice return their values whatever this
         * field holds, so this bean hides nothing by itself.
         */
        private String ifHidePrice;
        /**
         * spellListNum and spellListPas are strings kept apart from spellList, and nothing updates
         * them when the list changes.
         */
        private String spellListNum;
        private String spellListPas;
        private String ownerName;
        /**
         * Raw List with no element type, so the compiler cannot check what is put in, and readers
         * must cast elements, which can fail at runtime.
         */
        private List spellList;
        /**
         * Same naming split as fCatalogId: the field is xContractNo, the accessors use
         * XContractNo.
         */
        private String xContractNo;
        private String robbing;

        /**
         * The accessors follow no fixed order relative to the field list; each one just returns or
         * overwrites its own field.
         */
        public String getRobbing() {
            return robbing;
        }

        public void setRobbing(String robbing) {
            this.robbing = robbing;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getFeeAmount() {
            return feeAmount;
        }

        public void setFeeAmount(String feeAmount) {
            this.feeAmount = feeAmount;
        }

        public String getFeeFlag() {
            return feeFlag;
        }

        public void setFeeFlag(String feeFlag) {
            this.feeFlag = feeFlag;
        }

        public String getPrepayFlag() {
            return prepayFlag;
        }

        public void setPrepayFlag(String prepayFlag) {
            this.prepayFlag = prepayFlag;
        }

        public String getCarrierCarryMode() {
            return carrierCarryMode;
        }

        public void setCarrierCarryMode(String carrierCarryMode) {
            this.carrierCarryMode = carrierCarryMode;
        }

        /**
         * appointTeamId is declared further down. Java lets methods use a field declared later in
         * the class, so moving these declarations does not change behaviour.
         */
        public String getAppointTeamId() {
            return appointTeamId;
        }

        public void setAppointTeamId(String appointTeamId) {
            this.appointTeamId = appointTeamId;
        }

        public String getAppointTeamType() {
            return appointTeamType;
        }

        public void setAppointTeamType(String appointTeamType) {
            this.appointTeamType = appointTeamType;
        }

        /**
         * Declared after other fields' accessors, these three behave like the rest and hold null
         * until set.
         */
        private String appointTeamId;
        private String appointTeamType;
        private String jsType;


        public String getJsType() {
            return jsType;
        }

        public void setJsType(String jsType) {
            this.jsType = jsType;
        }

        public String getBillPlate() {
            return billPlate;
        }

        public void setBillPlate(String billPlate) {
            this.billPlate = billPlate;
        }

        /**
         * Returns 0.0 if setBillPlateLat was never called.
         */
        public double getBillPlateLat() {
            return billPlateLat;
        }

        public void setBillPlateLat(double billPlateLat) {
            this.billPlateLat = billPlateLat;
        }

        public double getBillPlateLng() {
            return billPlateLng;
        }

        public void setBillPlateLng(double billPlateLng) {
            this.billPlateLng = billPlateLng;
        }

        public String getCatalogId() {
            return catalogId;
        }

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public String getClienter() {
            return clienter;
        }

        public void setClienter(String clienter) {
            this.clienter = clienter;
        }

        public String getClienterMobile() {
            return clienterMobile;
        }

        public void setClienterMobile(String clienterMobile) {
            this.clienterMobile = clienterMobile;
        }

        public String getCombinedNumber() {
            return combinedNumber;
        }

        public void setCombinedNumber(String combinedNumber) {
            this.combinedNumber = combinedNumber;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getDependId() {
            return dependId;
        }

        public void setDependId(String dependId) {
            this.dependId = dependId;
        }

        public String getDependNum() {
            return dependNum;
        }

        public void setDependNum(String dependNum) {
            this.dependNum = dependNum;
        }

        public String getDetachable() {
            return detachable;
        }

        public void setDetachable(String detachable) {
            this.detachable = detachable;
        }

        public String getDocuType() {
            return docuType;
        }

        public void setDocuType(String docuType) {
            this.docuType = docuType;
        }

        public String getDqEndDate() {
            return dqEndDate;
        }

        public void setDqEndDate(String dqEndDate) {
            this.dqEndDate = dqEndDate;
        }

        public String getDqFlag() {
            return dqFlag;
        }

        public void setDqFlag(String dqFlag) {
            this.dqFlag = dqFlag;
        }

        public String getDqSttDate() {
            return dqSttDate;
        }

        public void setDqSttDate(String dqSttDate) {
            this.dqSttDate = dqSttDate;
        }

        public String getEndPlate() {
            return endPlate;
        }

        public void setEndPlate(String endPlate) {
            this.endPlate = endPlate;
        }

        public String getEndPlateCity() {
            return endPlateCity;
        }

        public void setEndPlateCity(String endPlateCity) {
            this.endPlateCity = endPlateCity;
        }

        public String getEndPlateCountry() {
            return endPlateCountry;
        }

        public void setEndPlateCountry(String endPlateCountry) {
            this.endPlateCountry = endPlateCountry;
        }

        public double getEndPlateLat() {
            return endPlateLat;
        }

        public void setEndPlateLat(double endPlateLat) {
            this.endPlateLat = endPlateLat;
        }

        public double getEndPlateLng() {
            return endPlateLng;
        }

        public void setEndPlateLng(double endPlateLng) {
            this.endPlateLng = endPlateLng;
        }

        public String getEndPlateProvince() {
            return endPlateProvince;
        }

        public void setEndPlateProvince(String endPlateProvince) {
            this.endPlateProvince = endPlateProvince;
        }

        public String getEstimateKm() {
            return estimateKm;
        }

        public void setEstimateKm(String estimateKm) {
            this.estimateKm = estimateKm;
        }

        public String getFCatalogId() {
            return fCatalogId;
        }

        public void setFCatalogId(String fCatalogId) {
            this.fCatalogId = fCatalogId;
        }

        public String getGrabRatio() {
            return grabRatio;
        }

        public void setGrabRatio(String grabRatio) {
            this.grabRatio = grabRatio;
        }

        public String getIfHidePrice() {
            return ifHidePrice;
        }

        public void setIfHidePrice(String ifHidePrice) {
            this.ifHidePrice = ifHidePrice;
        }

        public String getIfTaxTransport() {
            return ifTaxTransport;
        }

        public void setIfTaxTransport(String ifTaxTransport) {
            this.ifTaxTransport = ifTaxTransport;
        }

        public String getInitWeight() {
            return initWeight;
        }

        public void setInitWeight(String initWeight) {
            this.initWeight = initWeight;
        }

        public String getOilAmount() {
            return oilAmount;
        }

        public void setOilAmount(String oilAmount) {
            this.oilAmount = oilAmount;
        }

        public String getOilFlag() {
            return oilFlag;
        }

        public void setOilFlag(String oilFlag) {
            this.oilFlag = oilFlag;
        }

        public String getOilRatio() {
            return oilRatio;
        }

        public void setOilRatio(String oilRatio) {
            this.oilRatio = oilRatio;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getOwnerOrganId() {
            return ownerOrganId;
        }

        public void setOwnerOrganId(String ownerOrganId) {
            this.ownerOrganId = ownerOrganId;
        }

        public String getOwnerUserId() {
            return ownerUserId;
        }

        public void setOwnerUserId(String ownerUserId) {
            this.ownerUserId = ownerUserId;
        }

        public String getPickUpGoodsName() {
            return pickUpGoodsName;
        }

        public void setPickUpGoodsName(String pickUpGoodsName) {
            this.pickUpGoodsName = pickUpGoodsName;
        }

        public String getPickupDate() {
            return pickupDate;
        }

        public void setPickupDate(String pickupDate) {
            this.pickupDate = pickupDate;
        }

        public String getPriPublishId() {
            return priPublishId;
        }

        public void setPriPublishId(String priPublishId) {
            this.priPublishId = priPublishId;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Changing price leaves totalPrice unchanged.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceTax() {
            return priceTax;
        }

        public void setPriceTax(String priceTax) {
            this.priceTax = priceTax;
        }

        public String getProdDesc() {
            return prodDesc;
        }

        public void setProdDesc(String prodDesc) {
            this.prodDesc = prodDesc;
        }

        public String getPublishId() {
            return publishId;
        }

        public void setPublishId(String publishId) {
            this.publishId = publishId;
        }

        public String getPublishNum() {
            return publishNum;
        }

        public void setPublishNum(String publishNum) {
            this.publishNum = publishNum;
        }

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public String getQty() {
            return qty;
        }

        /**
         * Any string is accepted here, including negative or non-numeric text.
         */
        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSendGroup() {
            return sendGroup;
        }

        public void setSendGroup(String sendGroup) {
            this.sendGroup = sendGroup;
        }

        public String getSingleCarWeight() {
            return singleCarWeight;
        }

        public void setSingleCarWeight(String singleCarWeight) {
            this.singleCarWeight = singleCarWeight;
        }

        public String getSpellListNum() {
            return spellListNum;
        }

        public void setSpellListNum(String spellListNum) {
            this.spellListNum = spellListNum;
        }

        public String getSpellListPas() {
            return spellListPas;
        }

        public void setSpellListPas(String spellListPas) {
            this.spellListPas = spellListPas;
        }

        public String getStartPlate() {
            return startPlate;
        }

        public void setStartPlate(String startPlate) {
            this.startPlate = startPlate;
        }

        public String getStartPlateCity() {
            return startPlateCity;
        }

        public void setStartPlateCity(String startPlateCity) {
            this.startPlateCity = startPlateCity;
        }

        public String getStartPlateCountry() {
            return startPlateCountry;
        }

        public void setStartPlateCountry(String startPlateCountry) {
            this.startPlateCountry = startPlateCountry;
        }

        public double getStartPlateLat() {
            return startPlateLat;
        }

        /**
         * Setting latitude alone leaves the longitude at its previous value, 0.0 by default, so
         * placing a point takes both setters.
         */
        public void setStartPlateLat(double startPlateLat) {
            this.startPlateLat = startPlateLat;
        }

        public double getStartPlateLng() {
            return startPlateLng;
        }

        public void setStartPlateLng(double startPlateLng) {
            this.startPlateLng = startPlateLng;
        }

        public String getStartPlateProvince() {
            return startPlateProvince;
        }

        public void setStartPlateProvince(String startPlateProvince) {
            this.startPlateProvince = startPlateProvince;
        }

        public String getStartTakeDeliveryDate() {
            return startTakeDeliveryDate;
        }

        public void setStartTakeDeliveryDate(String startTakeDeliveryDate) {
            this.startTakeDeliveryDate = startTakeDeliveryDate;
        }

        public String getTakeDeliveryDate() {
            return takeDeliveryDate;
        }

        public void setTakeDeliveryDate(String takeDeliveryDate) {
            this.takeDeliveryDate = takeDeliveryDate;
        }

        public String getTakeMode() {
            return takeMode;
        }

        public void setTakeMode(String takeMode) {
            this.takeMode = takeMode;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getValStatus() {
            return valStatus;
        }

        public void setValStatus(String valStatus) {
            this.valStatus = valStatus;
        }

        public String getValuMode() {
            return valuMode;
        }

        public void setValuMode(String valuMode) {
            this.valuMode = valuMode;
        }

        public String getVehicleStyleVar() {
            return vehicleStyleVar;
        }

        public void setVehicleStyleVar(String vehicleStyleVar) {
            this.vehicleStyleVar = vehicleStyleVar;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeightUnit() {
            return weightUnit;
        }

        public void setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
        }

        public String getXContractNo() {
            return xContractNo;
        }

        public void setXContractNo(String xContractNo) {
            this.xContractNo = xContractNo;
        }

        /**
         * Returns the stored raw list itself, not a copy, so an unchecked cast is needed to treat
         * it as a typed list.
         */
        public List getSpellList() {
            return spellList;
        }

        /**
         * Keeps the given reference, and a list of any element type is accepted.
         */
        public void setSpellList(List spellList) {
            this.spellList = spellList;
        }
    }
}
