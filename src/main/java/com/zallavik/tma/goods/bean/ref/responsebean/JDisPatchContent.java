/*
 * Holds one dispatch record as a mutable bean: insurance, prepayment, settlement bank details,
 * broker commission, route places and coordinates, cargo amounts, status flags, and signing and
 * photo data. There is no logic here. Each private field is reached through its own getter and
 * setter, which return or assign it directly with no checks, conversion or copying. The class
 * implements Serializable and is the type of the data field in the detail response class that
 * follows, so an instance travels as that response's payload.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that value, and instances serialized before the
 * change then fail to deserialize. No constructor is declared, so the implicit no-argument one
 * leaves String, Object and List fields null and numeric fields at zero until a setter runs.
 */
public class JDisPatchContent implements Serializable {
    /**
     * 货物保险标识
     */
    private String goodsInsuranceFlag;
    /**
     * 货物保险费用
     */
    private String goodsInsuranceAmount;
    /**
     * 保险费用承担方证件类型
     */
    private String goodsInsurancePayerIdType;
    /**
     * 保险费用承担方类型
     */
    private String goodsInsurancePayerType;
    /**
     * 承运方式
     */
    private String carrierCarryMode;
    /**
     * 预付金额
     */
    private String prepayAmount;
    /**
     * 预付标识
     */
    private String prepayFlag;
    /**
     * 预付款支付状态
     */
    private String prepayPaystatus;
    /**
     * 预付款收款银行名称
     */
    private String prepayReceBankName;
    /**
     * 预付款收款账号
     */
    private String prepayReceBankNum;
    /**
     * 预付款收款账户名
     */
    private String prepayReceBankOwner;
    /**
     * 含税运费
     */
    private String carryPriceTax;
    /**
     * 结算单id
     */
    private String settleBillId;
    /**
     * 结算金额
     */
    private String payAmount;
    /**
     * 货物重量单位
     */
    private String weightUnit;
    /**
     * 结算银行名称
     */
    private String receBankName;
    /**
     * 结算银行账号
     */
    private String receBankNum;
    /**
     * 结算银行所有者名称
     */
    private String receBankOwner;
    /**
     * 经纪人抽佣金额
     */
    private String brokerTollAmount;
    /**
     * 经纪人抽佣比例
     */
    private String brokerTollRatio;
    /**
     * 经纪人抽佣类型
     */
    private String brokerTollType;
    /**
     * 经纪人抽佣差价
     */
    private String brokerTollPriceDiff;
    /**
     * 司机名称
     */
    private String driverName;
    /**
     * 交付管理id
     */
    private String deliveryId;
    /**
     * 交付编码
     */
    private String deliveryNum;
    /**
     * 运输合同id
     */
    private String transId;
    /**
     * 运输合同编号
     */
    private Object transNum;
    /**
     * 关联的货源id
     */
    private int publishId;
    /**
     * 关联的货源发布编号
     */
    private String publishNum;
    /**
     * 开单地
     */
    private String billPlate;
    /**
     * 出发地
     */
    private String startPlate;
    /**
     * 目的地
     */
    private String endPlate;
    /**
     * 货物目录名称
     */
    private String catalogName;
    /**
     * 货物描述信息
     */
    private String prodDesc;
    /**
     * 计划重量
     */
    private double weight;
    /**
     * 计划货物件数
     */
    private int qty;
    /**
     * 运费计价方式
     */
    private String valuMode;
    /**
     * 运费
     */
    private String price;
    /**
     * 是否含税
     */
    private Object ifTaxTransport;
    /**
     * 含税单价
     */
    private double priceTax;
    /**
     * 开单时间
     */
    private String billTime;
    /**
     * 交付时间
     */
    private String deliveryTime;
    /**
     * 完成时间
     */
    private String finishTime;
    /**
     * 装车重量
     */
    private String truckLoadingWeight;
    /**
     * 卸车重量
     */
    private String takeDeliveryWeight;
    /**
     * 装车图片标识
     */
    private Object truckLoadingPicFlag;
    /**
     * 卸车图片标识
     */
    private String takeDeliveryPicFlag;
    /**
     * 核销状态标识
     */
    private String valStatus;
    /**
     * 结算状态标识
     */
    private String settleStatus;
    /**
     * 付款状态
     */
    private String payBillStatus;
    /**
     * 货款
     */
    private double goodPrice;
    /**
     * 签收状态
     */
    private String signStatus;
    /**
     * 货物所有者说明
     */
    private String goodsOwnerPs;
    /**
     * 备注
     */
    private String remark;
    /**
     * 照片审批状态
     */
    private Object picAuditedStatus;
    /**
     * 照片审批类型
     */
    private Object picAuditedType;
    /**
     * 照片审批人名称
     */
    private Object picAuditedName;
    /**
     * 照片审批时间
     */
    private Object picAuditedTime;
    /**
     * 来源标识
     */
    private String fromType;
    /**
     * 货源类型标识
     */
    private int publishType;
    /**
     * 货主名字
     */
    private String clienter;
    /**
     * 收货日期
     */
    private String takeDeliveryDate;
    /**
     * 开单方式
     */
    private Object billrMode;
    /**
     * 装车方式
     */
    private Object truckLoadingMode;
    /**
     * 卸车方式
     */
    private Object takeDeliveryMode;
    /**
     * 交付方式
     */
    private String deliveryPicMode;
    /**
     * 取消方式
     */
    private String cancelMode;
    /**
     * 交付单取消状态
     */
    private String cancelDeliveryStatus;
    /**
     * 取消对账单状态标识
     */
    private String cancelDzStatusFlag;
    /**
     * 开单货主
     */
    private String billSender;
    /**
     * 开单货主电话
     */
    private String billSenderMobile;
    /**
     * 开单人
     */
    private String biller;
    /**
     * 开单人电话
     */
    private String billerMobile;
    /**
     * 开单地经度
     */
    private double billPlateLng;
    /**
     * 开单地纬度
     */
    private double billPlateLat;
    /**
     * 托运单位
     */
    private String sender;
    /**
     * 托运电话
     */
    private String senderMobile;
    /**
     * 收货单位
     */
    private String receiver;
    /**
     * 收货人手机
     */
    private String receiverMobile;
    /**
     * 出发地经度
     */
    private double startPlateLng;
    /**
     * 出发地纬度
     */
    private double startPlateLat;
    /**
     * 目的地经度
     */
    private double endPlateLng;
    /**
     * 目的地纬度
     */
    private double endPlateLat;
    /**
     * 车源车辆车牌号
     */
    private String vehicleNum;
    /**
     * 车源司机id
     */
    private int driverId;
    /**
     * 运力ID
     */
    private int carrierId;
    /**
     * 运力类型
     */
    private String carrierType;
    /**
     * 订单最短取消时间
     */
    private long orderCancelMinTime;
    /**
     * 创建时间
     */
    private long createdTime;
    /**
     * 磅单号
     */
    private String poundNum;
    /**
     * 首次拒绝原因
     */
    private String firstRejectReason;
    /**
     * 签收时间
     */
    private String signTime;
    /**
     * 签收人
     */
    private String signPersonName;
    /**
     * 照片链接
     */
    private List<String> picUrlList;
    /**
     * A second list of strings kept separate from picUrlList and handled the same way. It starts
     * null, and its setter stores the caller's list reference as is, so later changes to that list
     * show through this bean.
     */
    private List<String> bdPicUrlList;
    /**
     * 计划承运车辆数
     */
    private String planCarNum;
    /**
     * Held as a String like the other flags in this class. Its setter accepts any string,
     * including null or empty, without checking it against a set of values.
     */
    private String bfjkFlag;
    /**
     * From here on, every getter returns its field as stored. An unset String or Object field
     * comes back null, so callers must null-check before calling methods on the result.
     */
    public String getGoodsInsuranceFlag() {
        return goodsInsuranceFlag;
    }

    public void setGoodsInsuranceFlag(String goodsInsuranceFlag) {
        this.goodsInsuranceFlag = goodsInsuranceFlag;
    }

    /**
     * The insurance amount is text rather than a number. Any arithmetic needs the caller to parse
     * it first and to handle null, empty or non-numeric content, which this setter lets through.
     */
    public String getGoodsInsuranceAmount() {
        return goodsInsuranceAmount;
    }

    public void setGoodsInsuranceAmount(String goodsInsuranceAmount) {
        this.goodsInsuranceAmount = goodsInsuranceAmount;
    }

    public String getGoodsInsurancePayerIdType() {
        return goodsInsurancePayerIdType;
    }

    public void setGoodsInsurancePayerIdType(String goodsInsurancePayerIdType) {
        this.goodsInsurancePayerIdType = goodsInsurancePayerIdType;
    }

    public String getGoodsInsurancePayerType() {
        return goodsInsurancePayerType;
    }

    public void setGoodsInsurancePayerType(String goodsInsurancePayerType) {
        this.goodsInsurancePayerType = goodsInsurancePayerType;
    }

    /**
     * The commission price difference is also text. Like the toll amount and ratio further down,
     * it must be parsed before it can be compared or added.
     */
    public String getBrokerTollPriceDiff() {
        return brokerTollPriceDiff;
    }

    public void setBrokerTollPriceDiff(String brokerTollPriceDiff) {
        this.brokerTollPriceDiff = brokerTollPriceDiff;
    }

    /**
     * The planned vehicle count is a String while qty is an int. This count can therefore be
     * absent (null), whereas an unset qty reads as 0.
     */
    public String getPlanCarNum() {
        return planCarNum;
    }

    public void setPlanCarNum(String planCarNum) {
        this.planCarNum = planCarNum;
    }

    public String getBfjkFlag() {
        return bfjkFlag;
    }

    public void setBfjkFlag(String bfjkFlag) {
        this.bfjkFlag = bfjkFlag;
    }

    public String getCarrierCarryMode() {
        return carrierCarryMode;
    }

    public void setCarrierCarryMode(String carrierCarryMode) {
        this.carrierCarryMode = carrierCarryMode;
    }

    /**
     * Prepayment amount as text; a caller that sums it with payAmount must parse both strings
     * itself, for example "100.50" and "20" giving 120.5.
     */
    public String getPrepayAmount() {
        return prepayAmount;
    }

    public void setPrepayAmount(String prepayAmount) {
        this.prepayAmount = prepayAmount;
    }

    public String getPrepayFlag() {
        return prepayFlag;
    }

    public void setPrepayFlag(String prepayFlag) {
        this.prepayFlag = prepayFlag;
    }

    public String getPrepayPaystatus() {
        return prepayPaystatus;
    }

    public void setPrepayPaystatus(String prepayPaystatus) {
        this.prepayPaystatus = prepayPaystatus;
    }

    public String getPrepayReceBankName() {
        return prepayReceBankName;
    }

    public void setPrepayReceBankName(String prepayReceBankName) {
        this.prepayReceBankName = prepayReceBankName;
    }

    /**
     * Because the account number is a String, leading zeros and digit runs longer than a long can
     * hold are kept exactly as given.
     */
    public String getPrepayReceBankNum() {
        return prepayReceBankNum;
    }

    public void setPrepayReceBankNum(String prepayReceBankNum) {
        this.prepayReceBankNum = prepayReceBankNum;
    }

    public String getPrepayReceBankOwner() {
        return prepayReceBankOwner;
    }

    public void setPrepayReceBankOwner(String prepayReceBankOwner) {
        this.prepayReceBankOwner = prepayReceBankOwner;
    }

    /**
     * The tax-inclusive freight here is a String, but priceTax below is a double. Comparing the
     * two means converting one of them first.
     */
    public String getCarryPriceTax() {
        return carryPriceTax;
    }

    public void setCarryPriceTax(String carryPriceTax) {
        this.carryPriceTax = carryPriceTax;
    }

    public String getSettleBillId() {
        return settleBillId;
    }

    public void setSettleBillId(String settleBillId) {
        this.settleBillId = settleBillId;
    }

    /**
     * The settlement amount is a String like the other money fields in this group. Null means it
     * was never set, and it is not treated as zero.
     */
    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getReceBankName() {
        return receBankName;
    }

    public void setReceBankName(String receBankName) {
        this.receBankName = receBankName;
    }

    public String getReceBankNum() {
        return receBankNum;
    }

    public void setReceBankNum(String receBankNum) {
        this.receBankNum = receBankNum;
    }

    public String getReceBankOwner() {
        return receBankOwner;
    }

    public void setReceBankOwner(String receBankOwner) {
        this.receBankOwner = receBankOwner;
    }

    public String getBrokerTollAmount() {
        return brokerTollAmount;
    }

    public void setBrokerTollAmount(String brokerTollAmount) {
        this.brokerTollAmount = brokerTollAmount;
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

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getDeliveryNum() {
        return deliveryNum;
    }

    public void setDeliveryNum(String deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * Returns Object even though transId is a String. Callers must check the runtime type before
     * casting, because a wrong cast throws ClassCastException.
     */
    public Object getTransNum() {
        return transNum;
    }

    public void setTransNum(Object transNum) {
        this.transNum = transNum;
    }

    /**
     * Since publishId is an int, a bean whose id was never set returns 0. That value cannot be
     * told apart from a real id of 0.
     */
    public int getPublishId() {
        return publishId;
    }

    public void setPublishId(int publishId) {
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

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    /**
     * The planned weight is a double with no unit attached; read it together with getWeightUnit.
     * The loading and unloading weights further down are Strings instead, so they need parsing
     * before they can be compared with this value.
     */
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Returns 0 when unset, with no way to distinguish that from a real count of zero.
     */
    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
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
     * The tax flag is typed Object, so its concrete type depends on whatever stored it. Callers
     * must test it with instanceof rather than assume a Boolean or a String.
     */
    public Object getIfTaxTransport() {
        return ifTaxTransport;
    }

    public void setIfTaxTransport(Object ifTaxTransport) {
        this.ifTaxTransport = ifTaxTransport;
    }

    /**
     * A binary double, so decimal prices may not be exact. For example, 0.1 + 0.2 yields
     * 0.30000000000000004, so money shown to users needs explicit rounding.
     */
    public double getPriceTax() {
        return priceTax;
    }

    public void setPriceTax(double priceTax) {
        this.priceTax = priceTax;
    }

    /**
     * Bill, delivery and finish times are plain Strings with no parsing or format check. Ordering
     * them needs the caller to convert them, unlike createdTime, which is a long.
     */
    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Loading and unloading weights are Strings, so subtracting one from the other needs parsing.
     * For example, "30.5" minus "30.2" gives 0.3 only after both are converted.
     */
    public String getTruckLoadingWeight() {
        return truckLoadingWeight;
    }

    public void setTruckLoadingWeight(String truckLoadingWeight) {
        this.truckLoadingWeight = truckLoadingWeight;
    }

    public String getTakeDeliveryWeight() {
        return takeDeliveryWeight;
    }

    public void setTakeDeliveryWeight(String takeDeliveryWeight) {
        this.takeDeliveryWeight = takeDeliveryWeight;
    }

    /**
     * The loading photo flag is an Object while the unloading photo flag below is a String, so the
     * two cannot be compared with equals unless both hold the same type.
     */
    public Object getTruckLoadingPicFlag() {
        return truckLoadingPicFlag;
    }

    public void setTruckLoadingPicFlag(Object truckLoadingPicFlag) {
        this.truckLoadingPicFlag = truckLoadingPicFlag;
    }

    public String getTakeDeliveryPicFlag() {
        return takeDeliveryPicFlag;
    }

    public void setTakeDeliveryPicFlag(String takeDeliveryPicFlag) {
        this.takeDeliveryPicFlag = takeDeliveryPicFlag;
    }

    public String getValStatus() {
        return valStatus;
    }

    public void setValStatus(String valStatus) {
        this.valStatus = valStatus;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public String getPayBillStatus() {
        return payBillStatus;
    }

    public void setPayBillStatus(String payBillStatus) {
        this.payBillStatus = payBillStatus;
    }

    /**
     * goodPrice is a double, so it shares the rounding behaviour of priceTax. It defaults to 0.0
     * rather than null when unset.
     */
    public double getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(double goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getGoodsOwnerPs() {
        return goodsOwnerPs;
    }

    public void setGoodsOwnerPs(String goodsOwnerPs) {
        this.goodsOwnerPs = goodsOwnerPs;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * All four photo audit fields, covering status, type, name and time, are typed Object. Each
     * getter hands back whatever was stored, and callers must cast or convert it themselves.
     */
    public Object getPicAuditedStatus() {
        return picAuditedStatus;
    }

    public void setPicAuditedStatus(Object picAuditedStatus) {
        this.picAuditedStatus = picAuditedStatus;
    }

    public Object getPicAuditedType() {
        return picAuditedType;
    }

    public void setPicAuditedType(Object picAuditedType) {
        this.picAuditedType = picAuditedType;
    }

    public Object getPicAuditedName() {
        return picAuditedName;
    }

    public void setPicAuditedName(Object picAuditedName) {
        this.picAuditedName = picAuditedName;
    }

    public Object getPicAuditedTime() {
        return picAuditedTime;
    }

    public void setPicAuditedTime(Object picAuditedTime) {
        this.picAuditedTime = picAuditedTime;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    /**
     * publishType is an int and reads 0 when unset, while fromType above is a String that reads
     * null, so callers test these two for absence differently.
     */
    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public String getClienter() {
        return clienter;
    }

    public void setClienter(String clienter) {
        this.clienter = clienter;
    }

    public String getTakeDeliveryDate() {
        return takeDeliveryDate;
    }

    public void setTakeDeliveryDate(String takeDeliveryDate) {
        this.takeDeliveryDate = takeDeliveryDate;
    }

    /**
     * The bill, loading and unloading modes are Objects, but deliveryPicMode and cancelMode are
     * Strings. A check written for one group will not work unchanged on the other.
     */
    public Object getBillrMode() {
        return billrMode;
    }

    public void setBillrMode(Object billrMode) {
        this.billrMode = billrMode;
    }

    public Object getTruckLoadingMode() {
        return truckLoadingMode;
    }

    public void setTruckLoadingMode(Object truckLoadingMode) {
        this.truckLoadingMode = truckLoadingMode;
    }

    public Object getTakeDeliveryMode() {
        return takeDeliveryMode;
    }

    public void setTakeDeliveryMode(Object takeDeliveryMode) {
        this.takeDeliveryMode = takeDeliveryMode;
    }

    public String getDeliveryPicMode() {
        return deliveryPicMode;
    }

    public void setDeliveryPicMode(String deliveryPicMode) {
        this.deliveryPicMode = deliveryPicMode;
    }

    public String getCancelMode() {
        return cancelMode;
    }

    public void setCancelMode(String cancelMode) {
        this.cancelMode = cancelMode;
    }

    public String getCancelDeliveryStatus() {
        return cancelDeliveryStatus;
    }

    public void setCancelDeliveryStatus(String cancelDeliveryStatus) {
        this.cancelDeliveryStatus = cancelDeliveryStatus;
    }

    public String getCancelDzStatusFlag() {
        return cancelDzStatusFlag;
    }

    public void setCancelDzStatusFlag(String cancelDzStatusFlag) {
        this.cancelDzStatusFlag = cancelDzStatusFlag;
    }

    /**
     * The bill sender, biller, sender and receiver names and phone numbers are stored as given. No
     * format or length check is made on the mobile strings.
     */
    public String getBillSender() {
        return billSender;
    }

    public void setBillSender(String billSender) {
        this.billSender = billSender;
    }

    public String getBillSenderMobile() {
        return billSenderMobile;
    }

    public void setBillSenderMobile(String billSenderMobile) {
        this.billSenderMobile = billSenderMobile;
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

    /**
     * Coordinates are primitive doubles, so a bean with none set returns (0.0, 0.0). That is a
     * valid point on the map, so a zero pair does not by itself show whether the position is
     * missing.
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

    /**
     * The start and end coordinates follow the same rule as the bill place: longitude and latitude
     * have separate setters, so setting only one leaves the other at 0.0.
     */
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

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    /**
     * driverId and carrierId are ints and read 0 when unset. carrierType is a String and reads
     * null.
     */
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(int carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierType() {
        return carrierType;
    }

    public void setCarrierType(String carrierType) {
        this.carrierType = carrierType;
    }

    /**
     * A long with no unit stated in this class. Callers must use the same unit as whatever code
     * sets it.
     */
    public long getOrderCancelMinTime() {
        return orderCancelMinTime;
    }

    public void setOrderCancelMinTime(long orderCancelMinTime) {
        this.orderCancelMinTime = orderCancelMinTime;
    }

    /**
     * createdTime is the only timestamp here held as a long rather than a String, so it can be
     * compared numerically without parsing.
     */
    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getPoundNum() {
        return poundNum;
    }

    public void setPoundNum(String poundNum) {
        this.poundNum = poundNum;
    }

    public String getFirstRejectReason() {
        return firstRejectReason;
    }

    public void setFirstRejectReason(String firstRejectReason) {
        this.firstRejectReason = firstRejectReason;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignPersonName() {
        return signPersonName;
    }

    public void setSignPersonName(String signPersonName) {
        this.signPersonName = signPersonName;
    }

    /**
     * Returns the stored list itself, or null if none was set. Adding to or clearing the returned
     * list changes this bean's contents.
     */
    public List<String> getPicUrlList() {
        return picUrlList;
    }

    /**
     * Keeps the caller's list reference without copying it, so the caller and this bean share one
     * list from then on.
     */
    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    /**
     * Same as getPicUrlList: it returns the shared reference or null, and nothing here guarantees
     * an empty list.
     */
    public List<String> getBdPicUrlList() {
        return bdPicUrlList;
    }

    public void setBdPicUrlList(List<String> bdPicUrlList) {
        this.bdPicUrlList = bdPicUrlList;
    }
}
