/*
 * Carries the result of a pay-bill query with broker toll data. The outer response holds one
 * DataBean with a toll amount, ratio and type, payment amounts, receiving bank details, a finish
 * time and goods-insurance fields. Like the sibling responses it only stores and returns values
 * and performs no calculation. How the toll amount relates to the ratio is left to whoever fills
 * or reads the bean.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.io.Serializable;

/**
 * data is the only field added to BaseResposeBean and is null until set, so any read through
 * getData needs a null check first.
 */
public class QueryPayBill_J_Response extends BaseResposeBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The field types are mixed. brokerTollRatio and payFeeAmount are doubles and default to 0.0,
     * and payFinishDate is a long defaulting to 0. The rest are strings that read as null when
     * absent.
     */
    public static class DataBean implements Serializable{

        /**
         *  goodsInsuranceFlag：货物保险标识  0：没有保险  1：有保险
         *  goodsInsuranceAmount：货物保险金额
         */

        private String brokerTollAmount;
        /**
         * No link to brokerTollAmount is enforced here; setting one does not update the other, so
         * the source has to supply both consistently.
         */
        private double brokerTollRatio;
        /**
         * The type code is kept as raw text; this bean neither restricts nor interprets its
         * values.
         */
        private String brokerTollType;
        private String payAmount;
        private String payAmountAct;
        /**
         * A double, so a missing value reads as 0.0. Binary rounding can show if the value is
         * formatted without fixing the number of decimal places.
         */
        private double payFeeAmount;
        private String receBankName;
        private String receBankNum;
        private String receBankOwner;
        private String valStatus;
        /**
         * This is a primitive, so an omitted value reads as 0 rather than null.
         */
        private long payFinishDate;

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

        public String getBrokerTollAmount() {
            return brokerTollAmount;
        }

        public void setBrokerTollAmount(String brokerTollAmount) {
            this.brokerTollAmount = brokerTollAmount;
        }

        /**
         * Returns the ratio as stored; a value of 0.0 may mean either a real zero or a ratio that
         * was never set.
         */
        public double getBrokerTollRatio() {
            return brokerTollRatio;
        }

        public void setBrokerTollRatio(double brokerTollRatio) {
            this.brokerTollRatio = brokerTollRatio;
        }

        public String getBrokerTollType() {
            return brokerTollType;
        }

        public void setBrokerTollType(String brokerTollType) {
            this.brokerTollType = brokerTollType;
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

        public String getValStatus() {
            return valStatus;
        }

        public void setValStatus(String valStatus) {
            this.valStatus = valStatus;
        }
    }
}
