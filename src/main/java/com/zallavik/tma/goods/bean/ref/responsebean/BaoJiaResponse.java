/*
 * Holds one paged result of records. BaoJiaResponse adds a single DataBean to whatever it inherits
 * from BaseResposeBean. DataBean carries page counters, an AllBean and a list of ContentBean rows,
 * and each ContentBean is a flat record of Strings and doubles. No method here holds logic: every
 * getter returns its field as stored and every setter overwrites it. Values therefore pass
 * unchanged from whoever fills these objects to whoever reads them, and nothing checks, converts
 * or derives a value along the way.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level object of the result; the only state it adds over BaseResposeBean is data, and
 * reaching any row means going through data, then content.
 */
public class BaoJiaResponse extends BaseResposeBean implements Serializable {

    /**
     * Stays null until setData is called, so a reader must check it before calling
     * getData().getContent() or reading any page counter.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * show up in this response as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole page at once; passing null puts the response back into its empty state.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results: the int counters and the last flag describe the page, and content holds
     * its rows. Primitive fields default to 0 and false when never set, so an unset counter reads
     * the same as a real zero and an unset last reads as false.
     */
    public static class DataBean implements Serializable {

        /**
         * An AllBean instance has no fields, so this reference carries no readable values; the
         * only thing it can tell a reader is whether it is null or not.
         */
        private AllBean all;
        private boolean last;
        /**
         * The counters are stored as given and never computed from one another. For example,
         * totalElements 45 with size 20 is not turned into a totalPages of 3 here, so the counters
         * hold whatever values were set, even ones that do not fit together.
         */
        private int totalElements;
        private int totalPages;
        private int number;
        private int size;
        /**
         * Null until set, and null is distinct from an empty list; a reader that iterates must
         * handle both cases, and the page counters are not checked against the length of this
         * list.
         */
        private List<ContentBean> content;

        /**
         * Uses the is-prefix for the boolean, so by JavaBeans naming the property is called last;
         * it reads false when the value was never set.
         */
        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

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
         * Returns the AllBean reference as stored; with no fields in that type, callers can only
         * test it for null.
         */
        public AllBean getAll() {
            return all;
        }

        public void setAll(AllBean all) {
            this.all = all;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through the result changes
         * this page directly.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Keeps the caller's list reference without copying it; later changes the caller makes to
         * that list are seen through getContent.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Declares no fields or methods, so instances carry no data and every instance looks the
         * same.
         */
        public static class AllBean {
        }

        /**
         * One row of the page, kept flat with no nested objects. Most fields are Strings,
         * including ones whose names read like amounts, weights, ratios or dates. Any parsing,
         * rounding or date handling is therefore left to the code that reads them, and a malformed
         * or empty string is stored without complaint. The seven doubles are the only numeric
         * fields; each defaults to 0.0 when unset.
         */
        public static class ContentBean implements Serializable {

            /**
             * Identifier-style fields are plain Strings; nothing here enforces uniqueness or a
             * format, so two rows may carry the same values.
             */
            private String publishNum;
            private String priPublishId;
            private String publishId;
            private String quoteType;
            /**
             * billPlate, startPlate and endPlate each pair a String with a Lng and a Lat double.
             * The doubles default to 0.0, so a point that was never set reads as 0.0, 0.0 and
             * cannot be told apart from a real point at those numbers.
             */
            private String billPlate;
            private double billPlateLng;
            private double billPlateLat;
            private String startPlate;
            private double startPlateLng;
            private double startPlateLat;
            private String endPlate;
            private double endPlateLng;
            private double endPlateLat;
            /**
             * Stored on its own and not derived from the start and end coordinates; changing those
             * coordinates does not update this value.
             */
            private double estimateKm;
            private String clienter;
            private String clienterMobile;
            /**
             * initWeight, weight and weightUnit are separate Strings; a weight such as "12.5"
             * carries no unit by itself, so a reader needs weightUnit alongside it to interpret
             * the number.
             */
            private String initWeight;
            private String weight;
            private String weightUnit;
            /**
             * qty is a String like the weights, so a count such as "3" must be parsed by the
             * reader, and a non-numeric value is kept as given.
             */
            private String qty;
            private String catalogId;
            /**
             * Field name starts with a single lowercase letter followed by an uppercase one; see
             * the note on its getter for how that affects property naming.
             */
            private String fCatalogId;
            private String prodDesc;
            private String pickUpGoodsName;
            /**
             * Kept as text, so no rounding or scale is applied; "100.50" and "100.5" stay distinct
             * strings.
             */
            private String quoteAmount;
            private String valStatus;
            private String dependId;
            private String dependNum;
            private String contractNumber;
            /**
             * Same naming shape as fCatalogId, one lowercase letter then an uppercase one, with
             * the same effect on its bean property name.
             */
            private String xContractNo;
            private String ownerId;
            private String ownerName;
            private String ownerOrganId;
            private String ownerUserId;
            /**
             * Date-like fields here and in dqSttDate and dqEndDate are Strings with no enforced
             * format or ordering; a start value later than an end value is stored as is.
             */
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
            /**
             * Flag-like fields, including ifTaxTransport, dqFlag, ifHidePrice, prepayFlag and
             * ifQuote, are Strings rather than booleans, so any text, empty or null, can be
             * stored. Readers must choose how to treat values other than the ones they expect.
             */
            private String ifTaxTransport;
            private String valuMode;
            /**
             * price, priceTax and totalPrice are independent Strings; totalPrice is not computed
             * from price and qty here, so the three can hold values that disagree.
             */
            private String price;
            private String priceTax;
            private String publishType;
            private String dqFlag;
            private String dqSttDate;
            private String dqEndDate;
            /**
             * The start and end region fields (province, city, country) are separate Strings, kept
             * apart from the place text and the coordinates and not checked against them.
             */
            private String startPlateProvince;
            private String startPlateCity;
            private String startPlateCountry;
            private String endPlateCity;
            private String endPlateProvince;
            private String endPlateCountry;
            private String remark;
            private String catalogName;
            /**
             * oilFlag, oilAmount and oilRatio are stored side by side with no link enforced; for
             * example, a ratio can be set while the flag is null.
             */
            private String oilFlag;
            private String oilAmount;
            private String oilRatio;
            private String totalPrice;
            private String grabRatio;
            private String spellList;
            private String ifHidePrice;
            /**
             * Each contact (sender, receiver, biller, clienter) pairs a name String with a mobile
             * String; no format is checked on either.
             */
            private String sender;
            private String senderMobile;
            private String receiver;
            private String receiverMobile;
            private String biller;
            private String billerMobile;
            /**
             * lossType, lossRatio and lossWeight are independent Strings; nothing derives
             * lossWeight from lossRatio and weight.
             */
            private String lossType;
            private String lossRatio;
            private String lossWeight;
            private String carrierCarryMode;
            private String prepayFlag;
            private String ifQuote;

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getQuoteType() {
                return quoteType;
            }

            public void setQuoteType(String quoteType) {
                this.quoteType = quoteType;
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
             * Returns 0.0 when the value was never set, as do the other coordinate getters and
             * getEstimateKm.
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

            public double getEstimateKm() {
                return estimateKm;
            }

            public void setEstimateKm(double estimateKm) {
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
             * For a field whose name starts with one lowercase letter and then an uppercase
             * letter, this accessor is named getFCatalogId. The JavaBeans Introspector keeps both
             * leading capitals, so the property it derives is FCatalogId, not fCatalogId. Tools
             * that map by property name and tools that map by field name therefore look for
             * different keys.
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
             * Named like getFCatalogId, so by JavaBeans rules the derived property is XContractNo
             * while the field stays xContractNo; mapping by property and mapping by field use
             * different names.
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

            public String getSender() {
                return sender;
            }

            public void setSender(String sender) {
                this.sender = sender;
            }

            public String getSenderMobile() {
                return senderMobile;
            }

            public void setSenderMobile(String senderMobile) {
                this.senderMobile = senderMobile;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getReceiverMobile() {
                return receiverMobile;
            }

            public void setReceiverMobile(String receiverMobile) {
                this.receiverMobile = receiverMobile;
            }

            public String getBiller() {
                return biller;
            }

            public void setBiller(String biller) {
                this.biller = biller;
            }

            public String getBillerMobile() {
                return billerMobile;
            }

            public void setBillerMobile(String billerMobile) {
                this.billerMobile = billerMobile;
            }

            public String getLossType() {
                return lossType;
            }

            public void setLossType(String lossType) {
                this.lossType = lossType;
            }

            public String getLossRatio() {
                return lossRatio;
            }

            public void setLossRatio(String lossRatio) {
                this.lossRatio = lossRatio;
            }

            public String getLossWeight() {
                return lossWeight;
            }

            public void setLossWeight(String lossWeight) {
                this.lossWeight = lossWeight;
            }

            public String getIfQuote() {
                return ifQuote;
            }

            public void setIfQuote(String ifQuote) {
                this.ifQuote = ifQuote;
            }

            /**
             * Returns the amount as the stored String, so callers that compare or add amounts must
             * parse it first and handle null or empty text.
             */
            public String getQuoteAmount() {
                return quoteAmount;
            }

            public void setQuoteAmount(String quoteAmount) {
                this.quoteAmount = quoteAmount;
            }
        }
    }
}
