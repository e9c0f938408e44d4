/*
 * Holds one record as plain fields with getters and setters, most of them text, and acts as a row
 * for a BaseRecyclerViewAdapterHelper multi-type adapter through MultiItemEntity. A record can
 * nest more records of its own type in spellList. getItemType returns 1 when that list has entries
 * and 0 otherwise, which lets an adapter tell a grouped record from a single one. Per-driver rows
 * sit in driverAndVehicleInfoList as the inner DriverAndVehicleInfo type. Java serialization of a
 * record also carries its nested records and driver rows, since both element types implement
 * Serializable.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class JYunShuDanContent implements Serializable, MultiItemEntity {

    /**
     * Most fields are text even where their comments describe numbers such as kilometres,
     * quantity, weight or price, so any arithmetic must parse them and cope with null or empty
     * strings.
     */
    private String appointTeamType;
    private String carrierId;
    private String carrierType;
    private String billPlate;
    private String startPlate;           //出发地
    private String endPlate;             //目的地
    private String catalogId;
    private String catalogName;
    private String fromType;
    /**
     * Unlike createdTime and updatedTime, which are long, this date is kept as a string, and its
     * format is not checked here.
     */
    private String takeDeliveryDate;    //日期
    private String prodDesc;     //货物
    private String estimateKm;      //公里数
    private String qty;          //数量
    private String weightInput;   //重量
    private String weightUnit;   //重量单位
    private String toBeDispatch;  //待派车
    private String unscheduledCarNum;  //未派车数量
    private String price;
    private String priceTax;
    private String ifTaxTransport;
    private  String valuMode;

    private String valStatus;
    /**
     * Nested records of this same class. Null and empty lists are treated alike by getItemType,
     * and one or more entries switch it to 1.
     */
    private List<JYunShuDanContent> spellList;
    /**
     * spellListPas and spellListNum are declared as Object, so callers must check the runtime type
     * before casting.
     */
    private Object spellListPas;
    private Object spellListNum;
    /**
     * The primitive long timestamps start at 0 and stay 0 when never set, so 0 cannot be told
     * apart from an absent value.
     */
    private long updatedTime;
    private String updatedName;
    private String updatedBy;
    private long createdTime;
    private String createdName;
    private String createdBy;

    /**
     * Each element is an inner-class instance, so it holds a reference to an enclosing
     * JYunShuDanContent.
     */
    private List<DriverAndVehicleInfo> driverAndVehicleInfoList;

    public String getValStatus() {
        return valStatus;
    }

    public void setValStatus(String valStatus) {
        this.valStatus = valStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * what getItemType returns.
     */
    public List<JYunShuDanContent> getSpellList() {
        return spellList;
    }

    /**
     * Replacing the list can flip getItemType: for example, setting null on a record that had two
     * nested entries turns 1 into 0.
     */
    public void setSpellList(List<JYunShuDanContent> spellList) {
        this.spellList = spellList;
    }

    /**
     * Amounts, ratios and weights here are text as well, and this class does no calculation with
     * them.
     */
    private String goodPrice;   //    货物总价
    private String lossRatio;//         约定抄损率
    private String lossType;//            损耗方式
    private String lossWeight;//约定抄损量
    private String  robWeight;   //抢单重量: robWeight
    private String  sum;   //抢单总金额:sum

    private String takeMode;  //    取货方式
    private String carrierCarryMode; //    承运方运输模式
    private String prepayAmount;   //    预支付总金额
    private String prepayFlag;   //    预支付标志
    private String carryPriceTax;   //    价格（含税）
    /**
     * Selection state read by isCheck and written by setCheck. It is false on a new object.
     */
    private boolean isCheck;
    private String transId;//运输单ID

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * transNum and the fields read by the accessors below are declared further down. Java lets
     * methods use fields declared later in the class.
     */
    public String getTransNum() {
        return transNum;
    }

    public void setTransNum(String transNum) {
        this.transNum = transNum;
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

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }


    private String transNum;//运输单编号
    private String publishId;//运输发布单ID
    private String publishNum;//运输发布单编号
    private String ownerId;//货主ID
    private String ownerOrganId;//货主企业ID
    private String ownerUserId;//货主个人ID

    private String contactPerson;//    联系人
    private String contactMobile;//    联系人电话

    /**
     * Declared as Object, so its runtime type must be checked before a cast.
     */
    private Object combinedNumber;//    组合编号
    private String extPlatCode;//    第三方平台
    private String publishType;//    发布类型
    private String detachable;//    是否可拆单
    /**
     * getItemType does not read flag. It looks only at spellList.
     */
    private String flag;   //是否是组合单标志，2为组合单，1为单品单；

    private String excessFlag; //是否已开超发通知单

    private String brokerTollPriceDiff;//报价-基础价
    private String brokerTollAmount;//        经纪人报酬金额
    private String brokerTollFlag;//        经纪人报酬结算标志：0-未付，1-已付，2-部分支付
    private String brokerTollRatio;//        经纪人报酬比例
    private String brokerTollType;//        经纪人报酬类型：1-提点、2-差价、3-固定价格

    private String feeAmount;//        费用合计
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long feeDeadline;//        费用支付截止时间
    private String feeFlag;//        费用完成标志：0-未完成，1-完成
    private String feeStatus;//        费用状态

    private String singleCarWeight;//        单车重量（吨）

    private String ownerAdjustFlag;//       货主是否调整价格：0-否，1-是
    private String ownerAdjustAmt;//货主调整后金额

    /**
     * goodsorderquotation and quoteId are declared as Object, so callers must check their runtime
     * type before casting.
     */
    private Object goodsorderquotation; //运单报价列表
    private Object quoteId;
    private String operateType;
    /**
     * A primitive int, which defaults to 0 when never set.
     */
    private int docuType;//    运输单类型
    /**
     * Returns the stored list directly. It may be null if never set.
     */
    public List<DriverAndVehicleInfo> getDriverAndVehicleInfoList() {
        return driverAndVehicleInfoList;
    }

    public void setDriverAndVehicleInfoList(List<DriverAndVehicleInfo> driverAndVehicleInfoList) {
        this.driverAndVehicleInfoList = driverAndVehicleInfoList;
    }
    public String getPriceTax() {
        return priceTax;
    }

    public void setPriceTax(String priceTax) {
        this.priceTax = priceTax;
    }
    public String getEstimateKm() {
        return estimateKm;
    }

    public void setEstimateKm(String estimateKm) {
        this.estimateKm = estimateKm;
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


    /**
     * A non-static inner class, so each row is tied to an enclosing record and is created through
     * one, as in outer.new DriverAndVehicleInfo(). Serializing a row also serializes that
     * enclosing record.
     */
    public class DriverAndVehicleInfo implements Serializable {

        /**
         * These public fields also have accessors, so code can change them either way. Inside this
         * class, sum and price hide the enclosing record's fields of the same names.
         */
        public String sum;
        public String driverName;
        public String vehicleNum;
        public String weight;
        public String price;
        public String phone;
        /**
         * A private field that hides the enclosing record's carryPriceTax. It is reachable from
         * outside only through this class's accessors.
         */
        private String carryPriceTax;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns this row's own value, not the enclosing record's carryPriceTax.
         */
        public String getCarryPriceTax() {
            return carryPriceTax;
        }

        public void setCarryPriceTax(String carryPriceTax) {
            this.carryPriceTax = carryPriceTax;
        }
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getExcessFlag() {
        return excessFlag;
    }

    public void setExcessFlag(String excessFlag) {
        this.excessFlag = excessFlag;
    }

    public String getUnscheduledCarNum() {
        return unscheduledCarNum;
    }

    public void setUnscheduledCarNum(String unscheduledCarNum) {
        this.unscheduledCarNum = unscheduledCarNum;
    }

    public String getBrokerTollPriceDiff() {
        return brokerTollPriceDiff;
    }

    public void setBrokerTollPriceDiff(String brokerTollPriceDiff) {
        this.brokerTollPriceDiff = brokerTollPriceDiff;
    }

    public String getDetachable() {
        return detachable;
    }

    public void setDetachable(String detachable) {
        this.detachable = detachable;
    }

    public String getBrokerTollAmount() {
        return brokerTollAmount;
    }

    public void setBrokerTollAmount(String brokerTollAmount) {
        this.brokerTollAmount = brokerTollAmount;
    }

    public String getBrokerTollFlag() {
        return brokerTollFlag;
    }

    public void setBrokerTollFlag(String brokerTollFlag) {
        this.brokerTollFlag = brokerTollFlag;
    }

    public String getBrokerTollRatio() {
        return brokerTollRatio;
    }

    public void setBrokerTollRatio(String brokerTollRatio) {
        this.brokerTollRatio = brokerTollRatio;
    }

    public String getBrokerTollType() {
        return brokerTollType;
    }

    public void setBrokerTollType(String brokerTollType) {
        this.brokerTollType = brokerTollType;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    /**
     * Returns 0 when the deadline was never set.
     */
    public long getFeeDeadline() {
        return feeDeadline;
    }

    public void setFeeDeadline(long feeDeadline) {
        this.feeDeadline = feeDeadline;
    }

    public String getFeeFlag() {
        return feeFlag;
    }

    public void setFeeFlag(String feeFlag) {
        this.feeFlag = feeFlag;
    }

    public String getFeeStatus() {
        return feeStatus;
    }

    public void setFeeStatus(String feeStatus) {
        this.feeStatus = feeStatus;
    }

    public String getSingleCarWeight() {
        return singleCarWeight;
    }

    public void setSingleCarWeight(String singleCarWeight) {
        this.singleCarWeight = singleCarWeight;
    }

    public String getTakeMode() {
        return takeMode;
    }

    public void setTakeMode(String takeMode) {
        this.takeMode = takeMode;
    }

    public String getCarrierCarryMode() {
        return carrierCarryMode;
    }

    public void setCarrierCarryMode(String carrierCarryMode) {
        this.carrierCarryMode = carrierCarryMode;
    }

    public String getPrepayFlag() {
        return prepayFlag;
    }

    public void setPrepayFlag(String prepayFlag) {
        this.prepayFlag = prepayFlag;
    }

    public String getPrepayAmount() {
        return prepayAmount;
    }

    public void setPrepayAmount(String prepayAmount) {
        this.prepayAmount = prepayAmount;
    }

    public String getCarryPriceTax() {
        return carryPriceTax;
    }

    public void setCarryPriceTax(String carryPriceTax) {
        this.carryPriceTax = carryPriceTax;
    }

    public String getWeightInput() {
        return weightInput;
    }

    public void setWeightInput(String weightInput) {
        this.weightInput = weightInput;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    /**
     * getfCatalogId/setfCatalogId and getFCatalogId/setFCatalogId read and write the same
     * fCatalogId field, so a value set through one pair is seen by the other.
     */
    public int getfCatalogId() {
        return fCatalogId;
    }

    public void setfCatalogId(int fCatalogId) {
        this.fCatalogId = fCatalogId;
    }

    public String getfCatalogName() {
        return fCatalogName;
    }

    public void setfCatalogName(String fCatalogName) {
        this.fCatalogName = fCatalogName;
    }

    public String getToBeDispatch() {
        return toBeDispatch;
    }

    public void setToBeDispatch(String toBeDispatch) {
        this.toBeDispatch = toBeDispatch;
    }

    /**
     * fCatalogId is a primitive int that defaults to 0. fCatalogName is null until set.
     */
    private int fCatalogId;
    private String fCatalogName;



    /**
     * Checks for null before calling size(), so a null list never throws. A list with two entries
     * gives 1, and an empty or null list gives 0.
     */
    @Override
    public int getItemType() {
        int orderBy = 0;
        if (spellList!=null&&spellList.size()>0) {
            orderBy = 1;
        }
        return orderBy;
    }


    /**
     * The getter takes the field's name because the field itself starts with "is". The setter is
     * setCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String  getBillPlate() {
        return billPlate;
    }

    public void setBillPlate(String billPlate) {
        this.billPlate = billPlate;
    }


    public String  getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String  carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierType() {
        return carrierType;
    }

    public void setCarrierType(String carrierType) {
        this.carrierType = carrierType;
    }

    public String getStartPlate() {
        return startPlate;
    }

    public void setStartPlate(String startPlate) {
        this.startPlate = startPlate;
    }

    public String getEndPlate() {
        return endPlate;
    }

    public void setEndPlate(String endPlate) {
        this.endPlate = endPlate;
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

    /**
     * Same field as getfCatalogId above. Only the letter case of the method name differs.
     */
    public int getFCatalogId() {
        return fCatalogId;
    }

    public void setFCatalogId(int FCatalogId) {
        this.fCatalogId = FCatalogId;
    }

    public String getFCatalogName() {
        return fCatalogName;
    }

    public void setFCatalogName(String FCatalogName) {
        this.fCatalogName = FCatalogName;
    }


    public String getTakeDeliveryDate() {
        return takeDeliveryDate;
    }

    public void setTakeDeliveryDate(String takeDeliveryDate) {
        this.takeDeliveryDate = takeDeliveryDate;
    }


    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    /**
     * The record's own sum, separate from the sum kept in each DriverAndVehicleInfo row.
     */
    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getRobWeight() {
        return robWeight;
    }

    public void setRobWeight(String robWeight) {
        this.robWeight = robWeight;
    }

    /**
     * deliveryWeight is declared just below this accessor pair.
     */
    public String getDeliveryWeight() {
        return deliveryWeight;
    }

    public void setDeliveryWeight(String deliveryWeight) {
        this.deliveryWeight = deliveryWeight;
    }

    private String deliveryWeight;    //    发货重量

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getIfTaxTransport() {
        return ifTaxTransport;
    }

    public void setIfTaxTransport(String ifTaxTransport) {
        this.ifTaxTransport = ifTaxTransport;
    }






    public String getOwnerAdjustFlag() {
        return ownerAdjustFlag;
    }

    public void setOwnerAdjustFlag(String ownerAdjustFlag) {
        this.ownerAdjustFlag = ownerAdjustFlag;
    }

    public String getOwnerAdjustAmt() {
        return ownerAdjustAmt;
    }

    public void setOwnerAdjustAmt(String ownerAdjustAmt) {
        this.ownerAdjustAmt = ownerAdjustAmt;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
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

    private String robDeliveryFlag;
    private String publishRemark;

    public String getRobDeliveryFlag() {
        return robDeliveryFlag;
    }

    public void setRobDeliveryFlag(String robDeliveryFlag) {
        this.robDeliveryFlag = robDeliveryFlag;
    }

    public String getPublishRemark() {
        return publishRemark;
    }

    public void setPublishRemark(String publishRemark) {
        this.publishRemark = publishRemark;
    }
    /**
     * Returns whatever object was stored, with no conversion. The caller checks its type.
     */
    public Object getGoodsorderquotation() {
        return goodsorderquotation;
    }

    public void setGoodsorderquotation(Object goodsorderquotation) {
        this.goodsorderquotation = goodsorderquotation;
    }

    public Object getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(Object quoteId) {
        this.quoteId = quoteId;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    /**
     * Returns 0 if docuType was never set.
     */
    public int getDocuType() {
        return docuType;
    }

    public void setDocuType(int docuType) {
        this.docuType = docuType;
    }

    /**
     * Returns the raw Object as stored. The caller checks its type before use.
     */
    public Object getSpellListPas() {
        return spellListPas;
    }

    public void setSpellListPas(Object spellListPas) {
        this.spellListPas = spellListPas;
    }

    public Object getSpellListNum() {
        return spellListNum;
    }

    public void setSpellListNum(Object spellListNum) {
        this.spellListNum = spellListNum;
    }

    /**
     * Returns the raw Object as stored. The caller checks its type before use.
     */
    public Object getCombinedNumber() {
        return combinedNumber;
    }

    public void setCombinedNumber(Object combinedNumber) {
        this.combinedNumber = combinedNumber;
    }

    public String getExtPlatCode() {
        return extPlatCode;
    }

    public void setExtPlatCode(String extPlatCode) {
        this.extPlatCode = extPlatCode;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public String getAppointTeamType() {
        return appointTeamType;
    }

    public void setAppointTeamType(String appointTeamType) {
        this.appointTeamType = appointTeamType;
    }
    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedName() {
        return createdName;
    }

    public void setCreatedName(String createdName) {
        this.createdName = createdName;
    }

    /**
     * Returns 0 if the creation time was never set. updatedTime behaves the same way.
     */
    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedName() {
        return updatedName;
    }

    public void setUpdatedName(String updatedName) {
        this.updatedName = updatedName;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
