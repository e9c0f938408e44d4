/*
 * Models a response whose payload is one DataBean describing a single shipment offer: loading,
 * unloading and billing places with coordinates and region names, goods, weights and counts,
 * prices, fees, prepayment, oil and insurance amounts, owner identifiers and many flags. Each
 * accessor reads or writes its own field directly, with no checks, parsing or derived values, so
 * whatever supplies the data decides formats and meaning. Amounts, weights and flags are held as
 * strings, three dates as longs and the coordinates as doubles. The fee list reuses the fee item
 * type nested in GrabConfirmInfoResponse.DataBean.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Inherits the response envelope from BaseResposeBean and adds only the data field and its two
 * accessors.
 */
public class ResourceRobListDetailResponse extends BaseResposeBean {

    /**
     * Stays null until setData is called, so a caller that chains getData().getX() must first
     * handle a response that has no payload.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so a change made through it is seen by every holder of
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference without copying it; passing null clears the payload again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created with new DataBean() without an enclosing response instance.
     * Each field starts as null, 0 or 0.0, and within this class it changes only through its own
     * setter.
     */
    public static class DataBean {
        /**
         * grabRatio : 当前抢单比例1:1
         * ifHidePrice : Y
         * dependNum : #100001-001
         * estimateKm : 预估公里数
         * catalogName : 货物类型
         * clienter
         * clienterMobile
         * weight : 5
         * weightUnit : 重量单位（其他重量单位时）
         * qty : 件数
         * takeDeliveryDate : 装货日期
         * startPlate : 装货地点
         * endPlate : 卸货地点
         * publishId
         * prodDesc
         * pickUpGoodsName
         * billPlate
         */

        private String grabRatio;
        /**
         * Flags here are plain strings. The sample in the list above is Y, but no set of allowed
         * values is enforced, so callers compare the text themselves and must allow for null.
         */
        private String ifHidePrice;
        private String dependNum;
        /**
         * The distance is text, not a number, so any arithmetic on it needs parsing that tolerates
         * null or non-numeric content.
         */
        private String estimateKm;
        private String catalogName;
        private String clienter;
        private String clienterMobile;
        /**
         * Weight is a string even though the sample above shows a bare number, so "5" and "5.0"
         * are different values here and comparisons should parse first. weightUnit and initWeight
         * are separate fields and are never applied to this value.
         */
        private String weight;
        private String weightUnit;
        private String qty;
        /**
         * Unlike the text fields this date is a primitive long, so a missing value reads as 0, not
         * null, and cannot be told apart from an explicit 0. This class does not fix the unit of
         * the number.
         */
        private long takeDeliveryDate;
        /**
         * The loading and unloading places are free text. Their coordinates and their province,
         * city and Country parts are kept in separate fields further down, and nothing links them
         * to this text.
         */
        private String startPlate;
        private String endPlate;
        private String publishId;
        private String prodDesc;
        private String pickUpGoodsName;

        /**
         * Amount and flag are stored independently. Nothing here keeps them consistent, so a flag
         * may be present with no amount, or the reverse.
         */
        private String feeAmount;
        private String feeFlag;

        private String ownerName;
        /**
         * The limit is a string like the other prices and is not checked against price, priceTax
         * or totalPrice.
         */
        private String maxPrice;

        /**
         * Stored independently of publishId and of publishNum, which is declared further down. No
         * relation among the three identifiers is kept here.
         */
        private String priPublishId;

        private String catalogId;
        /**
         * The accessors for this field are getFCatalogId and setFCatalogId with a capital F. Under
         * JavaBeans naming, code that finds properties through accessors sees the property name
         * FCatalogId, not fCatalogId.
         */
        private String fCatalogId;

        /**
         * The owner is identified by three separate ids here, ownerId, ownerOrganId and
         * ownerUserId, plus ownerName above. Each is set on its own.
         */
        private String ownerId;
        private String ownerOrganId;
        private String ifQuote;
        private String ownerUserId;
        private String docuType;
        /**
         * The prepayment flag and amount are independent strings. The amount is not cleared when
         * the flag changes.
         */
        private String prepayFlag;
        private String prepayAmount;
        private String carrierCarryMode;
        /**
         * spellList, spellListPas, spellListNum and combinedNumber are separate strings with no
         * consistency kept between them by this class.
         */
        private String spellList;
        private String spellListPas;
        private String spellListNum;
        private String combinedNumber;
        private String sendGroup;
        /**
         * The team id and team type are set separately, so a caller can see either one without the
         * other.
         */
        private String appointTeamId;
        private String appointTeamType;
        private String jsType;
        private String singleCarWeight;
        private String detachable;
        /**
         * Billing place text, paired with billPlateLat and billPlateLng. The doubles read 0.0 when
         * unset, which is also a real coordinate, so absence cannot be detected from the numbers
         * alone.
         */
        private String billPlate;
        private double billPlateLat;
        private double billPlateLng;

        /**
         * The region names for both ends are split into province, city and a field named Country.
         * They are independent of the startPlate and endPlate text.
         */
        private String startPlateProvince;
        private String startPlateCity;
        private String startPlateCountry;
        private String endPlateProvince;
        private String endPlateCity;
        private String endPlateCountry;

        /**
         * Longitude and latitude are separate doubles. When copying a position, set both of the
         * pair, because setting one leaves the other at its earlier value or at 0.0.
         */
        private double startPlateLng;
        private double startPlateLat;
        private double endPlateLng;
        private double endPlateLat;


        private String ifTaxTransport;
        private String valuMode;
        private String vehicleStyleVar;
        private String takeMode;
        /**
         * Kept as a string rather than a boolean, so any truth test depends on the text the caller
         * expects and must handle null.
         */
        private String robbing;
        private String publishType;
        private String quoteType;
        private String remark;
        private String dependId;
        /**
         * contractNumber and xContractNo are distinct fields. The accessors of the second are
         * getXContractNo and setXContractNo with a capital X.
         */
        private String contractNumber;
        private String xContractNo;
        private String extPlatCode;

        /**
         * Price and priceTax are two independent strings. Neither is derived from the other or
         * from totalPrice here.
         */
        private String price;
        private String priceTax;

        private String valStatus;

        private String robDeliveryFlag;

        /**
         * The five insurance values are independent strings. No amount is computed from the
         * vehicle count or any other field here.
         */
        private String goodsInsuranceFlag;
        private String goodsInsuranceVehicleNum;
        private String goodsInsuranceVehicleAmount;
        private String goodsInsuranceAmount;
        private String goodsInsurancePayerType;

        /**
         * Oil flag, amount and ratio are stored as given. The amount is not computed from the
         * ratio and totalPrice, so callers that need them consistent must set all three.
         */
        private String oilFlag;
        private String oilAmount;
        private String oilRatio;
        private String totalPrice;
        private String initWeight;

        /**
         * Works with dqSttDate and dqEndDate, declared lower down. Those two are strings, unlike
         * the long dates in this class, so the two kinds of date need different handling.
         */
        private String dqFlag;

        /**
         * Elements are typed as the FeeVoListBean nested in GrabConfirmInfoResponse.DataBean, so
         * any change to the shape of a fee item must be made in that class. The list is null until
         * set.
         */
        private List<GrabConfirmInfoResponse.DataBean.FeeVoListBean> feeVoList;//费用

        /**
         * Both dates are primitive longs like takeDeliveryDate and read 0 when never set.
         */
        private long pickupDate;
        private long startTakeDeliveryDate;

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

        public String getIfQuote() {
            return ifQuote;
        }

        public void setIfQuote(String ifQuote) {
            this.ifQuote = ifQuote;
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

        public String getPrepayAmount() {
            return prepayAmount;
        }

        public void setPrepayAmount(String prepayAmount) {
            this.prepayAmount = prepayAmount;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getExtPlatCode() {
            return extPlatCode;
        }

        public void setExtPlatCode(String extPlatCode) {
            this.extPlatCode = extPlatCode;
        }

        public String getQuoteType() {
            return quoteType;
        }

        public void setQuoteType(String quoteType) {
            this.quoteType = quoteType;
        }

        public String getRobbing() {
            return robbing;
        }

        public void setRobbing(String robbing) {
            this.robbing = robbing;
        }

        public String getPublishId() {
            return publishId;
        }

        public void setPublishId(String publishId) {
            this.publishId = publishId;
        }

        /**
         * Refers to publishNum before the field is declared. Java allows this for instance
         * members, because field order in a class body does not limit access from methods.
         */
        public String getPublishNum() {
            return publishNum;
        }

        public void setPublishNum(String publishNum) {
            this.publishNum = publishNum;
        }

        /**
         * Declared after its accessors. Its position does not affect them, and it still starts as
         * null.
         */
        private String publishNum;

        public String getBillPlate() {
            return billPlate;
        }

        public void setBillPlate(String billPlate) {
            this.billPlate = billPlate;
        }

        /**
         * Returns 0.0 if never set, the same value as a genuine coordinate of zero.
         */
        public double getBillPlateLng() {
            return billPlateLng;
        }

        public void setBillPlateLng(double billPlateLng) {
            this.billPlateLng = billPlateLng;
        }

        public double getBillPlateLat() {
            return billPlateLat;
        }

        public void setBillPlateLat(double billPlateLat) {
            this.billPlateLat = billPlateLat;
        }

        public String getStartPlate() {
            return startPlate;
        }

        public void setStartPlate(String startPlate) {
            this.startPlate = startPlate;
        }

        public double getStartPlateLng() {
            return startPlateLng;
        }

        public void setStartPlateLng(double startPlateLng) {
            this.startPlateLng = startPlateLng;
        }

        public double getStartPlateLat() {
            return startPlateLat;
        }

        public void setStartPlateLat(double startPlateLat) {
            this.startPlateLat = startPlateLat;
        }

        public String getEndPlate() {
            return endPlate;
        }

        public void setEndPlate(String endPlate) {
            this.endPlate = endPlate;
        }

        public double getEndPlateLng() {
            return endPlateLng;
        }

        public void setEndPlateLng(double endPlateLng) {
            this.endPlateLng = endPlateLng;
        }

        public double getEndPlateLat() {
            return endPlateLat;
        }

        public void setEndPlateLat(double endPlateLat) {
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
         * Returns the field fCatalogId. The capital F in the method name matters to anything that
         * looks the accessor up by name.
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

        /**
         * Returns 0 when the date was never assigned, so callers treating 0 as "no date" are
         * relying on that default.
         */
        public long getPickupDate() {
            return pickupDate;
        }

        public void setPickupDate(long pickupDate) {
            this.pickupDate = pickupDate;
        }

        public long getTakeDeliveryDate() {
            return takeDeliveryDate;
        }

        public void setTakeDeliveryDate(long takeDeliveryDate) {
            this.takeDeliveryDate = takeDeliveryDate;
        }

        /**
         * Same 0 default as the other long dates. It is not compared with takeDeliveryDate or
         * pickupDate anywhere in this class.
         */
        public long getStartTakeDeliveryDate() {
            return startTakeDeliveryDate;
        }

        public void setStartTakeDeliveryDate(long startTakeDeliveryDate) {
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

        /**
         * Returns the start date as raw text, unlike the long dates, so parsing and format are
         * left to the caller.
         */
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

        /**
         * dqSttDate and dqEndDate are declared after their accessors. Both start as null and are
         * not checked for order.
         */
        private String dqSttDate;

        private String dqEndDate;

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

        public String getSpellList() {
            return spellList;
        }

        public void setSpellList(String spellList) {
            this.spellList = spellList;
        }

        public String getIfHidePrice() {
            return ifHidePrice;
        }

        public void setIfHidePrice(String ifHidePrice) {
            this.ifHidePrice = ifHidePrice;
        }

        /**
         * Returns the list reference itself, or null when no fee list was set, so callers must
         * check before iterating.
         */
        public List<GrabConfirmInfoResponse.DataBean.FeeVoListBean> getFeeVoList() {
            return feeVoList;
        }

        /**
         * Stores the caller's list without copying it. Later additions to that list show up here,
         * and the reverse.
         */
        public void setFeeVoList(List<GrabConfirmInfoResponse.DataBean.FeeVoListBean> feeVoList) {
            this.feeVoList = feeVoList;
        }

        /**
         * A pair of strings, fieldName and fieldValue. Each instance is one labelled entry, set
         * and read independently.
         */
        public static class FeeVoListBean {
            private String fieldName;
            private String fieldValue;

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public String getFieldValue() {
                return fieldValue;
            }

            public void setFieldValue(String fieldValue) {
                this.fieldValue = fieldValue;
            }
        }
    }
}
