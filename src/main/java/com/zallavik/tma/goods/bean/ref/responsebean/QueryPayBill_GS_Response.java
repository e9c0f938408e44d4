/*
 * Carries the result of a pay-bill query in a smaller shape than the D and J responses. The outer
 * response holds one DataBean with amounts, receiving bank details, a finish time and
 * goods-insurance fields, but no fee list and no prepay fields. All getters and setters pass
 * values through unchanged, leaving parsing and status handling to callers.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.io.Serializable;

/**
 * The only added state is data, which stays null until setData runs, so getData must be
 * null-checked before use.
 */
public class QueryPayBill_GS_Response extends BaseResposeBean implements Serializable {




    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every amount here, payFeeAmount included, is a String, so an absent value reads as null.
     * Only payFinishDate is primitive and reads as 0.
     */
    public static class DataBean implements Serializable{

        /**
         *   goodsInsuranceFlag：货物保险标识  0：没有保险  1：有保险
         *   goodsInsuranceAmount：货物保险金额
         */

        private String deductAmount;
        private String payAmount;
        private String payAmountAct;
        /**
         * This is a String here, while the D and J DataBeans declare payFeeAmount as a double.
         * Code handling more than one of these responses has to parse this one before comparing or
         * summing.
         */
        private String payFeeAmount;
        private String receBankName;
        private String receBankNum;
        private String receBankOwner;
        private String transAmount;
        private String valStatus;
        /**
         * As a primitive long it cannot be null, so a payload without it yields 0, which looks the
         * same as a stored zero.
         */
        private long payFinishDate;  //支付完成时间



        /**
         * The insurance fields are plain strings. The flag is matched as text ("0" or "1" per the
         * note above), and the amount must be parsed before any arithmetic.
         */
        private String goodsInsuranceFlag;
        private String goodsInsuranceAmount;
        private String goodsInsurancePayerIdType;
        private String goodsInsurancePayerType;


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

        public long getPayFinishDate() {
            return payFinishDate;
        }

        public void setPayFinishDate(long payFinishDate) {
            this.payFinishDate = payFinishDate;
        }

        public String getDeductAmount() {
            return deductAmount;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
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

        public String getPayFeeAmount() {
            return payFeeAmount;
        }

        public void setPayFeeAmount(String payFeeAmount) {
            this.payFeeAmount = payFeeAmount;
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
         * Returns the status text untouched; this class does no mapping of status codes.
         */
        public String getValStatus() {
            return valStatus;
        }

        public void setValStatus(String valStatus) {
            this.valStatus = valStatus;
        }
    }
}
