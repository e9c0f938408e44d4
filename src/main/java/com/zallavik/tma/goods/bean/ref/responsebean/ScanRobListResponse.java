/*
 * Holds the parsed body of a list response: the outer class adds one list of records to what it
 * inherits from BaseResposeBean, and each record is a DataBean. A DataBean carries one published
 * goods entry as flat text fields for places, parties, dates, weights, prices and status codes,
 * plus four double coordinates. It may also hold further entries as SpellListBean items in its
 * spellList. SpellListBean repeats most DataBean fields, all as String, and its own spellList is a
 * plain String, so the types cannot nest deeper than one level below DataBean. Every method only
 * reads or writes a single field, so there is no validation, no derived value and no required call
 * order; parsing and defaulting are left to the code that fills and reads these objects.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Adds only the data list to the fields inherited from BaseResposeBean, so callers read any other
 * response fields through that superclass.
 */
public class ScanRobListResponse extends BaseResposeBean  {

    /**
     * Stays null until setData is called, so a response with no records may show up as either null
     * or an empty list, and callers must check for both before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list reference itself rather than a copy, so adding or removing elements
     * through the result changes what this response holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show up
     * here, and passing null clears the records.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer ScanRobListResponse instance. Until a setter
     * runs, every String and List field is null and every double is 0.0.
     */
    public static class DataBean {

        /**
         * These coordinates are primitive doubles, so they can never be null: an unset value reads
         * as 0.0. For example, if billPlateLat is never set, getBillPlateLat() returns 0.0, which
         * looks the same as a real latitude of zero, so this class alone cannot tell a missing
         * coordinate from one at 0.0.
         */
        private double billPlateLat;
        private double billPlateLng;
        /**
         * The end coordinates are doubles like the bill ones, while startPlateLat and
         * startPlateLng are Strings. Code that measures from start to end must parse the start
         * pair first, for example Double.parseDouble("30.5") before using it with
         * getEndPlateLat(). That call throws on null or non-numeric text.
         */
        private double endPlateLat;
        private double endPlateLng;


        /**
         * The loading-mode code is kept as raw text, and nothing here limits it to the listed
         * codes. Compare it with equals against the exact code text, and expect null when the
         * value was never set. SpellListBean has no such field, so nested entries do not carry it.
         */
        private String carrierCarryMode;//：商品装载方式【ZXRK-整箱装卸，PPZDZCZX-普通装卸自动装车自动卸车，SGZDZCZX-手工拍照自动装车自动卸车】
        /**
         * Stored as the text "Y" or "N", not as a boolean. A null value is neither of them, so a
         * check written as "Y".equals(getRobDeliveryFlag()) treats null the same as "N".
         */
        private String robDeliveryFlag;//: 是否需要抢单确认发布【N-否，Y-是】

        private String appointTeamId;
        private String appointTeamType;
        private String billPlate;
        private String catalogId;
        private String catalogName;
        private String clienter;
        private String clienterMobile;

        /**
         * All five insurance fields are text, even the amount and the vehicle count, so any
         * arithmetic needs parsing first. They exist only on DataBean and not on SpellListBean, so
         * nested entries carry no insurance data.
         */
        private String goodsInsuranceAmount;// 货物保险金额
        private String goodsInsuranceFlag;// 有无货物保险
        private String goodsInsurancePayerType;//  货物保险费支付方类型
        private String goodsInsuranceVehicleAmount;//  投保车辆数量
        private String goodsInsuranceVehicleNum;// 投保车牌号码


        /**
         * feeAmount exists only on DataBean, while feeFlag and prepayFlag are also declared on
         * SpellListBean. A nested entry can therefore carry its own flags but has no fee amount of
         * its own.
         */
        private String feeAmount;// 过路费用
        private String feeFlag;//是否包含过路费
        private String prepayFlag;// 需要预付款


        private String combinedNumber;
        private String contractNumber;
        private String dependId;
        private String dependNum;
        private String detachable;
        private String docuType;
        private String dqEndDate;
        private String dqFlag;
        private String dqSttDate;
        private String endPlate;
        private String endPlateCity;
        private String endPlateCountry;
        private String endPlateProvince;
        /**
         * The distance is text rather than a number, so sorting or summing it needs parsing. A
         * plain string comparison would put "100" before "20".
         */
        private String estimateKm;
        /**
         * The accessors for this field are getFCatalogId and setFCatalogId. Under the JavaBeans
         * naming rule, property-based mappers see the name FCatalogId, while field-based mappers
         * use fCatalogId. Renaming either the field or its accessors can therefore change which
         * name a mapper expects.
         */
        private String fCatalogId;
        private String grabRatio;
        private String ifHidePrice;
        private String ifTaxTransport;// 是否含税运输
        /**
         * initWeight, weight and singleCarWeight are separate text values, and nothing here
         * derives one from another. The numbers are kept apart from weightUnit, so a reader must
         * pair them; for example, weight "30" reads differently depending on whatever weightUnit
         * holds.
         */
        private String initWeight;//装载量
        private String jsType;
        private String oilAmount;
        private String oilFlag;
        private String oilRatio;
        private String ownerId;
        private String ownerOrganId;
        private String ownerUserId;
        private String pickUpGoodsName;
        private String pickupDate;
        private String priPublishId;
        /**
         * The untaxed and taxed freight rates are independent text fields, and nothing keeps them
         * consistent. For example, price "100" and priceTax "109" stay as typed, and computing the
         * tax part means parsing both, which throws if either is null.
         */
        private String price;// 运价 不含税
        private String priceTax;// 运价 含税
        private String prodDesc;
        private String publishId;
        private String publishNum;//: 发布编号
        /**
         * The publish type is a raw code string, so branches on it must compare the exact code
         * text with equals. Any value outside the listed codes is stored without complaint.
         */
        private String publishType;// 发布类型【ZXS-资讯搜；LINE-专线】 PUBLISH_TYPE
        private String qty;
        private String remark;
        private String sendGroup;
        private String singleCarWeight;// 单车重量
        /**
         * Holds nested entries as objects, unlike the String field of the same name inside
         * SpellListBean. It is null when no entries were set. spellListNum and spellListPas are
         * separate text fields, and nothing here ties spellListNum to spellList.size().
         */
        private List<SpellListBean> spellList;
        private String spellListNum;
        private String spellListPas;
        private String startPlate;
        private String startPlateCity;
        private String startPlateCountry;
        /**
         * The start coordinates are Strings here, while the bill and end coordinates of DataBean
         * are doubles, so the two sets cannot be mixed without converting the start pair.
         */
        private String startPlateLat;
        private String startPlateLng;
        private String startPlateProvince;
        private String startTakeDeliveryDate;
        private String takeDeliveryDate;
        /**
         * The qualification code is text such as "1", not an int. A comparison must be written as
         * "1".equals(getTakeMode()); comparing with an int or with == on strings would not match
         * reliably.
         */
        private String takeMode;//: 资质要求【1-自有车辆，2-自有挂靠车辆,0-全部】TAKE_MODE
        private String totalPrice;
        private String valStatus;
        private String valuMode;
        private String vehicleStyleVar;
        private String weight;
        private String weightUnit;
        /**
         * The accessors are getXContractNo and setXContractNo. As with fCatalogId, property-based
         * mappers see XContractNo while field-based mappers use xContractNo.
         */
        private String xContractNo;

        /**
         * Accessors follow no particular field order. Each pair reads or writes exactly one field
         * with no conversion, trimming or null handling.
         */
        public String getGoodsInsuranceAmount() {
            return goodsInsuranceAmount;
        }

        public void setGoodsInsuranceAmount(String goodsInsuranceAmount) {
            this.goodsInsuranceAmount = goodsInsuranceAmount;
        }

        public String getGoodsInsuranceFlag() {
            return goodsInsuranceFlag;
        }

        public void setGoodsInsuranceFlag(String goodsInsuranceFlag) {
            this.goodsInsuranceFlag = goodsInsuranceFlag;
        }

        public String getGoodsInsurancePayerType() {
            return goodsInsurancePayerType;
        }

        public void setGoodsInsurancePayerType(String goodsInsurancePayerType) {
            this.goodsInsurancePayerType = goodsInsurancePayerType;
        }

        public String getGoodsInsuranceVehicleAmount() {
            return goodsInsuranceVehicleAmount;
        }

        public void setGoodsInsuranceVehicleAmount(String goodsInsuranceVehicleAmount) {
            this.goodsInsuranceVehicleAmount = goodsInsuranceVehicleAmount;
        }

        public String getGoodsInsuranceVehicleNum() {
            return goodsInsuranceVehicleNum;
        }

        public void setGoodsInsuranceVehicleNum(String goodsInsuranceVehicleNum) {
            this.goodsInsuranceVehicleNum = goodsInsuranceVehicleNum;
        }

        /**
         * Returns the flag exactly as stored, including null. Interpreting Y or N is up to the
         * caller.
         */
        public String getRobDeliveryFlag() {
            return robDeliveryFlag;
        }

        public void setRobDeliveryFlag(String robDeliveryFlag) {
            this.robDeliveryFlag = robDeliveryFlag;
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

        /**
         * Returns a primitive, so the result is never null, and an unset latitude comes back as
         * 0.0.
         */
        public double getBillPlateLat() {
            return billPlateLat;
        }

        /**
         * Takes a double, so a caller holding the coordinate as text must parse it before calling.
         * The same applies to the other three double setters.
         */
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

        /**
         * Like the bill coordinates, this returns 0.0 rather than null when no value was stored.
         */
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

        /**
         * The capital F in this accessor name decides the property name seen by property-based
         * mappers, as noted on the field.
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

        /**
         * Only stores the hide-price flag text. Nothing in this class hides or blanks the price
         * fields, so any masking must be done by the code that displays them.
         */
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
         * Returns the untaxed rate text as stored. No formatting, rounding or tax adjustment
         * happens here.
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

        /**
         * Returns a String, unlike getBillPlateLat and getEndPlateLat, so callers must parse it
         * before doing any distance or map arithmetic.
         */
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

        /**
         * Returns the stored total as text. It is not computed from price, weight or qty here, so
         * it can disagree with them if the source sends inconsistent values.
         */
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
         * The capital X in this accessor name decides the property name seen by property-based
         * mappers, as noted on the field.
         */
        public String getXContractNo() {
            return xContractNo;
        }

        public void setXContractNo(String xContractNo) {
            this.xContractNo = xContractNo;
        }

        /**
         * Returns the stored list reference itself, so changes made through it alter this record's
         * nested entries, and the result is null if none were set.
         */
        public List<SpellListBean> getSpellList() {
            return spellList;
        }

        /**
         * Keeps the caller's list without copying it, so the caller and this record share one list
         * afterwards.
         */
        public void setSpellList(List<SpellListBean> spellList) {
            this.spellList = spellList;
        }

        /**
         * One nested entry under a DataBean. It declares the same names as most DataBean fields,
         * but every coordinate and amount is a String. It lacks carrierCarryMode, feeAmount and
         * all goodsInsurance fields, and its spellList is plain text, so it cannot hold further
         * SpellListBean items.
         */
        public static class SpellListBean {

            /**
             * Each nested entry keeps its own flag, which can differ from the flag of the DataBean
             * that contains it. Nothing here copies the parent's value into the entry.
             */
            private String robDeliveryFlag;//: 是否需要抢单确认发布【N-否，Y-是】
            /**
             * feeFlag and prepayFlag are text flags held per entry. There is no matching fee
             * amount on this class.
             */
            private String feeFlag;
            private String prepayFlag;
            private String publishId;
            private String publishNum;
            private String billPlate;
            /**
             * The bill and end coordinates are Strings here but doubles on DataBean. Copying an
             * entry into a DataBean therefore needs conversion, for example
             * setBillPlateLng(Double.parseDouble(item.getBillPlateLng())), which throws when the
             * text is null or not a number.
             */
            private String billPlateLng;
            private String billPlateLat;
            private String startPlate;
            private String startPlateLng;
            private String startPlateLat;
            private String endPlate;
            private String endPlateLng;
            private String endPlateLat;
            private String estimateKm;
            private String clienter;
            private String clienterMobile;
            private String initWeight;
            private String weight;
            private String weightUnit;
            private String qty;
            private String catalogId;
            private String fCatalogId;
            private String prodDesc;
            private String pickUpGoodsName;
            private String valStatus;
            private String dependId;
            private String dependNum;
            private String contractNumber;
            private String xContractNo;
            private String ownerId;
            private String ownerOrganId;
            private String ownerUserId;
            private String priPublishId;
            private String pickupDate;
            private String takeDeliveryDate;
            private String startTakeDeliveryDate;
            private String sendGroup;
            private String appointTeamId;
            private String appointTeamType;
            private String vehicleStyleVar;
            private String takeMode;
            private String docuType;
            private String spellListPas;
            private String combinedNumber;
            private String spellListNum;
            private String detachable;
            private String singleCarWeight;
            private String jsType;
            private String ifTaxTransport;
            private String valuMode;
            private String price;
            private String priceTax;
            private String publishType;

            /**
             * Returns the entry's own flag text exactly as stored, with null possible.
             */
            public String getRobDeliveryFlag() {
                return robDeliveryFlag;
            }

            public void setRobDeliveryFlag(String robDeliveryFlag) {
                this.robDeliveryFlag = robDeliveryFlag;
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
             * These fields are declared after some of the accessors. Java gives instance fields
             * without initializers the same null default wherever they appear in the class, so
             * their position changes nothing.
             */
            private String dqFlag;
            private String dqSttDate;
            private String dqEndDate;
            private String startPlateProvince;
            private String startPlateCity;
            private String startPlateCountry;
            private String endPlateCity;
            private String endPlateProvince;
            private String endPlateCountry;
            private String remark;
            private String catalogName;
            private String oilFlag;
            private String oilAmount;
            private String oilRatio;
            private String totalPrice;
            private String grabRatio;
            /**
             * Declared as plain text, unlike the List of SpellListBean held by DataBean under the
             * same name, so no deeper nested list can be stored in an entry.
             */
            private String spellList;
            private String ifHidePrice;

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

            /**
             * Returns the longitude as text, so callers must parse it, and guard against null,
             * before comparing it with the double coordinates of DataBean.
             */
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
             * Same accessor naming as on DataBean: property-based mappers see FCatalogId while
             * field-based mappers use fCatalogId.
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

            public String getPickUpGoodsName() {
                return pickUpGoodsName;
            }

            public void setPickUpGoodsName(String pickUpGoodsName) {
                this.pickUpGoodsName = pickUpGoodsName;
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
             * Same accessor naming as on DataBean: property-based mappers see XContractNo while
             * field-based mappers use xContractNo.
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
             * Returns the entry's untaxed rate text. It is not checked against the parent
             * DataBean's price or against this entry's priceTax.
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

            /**
             * The entry's total is stored text and is not summed into, or derived from, the parent
             * DataBean's totalPrice.
             */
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
             * Returns the String field named spellList, not a list, so code that walks DataBean
             * entries cannot recurse through this getter.
             */
            public String getSpellList() {
                return spellList;
            }

            public void setSpellList(String spellList) {
                this.spellList = spellList;
            }

            /**
             * Returns the entry's hide-price flag text. As on DataBean, nothing here acts on it,
             * so a display that masks prices must check it for each entry.
             */
            public String getIfHidePrice() {
                return ifHidePrice;
            }

            public void setIfHidePrice(String ifHidePrice) {
                this.ifHidePrice = ifHidePrice;
            }
        }
    }
}
