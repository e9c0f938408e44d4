/*
 * Models a list response whose data is a list of DataBean records, each of which can hold its own
 * list of SpellListBean records. Values move only through plain setters and getters, which store
 * and return exactly what they are given, with no parsing, validation, defaults or derived values.
 * DataBean and SpellListBean have almost the same fields. SpellListBean has no carrierCarryMode or
 * feeAmount, and its spellList is a single String rather than a list, so nesting stops one level
 * down. Every scalar field is a String, so callers must parse values before doing any arithmetic,
 * numeric comparison or date ordering.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Adds only the data list to whatever the base type carries. No constructor is declared, so Java
 * supplies the implicit no-arg constructor, which calls the superclass's no-arg constructor. Code
 * that builds this type reflectively relies on that constructor.
 */
public class RecommendRobListResponse extends BaseResposeBean {

    /**
     * Stays null until setData runs. A response with no entries can therefore appear as null or as
     * an empty list, depending on what was set, and readers must handle both cases.
     */
    private List<DataBean> data;

    /**
     * Returns the stored reference itself, not a copy, so adding or removing through the result
     * changes this response. Check for null and for isEmpty before indexing, because get(0) on an
     * empty list throws IndexOutOfBoundsException.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list
     * show up here, and passing null clears the data without any error.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This is a static nested class, so it can be created without an instance of the enclosing
     * response, which reflective builders need. It declares no constructor, so fields start as
     * null. It does not override equals or hashCode, so two entries with identical text in every
     * field are still unequal and hash separately in sets and maps.
     */
    public static class DataBean {
        /**
         * carrierCarryMode :
         * feeAmount :
         * feeFlag :
         * prepayFlag :
         * publishId :
         * publishNum :
         * billPlate :
         * appointTeamId :
         * appointTeamType :
         * startPlate :
         * publishType :
         * startPlateLng :
         * startPlateLat :
         * startPlateProvince :
         * startPlateCity :
         * startPlateCountry :
         * endPlate :
         * endPlateLng :
         * endPlateLat :
         * endPlateProvince :
         * endPlateCity :
         * endPlateCountry :
         * ownerId :
         * ownerOrganId :
         * takeMode :
         * vehicleStyleVar :
         * estimateKm :
         * pickupDate :
         * takeDeliveryDate :
         * startTakeDeliveryDate :
         * dependId :
         * initWeight :
         * weight :
         * qty :
         * weightUnit :
         * fCatalogId :
         * catalogId :
         * catalogName :
         * prodDesc :
         * clienter :
         * clienterMobile :
         * spellList : []
         * spellListPas :
         * sendGroup :
         * dqFlag :
         * jsType :
         * detachable :
         * dependNum :
         * singleCarWeight :
         * combinedNumber :
         * dqSttDate :
         * dqEndDate :
         * priPublishId :
         * priceTax :
         * price :
         * ownerUserId :
         * totalPrice :
         * grabRatio :
         * oilFlag :
         * oilAmount :
         * oilRatio :
         * docuType :
         * valStatus :
         * remark :
         * xContractNo :
         * ifTaxTransport :
         * spellListNum :
         * ifHidePrice :
         */

        private String carrierCarryMode;
        /**
         * Held as text like every amount here, and SpellListBean has no field of this name. Code
         * that copies a DataBean into a SpellListBean must drop this value or keep it elsewhere.
         */
        private String feeAmount;
        /**
         * Flags are Strings, not booleans, so compare them with equals or Objects.equals rather
         * than ==. Call equals on a known constant rather than on this field, since the field may
         * be null and calling a method on it would throw NullPointerException.
         */
        private String feeFlag;
        private String prepayFlag;
        /**
         * Because DataBean keeps Object's identity equality, finding the same entry in two lists
         * means comparing this text with String.equals, not comparing the bean objects.
         */
        private String publishId;
        private String publishNum;
        private String billPlate;
        private String appointTeamId;
        private String appointTeamType;
        private String startPlate;
        private String publishType;
        /**
         * Stored as text, so any numeric use means parsing. For example, Double.parseDouble("")
         * throws NumberFormatException, and Double.parseDouble(null) throws NullPointerException.
         * Guard both cases before computing with this value or its paired Lat field.
         */
        private String startPlateLng;
        private String startPlateLat;
        private String startPlateProvince;
        private String startPlateCity;
        private String startPlateCountry;
        private String endPlate;
        private String endPlateLng;
        private String endPlateLat;
        private String endPlateProvince;
        private String endPlateCity;
        private String endPlateCountry;
        private String ownerId;
        private String ownerOrganId;
        private String takeMode;
        private String vehicleStyleVar;
        /**
         * Kept as text, so sorting a list by this value with String ordering puts "100" before
         * "20". Parse it first if the order must be numeric.
         */
        private String estimateKm;
        private String pickupDate;
        private String takeDeliveryDate;
        private String startTakeDeliveryDate;
        private String dependId;
        private String initWeight;
        /**
         * Nothing ties this value to initWeight, singleCarWeight or qty. The bean keeps each one
         * exactly as set, even when they disagree.
         */
        private String weight;
        /**
         * Text like the other quantities. An integer parse of "2.0" with Integer.parseInt throws
         * NumberFormatException, so choose a parser that accepts whatever format the data carries.
         */
        private String qty;
        private String weightUnit;
        /**
         * The accessor names for this field are getFCatalogId and setFCatalogId. Under the
         * JavaBeans naming rule, a property whose second letter is upper case keeps its case, so
         * accessor-based tools see the property "FCatalogId", while field-based tools see
         * "fCatalogId".
         */
        private String fCatalogId;
        private String catalogId;
        private String catalogName;
        private String prodDesc;
        private String clienter;
        private String clienterMobile;
        /**
         * Plain text with no link to the spellList entries. Changing the list does not update this
         * value, and setting this value does not change the list.
         */
        private String spellListPas;
        private String sendGroup;
        private String dqFlag;
        private String jsType;
        private String detachable;
        private String dependNum;
        private String singleCarWeight;
        private String combinedNumber;
        private String dqSttDate;
        private String dqEndDate;
        /**
         * Stored as given, and both bean types have a field of this name. Nothing in these classes
         * looks up or links another record by this value.
         */
        private String priPublishId;
        private String priceTax;
        /**
         * Kept as a String so that no rounding happens on storage. If it is parsed with
         * BigDecimal, note that new BigDecimal("12.50").equals(new BigDecimal("12.5")) is false
         * because the scales differ, while compareTo returns 0. Use compareTo when checking
         * amounts for equality.
         */
        private String price;
        private String ownerUserId;
        /**
         * Not computed here. With price "2.5" and qty "4", this field still holds whatever was
         * last set, not "10". Any total shown to users must either trust this value or be
         * recomputed by the caller.
         */
        private String totalPrice;
        private String grabRatio;
        private String oilFlag;
        private String oilAmount;
        private String oilRatio;
        private String docuType;
        private String valStatus;
        private String remark;
        /**
         * The accessors are getXContractNo and setXContractNo. Accessor-based property naming
         * therefore reports "XContractNo", and field-based naming reports "xContractNo". A rename
         * must keep the two forms consistent with whatever mapping the wider code uses.
         */
        private String xContractNo;
        private String ifTaxTransport;
        /**
         * This count is not derived from spellList. For example, a spellList holding three entries
         * can sit beside a spellListNum of "0", because the bean never compares or updates the
         * two.
         */
        private String spellListNum;
        /**
         * A String flag that the bean never checks. Hiding or showing a price is up to readers,
         * and each SpellListBean entry carries its own value of this name, which is not inherited
         * from this one.
         */
        private String ifHidePrice;
        /**
         * This is the only field in DataBean that is not a String. It holds nested SpellListBean
         * entries and stays null until set, so iterating without a null check throws
         * NullPointerException.
         */
        private List<SpellListBean> spellList;
        /**
         * Declared after spellList but handled like any other text field. Parsing rules match
         * those noted for the start plate pair.
         */
        private String billPlateLng;
        private String billPlateLat;

        /**
         * The casing here is "PickUp", but the date field is "pickupDate" with a lower-case "u".
         * Searches and refactors must match each spelling exactly, or they will miss one of the
         * two accessors.
         */
        private String pickUpGoodsName;
        private String valuMode;
        /**
         * A separate field from xContractNo. The bean copies neither value into the other, so both
         * must be set if both are read.
         */
        private String contractNumber;

        /**
         * SpellListBean has no feeAmount. A reader switching from a parent entry to a nested entry
         * loses this value unless it keeps the parent as well.
         */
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

        /**
         * carrierCarryMode is the other DataBean-only field. It is absent from SpellListBean, so
         * generic code that reads the same getter from both types will not compile against
         * SpellListBean for this property.
         */
        public String getCarrierCarryMode() {
            return carrierCarryMode;
        }

        public void setCarrierCarryMode(String carrierCarryMode) {
            this.carrierCarryMode = carrierCarryMode;
        }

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

        public String getBillPlate() {
            return billPlate;
        }

        public void setBillPlate(String billPlate) {
            this.billPlate = billPlate;
        }

        public String getBillPlateLat() {
            return billPlateLat;
        }

        public void setBillPlateLat(String billPlateLat) {
            this.billPlateLat = billPlateLat;
        }

        public String getBillPlateLng() {
            return billPlateLng;
        }

        public void setBillPlateLng(String billPlateLng) {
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

        public String getEndPlateLat() {
            return endPlateLat;
        }

        public void setEndPlateLat(String endPlateLat) {
            this.endPlateLat = endPlateLat;
        }

        public String getEndPlateLng() {
            return endPlateLng;
        }

        public void setEndPlateLng(String endPlateLng) {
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

        /**
         * The capital F follows the accessor convention described at the field. Renaming only this
         * method would change the property name that accessor-based mapping sees, with no change
         * for field-based mapping.
         */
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

        public String getJsType() {
            return jsType;
        }

        public void setJsType(String jsType) {
            this.jsType = jsType;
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

        /**
         * Returns the date as raw text, without parsing or time-zone handling. Comparing two such
         * values as Strings orders them correctly only if both use the same zero-padded,
         * most-significant-first layout.
         */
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

        /**
         * Returns the stored text unchanged. An empty String and null are different results here,
         * and a parser treats them differently: BigDecimal throws NumberFormatException on "" and
         * NullPointerException on null.
         */
        public String getPrice() {
            return price;
        }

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

        /**
         * Returns the stored count text, not spellList.size(). Code that needs the real number of
         * nested entries should read the list itself.
         */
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

        public String getStartPlateLat() {
            return startPlateLat;
        }

        public void setStartPlateLat(String startPlateLat) {
            this.startPlateLat = startPlateLat;
        }

        public String getStartPlateLng() {
            return startPlateLng;
        }

        public void setStartPlateLng(String startPlateLng) {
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

        /**
         * Accessor for xContractNo. The upper-case X comes from the accessor convention, not from
         * the field name.
         */
        public String getXContractNo() {
            return xContractNo;
        }

        public void setXContractNo(String xContractNo) {
            this.xContractNo = xContractNo;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        /**
         * Returns the live list reference. Sorting or filtering the result in place reorders or
         * removes entries in this bean for every other holder of the same DataBean.
         */
        public List<SpellListBean> getSpellList() {
            return spellList;
        }

        /**
         * Stores the reference without copying and without updating spellListNum. Passing a list
         * that is later changed elsewhere changes this bean too.
         */
        public void setSpellList(List<SpellListBean> spellList) {
            this.spellList = spellList;
        }

        /**
         * Also static and without constructors or equals overrides, with fields defaulting to
         * null. It repeats DataBean's text fields except carrierCarryMode and feeAmount. Its own
         * spellList is one String, so entries of this type cannot hold a further list of entries.
         */
        public static class SpellListBean {
            /**
             * publishType :
             * publishId :
             * publishNum :
             * ownerId :
             * ownerOrganId :
             * ifHidePrice :
             * spellList :
             * contractNumber :
             * billPlate :
             * billPlateLng :
             * billPlateLat :
             * jsType :
             * takeMode :
             * vehicleStyleVar :
             * sendGroup :
             * pickUpGoodsName :
             * clienter :
             * clienterMobile :
             * startPlate :
             * startPlateLng :
             * startPlateLat :
             * startPlateProvince :
             * startPlateCity :
             * startPlateCountry :
             * endPlate :
             * endPlateLng :
             * endPlateLat :
             * endPlateProvince :
             * endPlateCity :
             * endPlateCountry :
             * weight :
             * weightUnit :
             * qty :
             * estimateKm :
             * pickupDate :
             * dependId :
             * takeDeliveryDate :
             * startTakeDeliveryDate :
             * priPublishId :
             * ownerUserId :
             * dqFlag :
             * dqSttDate :
             * dqEndDate :
             * feeFlag :
             * prepayFlag :
             * docuType :
             * ifTaxTransport :
             * initWeight :
             * appointTeamId :
             * appointTeamType :
             * priceTax :
             * price :
             * totalPrice :
             * dependNum :
             * singleCarWeight :
             * combinedNumber :
             * detachable :
             * spellListNum :
             * spellListPas :
             * valStatus :
             * catalogId :
             * catalogName :
             * fCatalogId :
             * prodDesc :
             * oilFlag :
             * oilAmount :
             * oilRatio :
             * grabRatio :
             * valuMode :
             * remark :
             * xContractNo :
             */

            private String publishType;
            /**
             * Compared as text when matching a nested entry against the parent or another entry.
             * Nothing in these classes enforces that it is unique or differs from the parent's
             * publishId.
             */
            private String publishId;
            private String publishNum;
            private String ownerId;
            private String ownerOrganId;
            /**
             * Set per entry, and nothing copies it from the enclosing DataBean. A parent and child
             * can therefore disagree, and readers decide which value applies.
             */
            private String ifHidePrice;
            private String billPlate;
            private String billPlateLng;
            private String billPlateLat;
            private String jsType;
            private String takeMode;
            private String vehicleStyleVar;
            private String sendGroup;
            private String clienter;
            private String clienterMobile;
            private String startPlate;
            private String startPlateLng;
            private String startPlateLat;
            private String startPlateProvince;
            private String startPlateCity;
            private String startPlateCountry;
            private String endPlate;
            private String endPlateLng;
            private String endPlateLat;
            private String endPlateProvince;
            private String endPlateCity;
            private String endPlateCountry;
            /**
             * Text, as in DataBean. Adding weights across entries requires parsing each value, and
             * any entry left null will throw if parsed without a check.
             */
            private String weight;
            private String weightUnit;
            private String qty;
            private String estimateKm;
            private String pickupDate;
            private String dependId;
            private String takeDeliveryDate;
            private String startTakeDeliveryDate;
            private String priPublishId;
            private String ownerUserId;
            private String dqFlag;
            private String dqSttDate;
            private String dqEndDate;
            private String feeFlag;
            private String prepayFlag;
            private String docuType;
            private String ifTaxTransport;
            private String initWeight;
            private String appointTeamId;
            private String appointTeamType;
            private String priceTax;
            /**
             * Held as text and never derived from the parent's price or totalPrice. Summing nested
             * prices does not have to equal the parent's totalPrice, and the beans do not check
             * that it does.
             */
            private String price;
            private String totalPrice;
            private String dependNum;
            private String singleCarWeight;
            private String combinedNumber;
            private String detachable;
            /**
             * As in DataBean, this is stored text. Here there is no list beside it at all, only
             * the String spellList field, so it cannot be checked against a size.
             */
            private String spellListNum;
            private String spellListPas;
            private String valStatus;
            private String catalogId;
            private String catalogName;
            private String fCatalogId;
            private String prodDesc;
            private String oilFlag;
            private String oilAmount;
            private String oilRatio;
            private String grabRatio;
            private String contractNumber;
            private String valuMode;
            private String remark;
            private String xContractNo;
            /**
             * Unlike DataBean.spellList, this is a single String. A nested entry therefore holds
             * only text under this name, and code that walks a tree of entries stops at this
             * level.
             */
            private String spellList;
            private String pickUpGoodsName;

            /**
             * Returns the stored text for this entry only. The parent DataBean has its own
             * pickUpGoodsName, and the two are not linked.
             */
            public String getPickUpGoodsName() {
                return pickUpGoodsName;
            }

            public void setPickUpGoodsName(String pickUpGoodsName) {
                this.pickUpGoodsName = pickUpGoodsName;
            }

            /**
             * Returns the raw flag text. Because it may be null, test it with a constant's equals
             * or with Objects.equals before branching on it.
             */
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

            public String getBillPlate() {
                return billPlate;
            }

            public void setBillPlate(String billPlate) {
                this.billPlate = billPlate;
            }

            public String getBillPlateLng() {
                return billPlateLng;
            }

            public void setBillPlateLng(String billPlateLng) {
                this.billPlateLng = billPlateLng;
            }

            public String getBillPlateLat() {
                return billPlateLat;
            }

            public void setBillPlateLat(String billPlateLat) {
                this.billPlateLat = billPlateLat;
            }

            public String getStartPlate() {
                return startPlate;
            }

            public void setStartPlate(String startPlate) {
                this.startPlate = startPlate;
            }

            public String getStartPlateLng() {
                return startPlateLng;
            }

            public void setStartPlateLng(String startPlateLng) {
                this.startPlateLng = startPlateLng;
            }

            public String getStartPlateLat() {
                return startPlateLat;
            }

            public void setStartPlateLat(String startPlateLat) {
                this.startPlateLat = startPlateLat;
            }

            public String getEndPlate() {
                return endPlate;
            }

            public void setEndPlate(String endPlate) {
                this.endPlate = endPlate;
            }

            public String getEndPlateLng() {
                return endPlateLng;
            }

            public void setEndPlateLng(String endPlateLng) {
                this.endPlateLng = endPlateLng;
            }

            public String getEndPlateLat() {
                return endPlateLat;
            }

            public void setEndPlateLat(String endPlateLat) {
                this.endPlateLat = endPlateLat;
            }

            public String getEstimateKm() {
                return estimateKm;
            }

            public void setEstimateKm(String estimateKm) {
                this.estimateKm = estimateKm;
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

            public String getInitWeight() {
                return initWeight;
            }

            public void setInitWeight(String initWeight) {
                this.initWeight = initWeight;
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

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public String getCatalogId() {
                return catalogId;
            }

            public void setCatalogId(String catalogId) {
                this.catalogId = catalogId;
            }

            /**
             * Uses the same capital-F accessor naming as DataBean, so both types expose the
             * property under the same accessor-derived name.
             */
            public String getFCatalogId() {
                return fCatalogId;
            }

            public void setFCatalogId(String fCatalogId) {
                this.fCatalogId = fCatalogId;
            }

            public String getProdDesc() {
                return prodDesc;
            }

            public void setProdDesc(String prodDesc) {
                this.prodDesc = prodDesc;
            }

            public String getValStatus() {
                return valStatus;
            }

            public void setValStatus(String valStatus) {
                this.valStatus = valStatus;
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

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            /**
             * The accessor naming matches DataBean's. The field is independent of contractNumber
             * on this entry.
             */
            public String getXContractNo() {
                return xContractNo;
            }

            public void setXContractNo(String xContractNo) {
                this.xContractNo = xContractNo;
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

            public String getPriPublishId() {
                return priPublishId;
            }

            public void setPriPublishId(String priPublishId) {
                this.priPublishId = priPublishId;
            }

            public String getPickupDate() {
                return pickupDate;
            }

            public void setPickupDate(String pickupDate) {
                this.pickupDate = pickupDate;
            }

            public String getTakeDeliveryDate() {
                return takeDeliveryDate;
            }

            public void setTakeDeliveryDate(String takeDeliveryDate) {
                this.takeDeliveryDate = takeDeliveryDate;
            }

            public String getStartTakeDeliveryDate() {
                return startTakeDeliveryDate;
            }

            public void setStartTakeDeliveryDate(String startTakeDeliveryDate) {
                this.startTakeDeliveryDate = startTakeDeliveryDate;
            }

            public String getSendGroup() {
                return sendGroup;
            }

            public void setSendGroup(String sendGroup) {
                this.sendGroup = sendGroup;
            }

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

            public String getVehicleStyleVar() {
                return vehicleStyleVar;
            }

            public void setVehicleStyleVar(String vehicleStyleVar) {
                this.vehicleStyleVar = vehicleStyleVar;
            }

            public String getTakeMode() {
                return takeMode;
            }

            public void setTakeMode(String takeMode) {
                this.takeMode = takeMode;
            }

            public String getDocuType() {
                return docuType;
            }

            public void setDocuType(String docuType) {
                this.docuType = docuType;
            }

            public String getSpellListPas() {
                return spellListPas;
            }

            public void setSpellListPas(String spellListPas) {
                this.spellListPas = spellListPas;
            }

            public String getCombinedNumber() {
                return combinedNumber;
            }

            public void setCombinedNumber(String combinedNumber) {
                this.combinedNumber = combinedNumber;
            }

            public String getSpellListNum() {
                return spellListNum;
            }

            public void setSpellListNum(String spellListNum) {
                this.spellListNum = spellListNum;
            }

            public String getDetachable() {
                return detachable;
            }

            public void setDetachable(String detachable) {
                this.detachable = detachable;
            }

            public String getSingleCarWeight() {
                return singleCarWeight;
            }

            public void setSingleCarWeight(String singleCarWeight) {
                this.singleCarWeight = singleCarWeight;
            }

            public String getJsType() {
                return jsType;
            }

            public void setJsType(String jsType) {
                this.jsType = jsType;
            }

            public String getIfTaxTransport() {
                return ifTaxTransport;
            }

            public void setIfTaxTransport(String ifTaxTransport) {
                this.ifTaxTransport = ifTaxTransport;
            }

            public String getValuMode() {
                return valuMode;
            }

            public void setValuMode(String valuMode) {
                this.valuMode = valuMode;
            }

            /**
             * Returns unparsed text. The BigDecimal scale note at DataBean's price applies here
             * too when comparing a nested price with the parent's price.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPriceTax() {
                return priceTax;
            }

            public void setPriceTax(String priceTax) {
                this.priceTax = priceTax;
            }

            public String getPublishType() {
                return publishType;
            }

            public void setPublishType(String publishType) {
                this.publishType = publishType;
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

            public String getDqEndDate() {
                return dqEndDate;
            }

            public void setDqEndDate(String dqEndDate) {
                this.dqEndDate = dqEndDate;
            }

            public String getStartPlateProvince() {
                return startPlateProvince;
            }

            public void setStartPlateProvince(String startPlateProvince) {
                this.startPlateProvince = startPlateProvince;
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

            public String getEndPlateCity() {
                return endPlateCity;
            }

            public void setEndPlateCity(String endPlateCity) {
                this.endPlateCity = endPlateCity;
            }

            public String getEndPlateProvince() {
                return endPlateProvince;
            }

            public void setEndPlateProvince(String endPlateProvince) {
                this.endPlateProvince = endPlateProvince;
            }

            public String getEndPlateCountry() {
                return endPlateCountry;
            }

            public void setEndPlateCountry(String endPlateCountry) {
                this.endPlateCountry = endPlateCountry;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCatalogName() {
                return catalogName;
            }

            public void setCatalogName(String catalogName) {
                this.catalogName = catalogName;
            }

            public String getOilFlag() {
                return oilFlag;
            }

            public void setOilFlag(String oilFlag) {
                this.oilFlag = oilFlag;
            }

            public String getOilAmount() {
                return oilAmount;
            }

            public void setOilAmount(String oilAmount) {
                this.oilAmount = oilAmount;
            }

            public String getOilRatio() {
                return oilRatio;
            }

            public void setOilRatio(String oilRatio) {
                this.oilRatio = oilRatio;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getGrabRatio() {
                return grabRatio;
            }

            public void setGrabRatio(String grabRatio) {
                this.grabRatio = grabRatio;
            }

            /**
             * Returns a String, whereas DataBean.getSpellList returns a List of entries. Code
             * shared between the two types must treat this property differently in each.
             */
            public String getSpellList() {
                return spellList;
            }

            /**
             * Accepts any text, including null or empty, without checks. Setting it does not
             * create or change any nested entries.
             */
            public void setSpellList(String spellList) {
                this.spellList = spellList;
            }

            public String getIfHidePrice() {
                return ifHidePrice;
            }

            /**
             * Stores the flag as given, with no validation and no effect on the parent entry or on
             * other nested entries.
             */
            public void setIfHidePrice(String ifHidePrice) {
                this.ifHidePrice = ifHidePrice;
            }
        }
    }
}
