/*
 * Carries the result of a pay-bill query as plain data. The outer response holds one DataBean.
 * That DataBean holds amounts, receiving bank details, a parallel set of prepay fields,
 * goods-insurance fields, a finish time and a list of FeeVoListBean name/value pairs. Nothing here
 * computes or checks anything: each getter returns exactly what its setter stored, so callers
 * parse the amounts and interpret the status strings. Every nested type is Serializable as well,
 * so the nested beans can be serialized along with the outer response.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data field to what BaseResposeBean defines. data stays null until setData is
 * called, so code reading getData needs a null check before touching any amount.
 */
public class QueryPayBill_D_Response extends BaseResposeBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nearly every amount and status is a String, so an absent value reads as null. The primitive
     * payFeeAmount and payFinishDate read as 0 when absent.
     */
    public static class DataBean implements Serializable{

        /**
         * goodsInsuranceFlag：货物保险标识  0：没有保险  1：有保险
         * goodsInsuranceAmount：货物保险金额
         * feeVoList: 运单费用信息
         */

        private String deductAmount;
        private String dumpAmount;
        private String manageAmount;
        private String oilAmount;
        private String payAmount;
        private String payAmountAct;
        /**
         * Unlike the other amounts this is a double, so a missing value becomes 0.0 and cannot be
         * told from a real zero. The GS response declares the same field as a String, so code
         * shared between the two must convert.
         */
        private double payFeeAmount;
        private String rebateAmount;
        private String receBankName;
        private String receBankNum;
        private String receBankOwner;
        private String transAmount;
        private String valStatus;
        /**
         * The prepay fields repeat the names of the plain payment fields with a prefix. Yet
         * prepayPayFeeAmount is a String while payFeeAmount is a double, so the two fee values are
         * read through different types.
         */
        private String prepayPayAmount;
        private String prepayPayAmountAct;
        private String prepayPayFeeAmount;
        private String prepayReceBankName;
        private String prepayReceBankNum;
        private String prepayReceBankOwner;
        private String prepayTotAmount;
        private String prepayValStatus;
        /**
         * This is a primitive long, so it is 0 when never set, and a 0 here cannot be told apart
         * from an absent value.
         */
        private long payFinishDate;
        /**
         * The flag is compared as text, so a check for insurance has to match the string "1"
         * rather than a number. Any other value, including null, falls outside the listed codes.
         */
        private String goodsInsuranceFlag;
        private String goodsInsuranceAmount;
        private String goodsInsurancePayerIdType;
        private String goodsInsurancePayerType;
        /**
         * Holds the fee lines as FeeVoListBean entries. It is null, not empty, when never set, so
         * loops over it need a null check first.
         */
        private List<QueryPayBill_D_Response.FeeVoListBean> feeVoList;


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

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * also changes this bean's contents.
         */
        public List<QueryPayBill_D_Response.FeeVoListBean> getFeeVoList() {
            return feeVoList;
        }

        /**
         * Keeps the caller's list reference as it is, so later changes to that list show through
         * getFeeVoList.
         */
        public void setFeeVoList(List<QueryPayBill_D_Response.FeeVoListBean> feeVoList) {
            this.feeVoList = feeVoList;
        }

        public long getPayFinishDate() {
            return payFinishDate;
        }

        public void setPayFinishDate(long payFinishDate) {
            this.payFinishDate = payFinishDate;
        }

        public String getPrepayPayAmount() {
            return prepayPayAmount;
        }

        public void setPrepayPayAmount(String prepayPayAmount) {
            this.prepayPayAmount = prepayPayAmount;
        }

        public String getPrepayPayAmountAct() {
            return prepayPayAmountAct;
        }

        public void setPrepayPayAmountAct(String prepayPayAmountAct) {
            this.prepayPayAmountAct = prepayPayAmountAct;
        }

        public String getPrepayPayFeeAmount() {
            return prepayPayFeeAmount;
        }

        public void setPrepayPayFeeAmount(String prepayPayFeeAmount) {
            this.prepayPayFeeAmount = prepayPayFeeAmount;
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

        public String getPrepayTotAmount() {
            return prepayTotAmount;
        }

        public void setPrepayTotAmount(String prepayTotAmount) {
            this.prepayTotAmount = prepayTotAmount;
        }

        public String getPrepayValStatus() {
            return prepayValStatus;
        }

        public void setPrepayValStatus(String prepayValStatus) {
            this.prepayValStatus = prepayValStatus;
        }

        public String getDeductAmount() {
            return deductAmount;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
        }

        public String getDumpAmount() {
            return dumpAmount;
        }

        public void setDumpAmount(String dumpAmount) {
            this.dumpAmount = dumpAmount;
        }

        public String getManageAmount() {
            return manageAmount;
        }

        public void setManageAmount(String manageAmount) {
            this.manageAmount = manageAmount;
        }

        public String getOilAmount() {
            return oilAmount;
        }

        public void setOilAmount(String oilAmount) {
            this.oilAmount = oilAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getPayAmountAct() {
            return payAmountAct;
        }

        public void setPayAmountAct(String payAmountAct) {
            this.payAmountAct = payAmountAct;
        }

        public double getPayFeeAmount() {
            return payFeeAmount;
        }

        public void setPayFeeAmount(double payFeeAmount) {
            this.payFeeAmount = payFeeAmount;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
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

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        /**
         * The status is kept as an opaque string; this bean gives its values no meaning and does
         * not check them.
         */
        public String getValStatus() {
            return valStatus;
        }

        public void setValStatus(String valStatus) {
            this.valStatus = valStatus;
        }
    }


    /**
     * One fee line, held as a name and a value, both strings. Entries let the fee list vary in
     * length and labels without new DataBean fields. Either part is null if never set.
     */
    public static class FeeVoListBean implements Serializable{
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
