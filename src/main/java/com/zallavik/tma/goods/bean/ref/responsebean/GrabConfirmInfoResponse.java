/*
 * Holds everything the driver checks before a grab in one DataBean: the owner id, the collecting
 * flag with a broker's name and phone, the vehicle plate, a bank card, a remark, the goods
 * insurance flag, payer type and amount, a fee setting switch and a list of extra fees. Each extra
 * fee is a FeeVoListBean name and value pair, so any number of fees can be shown as rows without
 * fixed fields. Every member is a read-only getter.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * What the driver confirms before grabbing: vehicle, receiving card or collecting broker,
 * insurance and extra fees.
 */
public class GrabConfirmInfoResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String ownerId;
        private String collFlag;
        private String brokerName;
        private String brokerPhone;
        private String vehicleNum;
        private String bankNum;
        private String bankName;
        private String cardHolderName;
        private String remark;
        private String goodsInsuranceFlag;
        private String goodsInsurancePayerType;
        /**
         * The amount arrives as a string, so any arithmetic needs parsing first; it stays null if
         * not sent.
         */
        private String goodsInsuranceAmount;
        /**
         * A primitive boolean, so a missing value reads as false.
         */
        private boolean settleSelfFeeConfigStatus;
        /**
         * Null when no fees are sent; the list keeps the order in which the fees arrived.
         */
        private List<FeeVoListBean> feeVoList;

        public String getOwnerId() {
            return ownerId;
        }

        public String getCollFlag() {
            return collFlag;
        }

        public String getBrokerName() {
            return brokerName;
        }

        public String getBrokerPhone() {
            return brokerPhone;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public String getBankNum() {
            return bankNum;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }

        public String getRemark() {
            return remark;
        }

        public String getGoodsInsuranceFlag() {
            return goodsInsuranceFlag;
        }

        public String getGoodsInsurancePayerType() {
            return goodsInsurancePayerType;
        }

        public String getGoodsInsuranceAmount() {
            return goodsInsuranceAmount;
        }

        public boolean isSettleSelfFeeConfigStatus() {
            return settleSelfFeeConfigStatus;
        }

        public List<FeeVoListBean> getFeeVoList() {
            return feeVoList;
        }

        public static class FeeVoListBean {

            private String fieldName;
            private String fieldValue;

            public String getFieldName() {
                return fieldName;
            }

            public String getFieldValue() {
                return fieldValue;
            }
        }
    }
}
