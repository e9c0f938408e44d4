/*
 * Carries one page of a list response as plain data, nested three levels deep: the response holds
 * a DataBean, the DataBean holds paging counters and a list of ContentBean rows, and each row may
 * hold a list of SpellListBean entries. Apart from getters and setters there is no logic, so
 * values come out exactly as they went in, with no parsing, defaults or checks. Nearly every row
 * value is a String, including prices, weights, coordinates, dates and coded flags, so any
 * conversion is left to the code that reads them. Readers reach the rows top-down through getData,
 * then getContent, then each row's getSpellList.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Description : 资源抢单派单列表
 */
public class ResourceRobListResponse extends BaseResposeBean {

    /**
     * Null until setData is called, because no constructor or initializer creates a DataBean. Any
     * reader has to null-check getData before touching the paging fields or the rows, or it will
     * throw a NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean reference itself, not a copy, so any change made through the
     * returned object also changes this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores whatever reference it is given, null included, without any check. A later getData
     * call returns that same object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results: five scalar paging values beside the row list. None of them is derived
     * from another and nothing cross-checks them. For example, totalPages is never computed from
     * totalElements and size: with totalElements 45 and size 20 a consistent value would be 3, but
     * any other number set here passes through unchanged.
     */
    public static class DataBean {

        /**
         * A primitive boolean, so a page that never had it set reads false. Code that stops paging
         * when isLast returns true will therefore never stop on an unset value.
         */
        private boolean last;
        /**
         * A primitive int, so the largest count it can hold is 2147483647. An unset value reads 0,
         * the same as a genuinely empty result, and this class cannot tell the two apart.
         */
        private int totalElements;
        /**
         * Also an int defaulting to 0. It is never compared with number, so a page index equal to
         * or above it is stored without complaint.
         */
        private int totalPages;

        /**
         * Nothing in this class fixes whether this index counts from 0 or from 1. An unset value
         * reads 0, exactly as a set value of 0 would.
         */
        private int number;
        /**
         * Stored as given and never compared with content.size(), so the declared page size and
         * the number of rows actually held can differ.
         */
        private int size;
        /**
         * Null when never set, empty when set to an empty list. Callers that loop over it must
         * handle both cases, because getContent returns the field as it is and does not substitute
         * an empty list.
         */
        private List<ContentBean> content;

        /**
         * Under the JavaBeans convention a boolean getter takes the is prefix, so the property
         * read and written through this pair is named last.
         */
        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        /**
         * Plain read of the int field; it is not computed from content, so it may disagree with
         * the number of rows actually present.
         */
        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        /**
         * Accepts any int, zero and negative values included, with no range check.
         */
        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Returns the page index exactly as stored, with no adjustment between zero-based and
         * one-based counting.
         */
        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this DataBean directly.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show up through getContent.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One row of the list. Every field is a String except spellList, so numbers and dates keep
         * whatever text form they arrived in. Flags keep their leading zeros: the text 0001 stays
         * four characters, whereas an int field would hold it as 1. No setter trims, validates or
         * converts its argument.
         */
        public static class ContentBean {

            /**
             * Three separate owner identifiers held as independent strings. Nothing here ties one
             * to another or requires them to be filled together.
             */
            private String ownerUserId;
            private String ownerOrganId;
            private String ownerId;
            /**
             * combinedNumber and spellListNum are unrelated as far as this class is concerned;
             * setting one never touches the other.
             */
            private String combinedNumber;//拼单编号
            private String spellListNum;//拼单
            /**
             * Holds the whole code as text, so compare it with equals against the full code
             * string. Parsing or comparing it as a number would turn 0001 into 1.
             */
            private String detachable;//是否可拆分 0001-是；0002-否
            /**
             * Held as text, so Double.parseDouble on it throws NullPointerException when the value
             * is unset and NumberFormatException on an empty string. Guard for both before
             * converting.
             */
            private String singleCarWeight;//单车装载量（KG）
            private String jsType;//结算方式
            private String ifTaxTransport;//是否含税运输
            private String valuMode;//价格模式
            /**
             * price, priceTax and totalPrice are three separate strings. No method computes one
             * from another, so changing one leaves the others exactly as they were.
             */
            private String price;//价格
            private String priceTax;//含税价格
            private String publishType;//发布类型
            /**
             * Compared as text like the other flags, but the values it holds are not drawn from
             * the same code set as the 0001/0002 flags around it. A single helper written for
             * those flags would not match this one.
             */
            private String dqFlag;//达强类型 0-一般 1-达强 2-既一般又达强
            /**
             * Two independent date strings. Nothing checks that both are set together or that the
             * start does not fall after the end.
             */
            private String dqSttDate;//达强开始日期
            private String dqEndDate;//达强结束日期
            /**
             * The province, city and county fields for both ends of the trip are stored apart from
             * the combined startPlate and endPlate strings further down. Nothing keeps the split
             * form and the combined form in step.
             */
            private String startPlateProvince;//上货地点省
            private String startPlateCity;//上货地点市
            private String startPlateCountry;//上货地点县(区)
            private String endPlateCity;//收货地点市
            private String endPlateProvince;//收货地点省
            private String endPlateCountry;//收货地点县（区）
            /**
             * feeAmount is stored whatever feeFlag says, and no code clears it when the flag is
             * negative. Readers should check the flag before trusting the amount.
             */
            private String feeFlag;//是否费用到付 0002-否；0001-是
            private String feeAmount;//费用代收金额
            private String prepayFlag;//是否收预付款 0002-否；0001-是
            /**
             * The three oil fields are independent strings. Which of oilAmount or oilRatio
             * applies, if either, is not decided anywhere in this class.
             */
            private String oilFlag;//是否短斤 0002-否；0001-是
            private String oilAmount;//扣款额/t
            private String oilRatio;//扣款比例
            /**
             * A code string like the other flags; it can be null when never set.
             */
            private String robDeliveryFlag;//是否派货 0002-否；0001-是

            /**
             * The five insurance fields exist only on ContentBean, because SpellListBean has no
             * counterpart for them, so insurance data is held once per row and never per item. No
             * setter checks that goodsInsuranceVehicleAmount and goodsInsuranceVehicleNum are
             * present for any particular value of this flag.
             */
            private String goodsInsuranceFlag;//是否货物保险  0002-否；0001-全单统保；0003-按车保(单一货保)
            private String goodsInsuranceAmount;//货物保险费用
            private String goodsInsurancePayerType;//货物保险费支付  0002-司机；0001-货主
            private String goodsInsuranceVehicleAmount;//按车保保持费【当是否货物保险选择为3时，必填】
            private String goodsInsuranceVehicleNum;//按车保车次【当是否货物保险选择为3时，必填】

            /**
             * priPublishId and publishId are separate strings; nothing here links one to the
             * other.
             */
            private String priPublishId;
            private String pickupDate;
            /**
             * pickupDate, takeDeliveryDate and startTakeDeliveryDate are three unrelated strings.
             * No order between them is checked, and none is filled in from the others.
             */
            private String takeDeliveryDate;//始发日期
            private String startTakeDeliveryDate;//送达日期
            private String sendGroup;//发送范围
            /**
             * One string that may carry several ids; nothing here splits it. A reader that splits
             * it on commas should note that an empty string split that way yields one empty
             * element rather than none, and that a null value must be checked before splitting.
             */
            private String appointTeamId;//指定班组 多个逗号,分割
            /**
             * A code string whose value is never compared with the number of ids in appointTeamId,
             * so the two can disagree.
             */
            private String appointTeamType;//指定班组方式 0001-指定多个班组临时单；0002-指定多个班组固定单；0003-指定单个班组临时单；0004-指定单个班组固定单

            private String vehicleStyleVar;//车型
            private String takeMode;//提货方式
            private String docuType;//单据类型
            private String spellListPas;//包含订单

            /**
             * Each place comes as a name plus longitude and latitude strings. Converting them
             * needs the same null and empty-string guards as any other numeric text, and nothing
             * here pairs a latitude with its longitude or checks that either is within range.
             */
            private String billPlate;
            private String billPlateLng;
            private String billPlateLat;
            private String startPlate;
            private String startPlateLng;
            private String startPlateLat;
            private String endPlate;
            private String endPlateLng;
            private String endPlateLat;
            /**
             * Held as text and never computed from the coordinates above, so this figure and the
             * actual distance between the start and end points can disagree.
             */
            private String estimateKm;
            /**
             * clienter and clienterMobile are plain text, so any formatting of the number,
             * including leading characters, is kept exactly as given.
             */
            private String clienter;//发货人
            private String clienterMobile;//发货人手机号

            /**
             * The row's item entries; null when never set. In SpellListBean the field with the
             * same name is a plain String, so nesting stops after one level.
             */
            private List<SpellListBean> spellList;//拼单商品信息

            private String remark;//备注
            /**
             * Carries its own value and is not summed from the price of each SpellListBean item.
             */
            private String totalPrice;//价格

            /**
             * catalogId and catalogName are set separately, so an id and a name need not describe
             * the same catalog.
             */
            private String catalogId;
            private String catalogName;
            /**
             * The field is a lowercase f followed by an uppercase letter, while its accessors are
             * getFCatalogId and setFCatalogId. Under the JavaBeans decapitalize rule the property
             * name becomes FCatalogId, so a tool that reads accessors and a tool that reads fields
             * will see different names. The same applies to xContractNo below and to both fields
             * in SpellListBean.
             */
            private String fCatalogId;
            private String prodDesc;//货物名称
            private String pickUpGoodsName;
            /**
             * qty, weight, weightUnit and initWeight are each stored on their own. Setting weight
             * does not change initWeight, and no unit conversion happens here.
             */
            private String qty;//件数
            private String weight;//重量
            private String weightUnit;//重量单位
            private String initWeight;

            /**
             * Two contract identifiers that are never compared or derived from each other.
             */
            private String contractNumber;
            private String xContractNo;

            /**
             * dependId, dependNum, publishId and publishNum are plain strings; no method looks one
             * up from another.
             */
            private String dependId;
            private String valStatus;
            private String publishId;
            private String publishNum;
            private String dependNum;

            /**
             * Exists only on ContentBean, because SpellListBean has no field of this name, so code
             * copying an item into a row or a row into an item cannot carry it across.
             */
            private String carrierCarryMode;//承运方式

            /**
             * Stored as text; it is not computed from any count in this class, so it stays exactly
             * as it was set.
             */
            private String grabRatio; //已抢单数/派单数

            /**
             * Only a flag: the price fields keep their values whatever it says, so hiding prices
             * has to be done by the code that displays them.
             */
            private String ifHidePrice;//隐藏价格 0002-否；0001-是

            /**
             * The accessors below are plain reads and writes of single fields with no side
             * effects, so the order in which they are called does not matter.
             */
            public String getGoodsInsuranceAmount() {
                return goodsInsuranceAmount;
            }

            public void setGoodsInsuranceAmount(String goodsInsuranceAmount) {
                this.goodsInsuranceAmount = goodsInsuranceAmount;
            }

            /**
             * Returns the code exactly as stored, possibly null. Writing
             * "0001".equals(getGoodsInsuranceFlag()) avoids the NullPointerException that calling
             * equals on an unset return value would throw.
             */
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

            public String getFeeFlag() {
                return feeFlag;
            }

            public void setFeeFlag(String feeFlag) {
                this.feeFlag = feeFlag;
            }

            /**
             * Returns the amount even when feeFlag is negative, because the two are never
             * reconciled.
             */
            public String getFeeAmount() {
                return feeAmount;
            }

            public void setFeeAmount(String feeAmount) {
                this.feeAmount = feeAmount;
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
             * Returns raw text; parse it only after checking for null and empty, as with every
             * coordinate here.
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

            /**
             * Returns stored text, not a distance computed from the start and end coordinates.
             */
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

            /**
             * The number alone does not say which unit it is in; read getWeightUnit alongside it.
             */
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
             * Under the JavaBeans rule this accessor pair names the property FCatalogId, not
             * fCatalogId, so any mapping by property name must use that spelling.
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
             * The same naming case as getFCatalogId: this pair yields the property name
             * XContractNo.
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


            /**
             * Returns the joined id text unchanged; splitting it is left to the caller.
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
             * Returns the stored text whatever ifHidePrice says.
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

            /**
             * The codes this field holds differ from the 0001/0002 set used by the other flags;
             * compare against its own values.
             */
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

            /**
             * Free text that may be null; it is returned as stored, without trimming.
             */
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

            /**
             * Returns the stored text; it is not derived from any count in this row.
             */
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

            /**
             * Returns the list reference itself, so editing the returned list edits this row.
             */
            public List<SpellListBean> getSpellList() {
                return spellList;
            }

            /**
             * Keeps the caller's reference, null included; there is no defensive copy.
             */
            public void setSpellList(List<SpellListBean> spellList) {
                this.spellList = spellList;
            }

            /**
             * An item inside a row's spellList, repeating most of the row's fields. It has no
             * insurance fields, no feeAmount and no carrierCarryMode, so code copying between the
             * two types has to skip those. Its spellList is a String rather than a list, so an
             * item cannot hold further items.
             */
            public static class SpellListBean {

                /**
                 * The first six fields describe the item itself; every other field repeats one of
                 * the row's field names.
                 */
                private String catalogName;// 所属品类

                private String catalogId;//所属品类id

                private String qty;//件数

                private String weight;//重量

                private String prodDesc;//物品名称

                private String price;//价格

                /**
                 * The remaining fields share their names with ContentBean fields, but each holds
                 * its own value. An item's value can differ from the same-named value on the
                 * enclosing row, and nothing here reconciles the two.
                 */
                private String appointTeamId;
                private String appointTeamType;
                private String billPlate;
                private String billPlateLat;
                private String billPlateLng;
                private String clienter;
                private String clienterMobile;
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
                private String endPlateLat;
                private String endPlateLng;
                private String endPlateProvince;
                private String estimateKm;
                private String fCatalogId;
                private String feeFlag;
                private String grabRatio;
                private String ifHidePrice;
                private String ifTaxTransport;
                private String initWeight;
                private String jsType;
                private String oilAmount;
                private String oilFlag;
                private String oilRatio;
                private String ownerId;
                private String ownerOrganId;
                private String ownerUserId;
                private String pickUpGoodsName;
                private String pickupDate;
                private String prepayFlag;
                private String priPublishId;
                private String priceTax;
                private String publishId;
                private String publishNum;
                private String publishType;
                private String remark;
                private String robDeliveryFlag;
                private String sendGroup;
                private String singleCarWeight;
                /**
                 * Plain text, unlike ContentBean.spellList; whatever structure it holds is left
                 * for the reader to interpret.
                 */
                private String spellList;
                private String spellListNum;
                private String spellListPas;
                private String startPlate;
                private String startPlateCity;
                private String startPlateCountry;
                private String startPlateLat;
                private String startPlateLng;
                private String startPlateProvince;
                private String startTakeDeliveryDate;
                private String takeDeliveryDate;
                private String takeMode;
                private String totalPrice;
                private String valStatus;
                private String valuMode;
                private String vehicleStyleVar;
                private String weightUnit;
                private String xContractNo;


                /**
                 * The accessors below follow the same plain pattern as ContentBean's, and none of
                 * them reads or writes the enclosing row.
                 */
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

                /**
                 * The item's own count; no method adds item counts together into the row's qty.
                 */
                public String getQty() {
                    return qty;
                }

                public void setQty(String qty) {
                    this.qty = qty;
                }

                /**
                 * An item's weight on its own. The row's weight is never summed from its items, so
                 * items of 2 and 3 do not make the row read 5 unless it was set that way.
                 */
                public String getWeight() {
                    return weight;
                }

                public void setWeight(String weight) {
                    this.weight = weight;
                }


                public String getProdDesc() {
                    return prodDesc;
                }

                public void setProdDesc(String prodDesc) {
                    this.prodDesc = prodDesc;
                }

                /**
                 * The item's price, held apart from the row's price, priceTax and totalPrice.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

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

                /**
                 * Holds the unit for this item's weight only; it may differ from the row's
                 * weightUnit, since nothing copies one into the other.
                 */
                public String getWeightUnit() {
                    return weightUnit;
                }

                public void setWeightUnit(String weightUnit) {
                    this.weightUnit = weightUnit;
                }

                /**
                 * Same naming case as in ContentBean: the JavaBeans property here is FCatalogId.
                 */
                public String getFCatalogId() {
                    return fCatalogId;
                }

                public void setFCatalogId(String fCatalogId) {
                    this.fCatalogId = fCatalogId;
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
                 * Likewise yields the property name XContractNo rather than xContractNo.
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

                /**
                 * Item-level id text, set separately from the row's appointTeamId and not split
                 * here.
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
                 * The item's own total, never computed from qty, weight or price.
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
                 * Returns a String, not a list, so calling code cannot iterate it the way it
                 * iterates ContentBean.getSpellList.
                 */
                public String getSpellList() {
                    return spellList;
                }

                public void setSpellList(String spellList) {
                    this.spellList = spellList;
                }

                /**
                 * A flag only, as on the row; the item's price fields are returned whatever it
                 * says.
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

}
