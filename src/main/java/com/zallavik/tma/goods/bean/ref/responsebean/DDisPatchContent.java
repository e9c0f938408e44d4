/*
 * Carries the details of one dispatch record as a plain data bean, and DDisPatchDetailResponse
 * holds it as its data. Fields are read and replaced only through matching getter and setter
 * pairs, which pass values in and out with no checks, parsing or conversion. As a result, any
 * combination of values can be stored. Nothing is derived from other fields and no call order is
 * needed. A fresh instance has null in each reference field, 0 or 0.0 in the numeric primitives,
 * and false in the single boolean. Many flags, amounts and weights are Strings and several fields
 * are typed as Object, so their format and meaning are left to the code that fills and reads them.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import java.io.Serializable;
import java.util.List;

/**
 * 配送物流详情信息
 */
public class DDisPatchContent implements Serializable {
    /**
     * The class implements Serializable, so a whole instance only serializes when every value it
     * holds does. This depends on the runtime types placed in the Object fields and on the List
     * implementations passed to the two list setters.
     */
    private String collBrokerName ; //中转仓名称
    private String collBrokerPhone; //中转仓电话
    /**
     * This flag is a String rather than a boolean, so the class accepts any text, including null
     * or empty, and gives it no meaning. Code reading it decides which values count as set.
     */
    private String collFlag  ; //是否中转仓订单
    private String collBrokerId; //中转仓ID
    private String disPlayFlag; //展示配送按钮
    private String antiCrossingGoodsFlag  ;//交叉作业标志
    private String endPlateCountry ; //收货地所在国家
    /**
     * This is the only boolean field. Unlike the String flags around it, it cannot be null and
     * reads false until set. Its getter is isPstConfigStatus, not a get method, following the bean
     * naming rule for primitive booleans.
     */
    private boolean pstConfigStatus; //是否开启提货码
    private String goodsInsuranceFlag ; //货物保险标志
    /**
     * The amount is kept as text, so no rounding or arithmetic happens here. A value set as
     * "12.50" comes back as exactly "12.50", and an empty or non-numeric string passes through
     * unchanged.
     */
    private String  goodsInsuranceAmount; //货物保险费用
    private String goodsInsurancePayerIdType; //货物保险承担方
    /**
     * There is no relation in this class between this field and the payer id type above. Setting
     * one leaves the other as it was.
     */
    private String goodsInsurancePayerType;
    /**
     * Both image lists are stored and returned by reference and never copied. A caller that
     * changes a list it passed in or got back changes this object's list too. Either list may be
     * null when never set.
     */
    private List<String> picUrlList; //签收图片
    private List<String> bdPicUrlList; //提货码图片
    /**
     * Despite the true/false note, the value is a String, so "true" here is text that must be
     * compared, and a null flag is possible.
     */
    private String bfjkFlag ;    //是否输入保付代款订单标志  true: 是  false:否
    private String activeQueue ;//是否进入到抓单队列
    private  String feeAmount ;  //我方欠款费用
    /**
     * This is a long, so it reads 0 when never set. The class attaches no unit to it and does not
     * compare it with any other field.
     */
    private long  feeDeadline  ; //我方欠款期限
    private String  feeFlag  ; //我方是否欠款
    private String  feeStatus; //我方是否支付了欠款
    private String puRemark ; //对端公司备注信息
    /**
     * The ratio is a double while the matching loss weight below is a String. Nothing here derives
     * one from the other or keeps them consistent.
     */
    private double lossRatio ;//装卸货物损耗率
    private String lossWeight ;//装卸货物损耗重量
    private  String lossType; //承担方类型，公司承担或者司机承担
    /**
     * The bank fields from here to defaultFlag are independent values. Setting one does not clear
     * or update the others, so a caller replacing a card must set each of them.
     */
    private  String  bankName; //银行名称
    private  String bankNum ;//银行卡号
    private String tblId;//银行卡ID
    private String cardHolderName;//开户人姓名
    private String  defaultFlag ; //是否是默认银行卡
    private  String carrierCarryMode;//#承运商自提自送标识
    private String loadingBillId ;//#对端订单ID
    private String planCarNum;//#计划车辆

    /**
     * The prepay fields are separate Strings with no link to the bank fields above. Filling one
     * group does not fill the other.
     */
    private String prepayAmount ;//预付款金额
    private String prepayFlag; //是否支持承运商预付款
    private String prepayPaystatus;
    private String prepayReceBankName;//收款银行名称
    private String prepayReceBankNum;//收款银行账号
    private String prepayReceBankOwner;//收款银行持有人

    /**
     * Each cancel-related flag is its own String. Nothing here enforces that they agree with each
     * other or with the cancel fields further down.
     */
    private String applyCancelFlag;//#运单解约标识
    private String billCancelFlag;//#是否允许取消运单
    private String takeCancleFlag;//#是否允许取货码取消
    private String preloadingWeight;//#预装货重量
    private String  businessMode; //业务类型
    private String  truckFlag; //是否是年度协议订单
    private String    stevedoreName; //#装卸人姓名
    private String    stevedoreMobile;//#装卸人手机号


    /**
     * Settlement id, unit and paid amount are free text. A weight unit set here does not change
     * how weight or the weight Strings are stored.
     */
    private  String settleBillId; //结算单
    private  String weightUnit; //重量单位
    private  String payAmount; //实际支付价格

    /**
     * This int reads 0 when unset, so a real index of 0 and a value that was never provided look
     * the same.
     */
    private int tabIndex ; //新建，物流
    private  String deliveryId; //配送ID
    private String deliveryNum; // 配送号
    /**
     * transId is an int while transNum is an Object. The id reads 0 when absent, and the number
     * can hold any type, so readers must check its runtime type before casting.
     */
    private int transId;//运输ID
    private  Object  transNum; //运输号
    /**
     * This int also reads 0 when unset, so 0 cannot mark a real id here without ambiguity.
     */
    private int publishId; //物流ID
    private String  publishNum;//物流号
    private String billPlate;//发货地
    private String startPlate;//起始地
    private String endPlate;//收货地
    private String catalogName; //#产品类型
    private String  prodDesc; //#产品名称
    /**
     * weight, qty, price and priceTax are primitives that read 0 or 0.0 when unset. The class does
     * not relate priceTax to price: setting price to 100.0 leaves priceTax at 0.0 until it is set
     * too.
     */
    private  double weight ; //重量
    private   int qty;//数量
    private  String valuMode;//#计价方式
    private  double price;//运价
    /**
     * This is typed as Object, so it may hold a Boolean, a String, a number or null, depending on
     * what was set. Callers cannot assume one type.
     */
    private  Object ifTaxTransport; //# 是否含税运费
    private  double priceTax;//含税价
    /**
     * The time fields here are Strings kept exactly as set, with no parsing or format check.
     * createdTime further down is a long instead.
     */
    private  String  billTime; //首发时间
    private String deliveryTime; //配送时间
    private String finishTime; //完成时间
    /**
     * Both weighings are Strings, independent of the numeric weight above. A value such as "30.5"
     * is not parsed or compared with it.
     */
    private String truckLoadingWeight; //实际称重
    private String takeDeliveryWeight; //收货过磅
    /**
     * This flag is an Object while takeDeliveryPicFlag below is a String. The two are read and set
     * differently, even though they sit side by side.
     */
    private Object truckLoadingPicFlag; //装货过磅图片

    private String takeDeliveryPicFlag; //是否收货过磅图片
    private String valStatus; //有效投诉
    private String settleStatus;
    private  String  payBillStatus;
    /**
     * This is a double that reads 0.0 when unset and is unrelated to price and priceTax in this
     * class.
     */
    private  double  goodPrice;



    private String  signStatus;
    private  String  goodsOwnerPs; //项目名称
    private  String remark; //备注
    /**
     * The four picture audit fields are all Object, so each may hold any type. They affect whether
     * the object as a whole can be serialized.
     */
    private  Object picAuditedStatus; // #图片审核状态
    private Object picAuditedType; //#上传图片类型
    private Object picAuditedName; // #上传图片的类型名

    private Object picAuditedTime;//#上传图片审核时间
    private String fromType; //#发货仓类型
    /**
     * This int reads 0 when unset. The class does not restrict it to any set of values.
     */
    private int publishType ; //#发布类型:自有车
    private String  clienter; //#createsource
    private String takeDeliveryDate; //  #要求提货日期
    /**
     * billrMode and deliveryPicMode are Strings, while truckLoadingMode and takeDeliveryMode are
     * Object. Each must be read with its own type in mind.
     */
    private  String billrMode; //#要求发货点是否要过磅
    private  Object truckLoadingMode; //#要求装货是否要过磅
    private  Object takeDeliveryMode; //#要求取货是否要过磅
    private String deliveryPicMode; //#要求收货是否要过磅图片
    private String cancelMode;
    private String cancelDeliveryStatus;
    private String cancelDzStatusFlag; //#对端订单是否支持取消
    private  String  billSender; //#发货点对接人
    private String  billSenderMobile; //#发货点对接人电话
    private String biller; //#收货点对接人
    private String  billerMobile; //#收货点对接人电话

    /**
     * Coordinates are doubles that read 0.0 when unset, so an unset point cannot be told apart
     * from one at 0.0, 0.0. Each longitude and latitude is set separately, and nothing keeps a
     * pair together.
     */
    private  double billPlateLng;
    private  double billPlateLat;
    /**
     * Sender and receiver contacts are independent of billSender and biller above. Setting one
     * pair does not fill the other.
     */
    private String sender ;
    private String senderMobile;
    private double  startPlateLng;
    private double  startPlateLat;

    private String receiver;
    private String receiverMobile;
    private double endPlateLng;// 收货点经度
    private double  endPlateLat;// 收货点纬度

    private String vehicleNum;//协议车辆
    /**
     * Both ids are ints that read 0 when unset, so 0 cannot double as a real id without ambiguity.
     */
    private int driverId ; //司机id
    private int carrierId ;//承运商id
    private String carrierType;//承运商类型
    private String orderCancelMinTime; //#忽略司机最早取消运单时间
    /**
     * This is a long that reads 0 when unset. signTime and the other times stay Strings, so no
     * field here is converted into another.
     */
    private long createdTime ; //#创建时间
    private String poundNum;//#过磅单号
    private String firstRejectReason ;//# 第一次签收被拒绝的原因
    private String signTime; //#签收时间
    private String signPersonName; //#签收人姓名


    public String getCollBrokerName() {
        return collBrokerName;
    }

    public void setCollBrokerName(String collBrokerName) {
        this.collBrokerName = collBrokerName;
    }

    public String getCollBrokerPhone() {
        return collBrokerPhone;
    }

    public void setCollBrokerPhone(String collBrokerPhone) {
        this.collBrokerPhone = collBrokerPhone;
    }

    public String getCollFlag() {
        return collFlag;
    }

    public void setCollFlag(String collFlag) {
        this.collFlag = collFlag;
    }

    public String getCollBrokerId() {
        return collBrokerId;
    }

    public void setCollBrokerId(String collBrokerId) {
        this.collBrokerId = collBrokerId;
    }

    public String getDisPlayFlag() {
        return disPlayFlag;
    }

    public void setDisPlayFlag(String disPlayFlag) {
        this.disPlayFlag = disPlayFlag;
    }

    public String getAntiCrossingGoodsFlag() {
        return antiCrossingGoodsFlag;
    }

    public void setAntiCrossingGoodsFlag(String antiCrossingGoodsFlag) {
        this.antiCrossingGoodsFlag = antiCrossingGoodsFlag;
    }

    public String getEndPlateCountry() {
        return endPlateCountry;
    }

    public void setEndPlateCountry(String endPlateCountry) {
        this.endPlateCountry = endPlateCountry;
    }

    /**
     * This follows the is-prefix form for a primitive boolean, so it returns false when the value
     * was never set.
     */
    public boolean isPstConfigStatus() {
        return pstConfigStatus;
    }

    public void setPstConfigStatus(boolean pstConfigStatus) {
        this.pstConfigStatus = pstConfigStatus;
    }

    public String getGoodsInsuranceFlag() {
        return goodsInsuranceFlag;
    }

    public void setGoodsInsuranceFlag(String goodsInsuranceFlag) {
        this.goodsInsuranceFlag = goodsInsuranceFlag;
    }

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

    public String getBfjkFlag() {
        return bfjkFlag;
    }

    public void setBfjkFlag(String bfjkFlag) {
        this.bfjkFlag = bfjkFlag;
    }

    public String getActiveQueue() {
        return activeQueue;
    }

    public void setActiveQueue(String activeQueue) {
        this.activeQueue = activeQueue;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    /**
     * This returns the stored long unchanged, or 0 if setFeeDeadline was never called.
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

    public String getPuRemark() {
        return puRemark;
    }

    public void setPuRemark(String puRemark) {
        this.puRemark = puRemark;
    }

    public double getLossRatio() {
        return lossRatio;
    }

    public void setLossRatio(double lossRatio) {
        this.lossRatio = lossRatio;
    }

    public String getLossWeight() {
        return lossWeight;
    }

    public void setLossWeight(String lossWeight) {
        this.lossWeight = lossWeight;
    }

    public String getLossType() {
        return lossType;
    }

    public void setLossType(String lossType) {
        this.lossType = lossType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getCarrierCarryMode() {
        return carrierCarryMode;
    }

    public void setCarrierCarryMode(String carrierCarryMode) {
        this.carrierCarryMode = carrierCarryMode;
    }

    public String getLoadingBillId() {
        return loadingBillId;
    }

    public void setLoadingBillId(String loadingBillId) {
        this.loadingBillId = loadingBillId;
    }

    public String getPlanCarNum() {
        return planCarNum;
    }

    public void setPlanCarNum(String planCarNum) {
        this.planCarNum = planCarNum;
    }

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

    public String getApplyCancelFlag() {
        return applyCancelFlag;
    }

    public void setApplyCancelFlag(String applyCancelFlag) {
        this.applyCancelFlag = applyCancelFlag;
    }

    public String getBillCancelFlag() {
        return billCancelFlag;
    }

    public void setBillCancelFlag(String billCancelFlag) {
        this.billCancelFlag = billCancelFlag;
    }

    public String getTakeCancleFlag() {
        return takeCancleFlag;
    }

    public void setTakeCancleFlag(String takeCancleFlag) {
        this.takeCancleFlag = takeCancleFlag;
    }

    public String getPreloadingWeight() {
        return preloadingWeight;
    }

    public void setPreloadingWeight(String preloadingWeight) {
        this.preloadingWeight = preloadingWeight;
    }

    public String getBusinessMode() {
        return businessMode;
    }

    public void setBusinessMode(String businessMode) {
        this.businessMode = businessMode;
    }

    public String getTruckFlag() {
        return truckFlag;
    }

    public void setTruckFlag(String truckFlag) {
        this.truckFlag = truckFlag;
    }

    public String getStevedoreName() {
        return stevedoreName;
    }

    public void setStevedoreName(String stevedoreName) {
        this.stevedoreName = stevedoreName;
    }

    public String getStevedoreMobile() {
        return stevedoreMobile;
    }

    public void setStevedoreMobile(String stevedoreMobile) {
        this.stevedoreMobile = stevedoreMobile;
    }

    public String getSettleBillId() {
        return settleBillId;
    }

    public void setSettleBillId(String settleBillId) {
        this.settleBillId = settleBillId;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * This returns 0 when no index was set, the same as a real first index.
     */
    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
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

    public int getTransId() {
        return transId;
    }

    public void setTransId(int transId) {
        this.transId = transId;
    }

    /**
     * The result is whatever object was last set, or null. Casting it without a type check can
     * throw ClassCastException.
     */
    public Object getTransNum() {
        return transNum;
    }

    public void setTransNum(Object transNum) {
        this.transNum = transNum;
    }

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

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * The result may be of any type set by the caller, so compare it by its runtime type and not
     * only by one expected class.
     */
    public Object getIfTaxTransport() {
        return ifTaxTransport;
    }

    public void setIfTaxTransport(Object ifTaxTransport) {
        this.ifTaxTransport = ifTaxTransport;
    }

    public double getPriceTax() {
        return priceTax;
    }

    public void setPriceTax(double priceTax) {
        this.priceTax = priceTax;
    }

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
     * This returns an Object, unlike the String returned by getTakeDeliveryPicFlag.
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

    public String getBillrMode() {
        return billrMode;
    }

    public void setBillrMode(String billrMode) {
        this.billrMode = billrMode;
    }

    /**
     * This returns an Object, whereas getBillrMode and getDeliveryPicMode return Strings.
     */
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

    /**
     * This returns 0.0 until set, which callers may need to treat as no location rather than a
     * real point.
     */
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

    public String getOrderCancelMinTime() {
        return orderCancelMinTime;
    }

    public void setOrderCancelMinTime(String orderCancelMinTime) {
        this.orderCancelMinTime = orderCancelMinTime;
    }

    /**
     * This returns 0 if the time was never set. No conversion is applied to the stored long.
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
     * This returns the list held in the field itself, not a copy, so a caller adding or removing
     * items changes this object's list. The result may be null.
     */
    public List<String> getPicUrlList() {
        return picUrlList;
    }

    /**
     * This keeps the very list passed in, so later changes the caller makes to it show up here.
     * Passing null clears the field.
     */
    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    /**
     * Like the signature image list, this hands back the stored list itself, or null when unset.
     */
    public List<String> getBdPicUrlList() {
        return bdPicUrlList;
    }

    /**
     * This stores the given reference as is, with no copy and no null check.
     */
    public void setBdPicUrlList(List<String> bdPicUrlList) {
        this.bdPicUrlList = bdPicUrlList;
    }
}
