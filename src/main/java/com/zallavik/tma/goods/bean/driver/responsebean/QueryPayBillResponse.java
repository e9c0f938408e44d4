/*
 * Carries a response whose data part is one DataBean, which holds a flat set of top-level values
 * and a list of PayBillChildBean rows. Every accessor only stores or returns its field, with no
 * validation, parsing, copying or defaulting, so whatever fills the object decides what the
 * getters later hand back. Object fields left unset stay null and primitive fields stay 0, 0.0 or
 * false, so a getter cannot tell an absent value from a real zero. Reading goes from getData to
 * its scalar values or its child list, and each step may meet null.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.io.Serializable;
import java.util.List;

/**
 * 查询账单信息
 */

public class QueryPayBillResponse extends BaseResposeBean {

    /**
     * Null until setData is called, so callers must check it before reaching any nested value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, like its child rows, because Java serialization of this object walks into
     * payBillChild and would throw NotSerializableException on any list element that is not
     * Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * Amounts and weights are split by type: pay_amount, deduct_amount, transAmount,
         * good_price, dump_truck_charge and the three weight strings are String, while price,
         * loss_ratio and settle_weight are double. The strings must be parsed before any
         * arithmetic; Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on blank or non-numeric text.
         */
        private String good_type;
        private String loss_weight;
        private double loss_ratio;
        /**
         * Held as a raw long, as is update_date; no time unit or zone is applied here, so any
         * formatting happens wherever the value is read.
         */
        private long create_date;
        private String good_type_desc;
        private String take_delivery_weight;
        /**
         * trans_id, publish_id, zf_id and delivery_id are int, while company_id, platform_id and
         * publish_company_id are String, so ints compare with == and strings need equals.
         */
        private int trans_id;
        private String truck_loading_weight;
        private int publish_id;
        private int zf_id;
        private double price;
        private String zf_num;
        private String transAmount;
        private String platform_id;
        /**
         * Amount and ratio are double and read 0.0 when unset, while brokerPeopleTollType is a
         * String that reads null.
         */
        private double brokerPeopleTollAmount;
        private String brokerPeopleTollType;
        private String pay_amount;
        private String good_price;
        private double brokerPeopleTollRatio;
        private String status;
        private String company_id;
        private String create_person;
        private String update_person;
        private String publish_company_id;
        /**
         * A String rather than a boolean, so checking it means comparing text with equals; it is
         * null when unset.
         */
        private String if_broker_people_toll_flag;
        private double settle_weight;
        private int delivery_id;
        private long update_date;
        private String deduct_amount;
        private String dump_truck_charge;

        /**
         * Returns the stored reference with no copy and no empty default, so it is null when no
         * list was set, and changes made to the returned list show up in this bean.
         */
        public List<PayBillChildBean> getPayBillChild() {
            return payBillChild;
        }

        public void setPayBillChild(List<PayBillChildBean> payBillChild) {
            this.payBillChild = payBillChild;
        }

        /**
         * Declared after its accessors; field order in a Java class has no effect on access, and
         * being private it is read and written here through getPayBillChild and setPayBillChild.
         */
        private List<PayBillChildBean> payBillChild;

        public String getDump_truck_charge() {
            return dump_truck_charge;
        }

        public void setDump_truck_charge(String dump_truck_charge) {
            this.dump_truck_charge = dump_truck_charge;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCreate_person() {
            return create_person;
        }

        public void setCreate_person(String create_person) {
            this.create_person = create_person;
        }

        public double getSettle_weight() {
            return settle_weight;
        }

        public void setSettle_weight(double settle_weight) {
            this.settle_weight = settle_weight;
        }

        public int getDelivery_id() {
            return delivery_id;
        }

        public void setDelivery_id(int delivery_id) {
            this.delivery_id = delivery_id;
        }

        public String getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(String platform_id) {
            this.platform_id = platform_id;
        }

        public double getBrokerPeopleTollRatio() {
            return brokerPeopleTollRatio;
        }

        public void setBrokerPeopleTollRatio(double brokerPeopleTollRatio) {
            this.brokerPeopleTollRatio = brokerPeopleTollRatio;
        }

        public String getGood_price() {
            return good_price;
        }

        public void setGood_price(String good_price) {
            this.good_price = good_price;
        }

        public String getLoss_weight() {
            return loss_weight;
        }

        public void setLoss_weight(String loss_weight) {
            this.loss_weight = loss_weight;
        }

        public long getCreate_date() {
            return create_date;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }

        public double getBrokerPeopleTollAmount() {
            return brokerPeopleTollAmount;
        }

        public void setBrokerPeopleTollAmount(double brokerPeopleTollAmount) {
            this.brokerPeopleTollAmount = brokerPeopleTollAmount;
        }

        public int getTrans_id() {
            return trans_id;
        }

        public void setTrans_id(int trans_id) {
            this.trans_id = trans_id;
        }

        public int getZf_id() {
            return zf_id;
        }

        public void setZf_id(int zf_id) {
            this.zf_id = zf_id;
        }

        public String getTruck_loading_weight() {
            return truck_loading_weight;
        }

        public void setTruck_loading_weight(String truck_loading_weight) {
            this.truck_loading_weight = truck_loading_weight;
        }

        public String getUpdate_person() {
            return update_person;
        }

        public void setUpdate_person(String update_person) {
            this.update_person = update_person;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getGood_type_desc() {
            return good_type_desc;
        }

        public void setGood_type_desc(String good_type_desc) {
            this.good_type_desc = good_type_desc;
        }

        public String getGood_type() {
            return good_type;
        }

        public void setGood_type(String good_type) {
            this.good_type = good_type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public double getLoss_ratio() {
            return loss_ratio;
        }

        public void setLoss_ratio(double loss_ratio) {
            this.loss_ratio = loss_ratio;
        }

        public String getZf_num() {
            return zf_num;
        }

        public void setZf_num(String zf_num) {
            this.zf_num = zf_num;
        }

        public String getBrokerPeopleTollType() {
            return brokerPeopleTollType;
        }

        public void setBrokerPeopleTollType(String brokerPeopleTollType) {
            this.brokerPeopleTollType = brokerPeopleTollType;
        }

        public int getPublish_id() {
            return publish_id;
        }

        public void setPublish_id(int publish_id) {
            this.publish_id = publish_id;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPublish_company_id() {
            return publish_company_id;
        }

        public void setPublish_company_id(String publish_company_id) {
            this.publish_company_id = publish_company_id;
        }

        public String getIf_broker_people_toll_flag() {
            return if_broker_people_toll_flag;
        }

        public void setIf_broker_people_toll_flag(String if_broker_people_toll_flag) {
            this.if_broker_people_toll_flag = if_broker_people_toll_flag;
        }

        public long getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(long update_date) {
            this.update_date = update_date;
        }

        public String getTake_delivery_weight() {
            return take_delivery_weight;
        }

        public void setTake_delivery_weight(String take_delivery_weight) {
            this.take_delivery_weight = take_delivery_weight;
        }

        public String getDeduct_amount() {
            return deduct_amount;
        }

        public void setDeduct_amount(String deduct_amount) {
            this.deduct_amount = deduct_amount;
        }

        /**
         * One row of the child list; it keeps its own pay_amount, separate from the DataBean field
         * of the same name, so the top-level amount is neither summed from nor updated by these
         * rows.
         */
        public static class PayBillChildBean implements Serializable {

            private String child_status;
            /**
             * transportation_amount and pay_fee_amount are double and read 0.0 when unset, while
             * oilAmount, pay_amount and pay_amount_act are String and read null, so one row mixes
             * numeric reads with text that needs parsing.
             */
            private double transportation_amount;
            private String oilAmount;
            private double pay_fee_amount;
            private String pay_from_type;
            private String pay_amount_act;
            /**
             * The three receiving-bank fields are plain Strings stored and returned unchanged,
             * with no formatting or check applied here.
             */
            private String rece_bank_name;
            private String rece_bank_num;
            private String rece_bank_owner;
            private String pay_amount;

            public String getRece_bank_num() {
                return rece_bank_num;
            }

            public void setRece_bank_num(String rece_bank_num) {
                this.rece_bank_num = rece_bank_num;
            }

            public String getRece_bank_owner() {
                return rece_bank_owner;
            }

            public void setRece_bank_owner(String rece_bank_owner) {
                this.rece_bank_owner = rece_bank_owner;
            }

            public String getRece_bank_name() {
                return rece_bank_name;
            }

            public void setRece_bank_name(String rece_bank_name) {
                this.rece_bank_name = rece_bank_name;
            }


            public String getPay_amount() {
                return pay_amount;
            }

            public void setPay_amount(String pay_amount) {
                this.pay_amount = pay_amount;
            }

            public String getOilAmount() {
                return oilAmount;
            }

            public void setOilAmount(String oilAmount) {
                this.oilAmount = oilAmount;
            }

            public double getPay_fee_amount() {
                return pay_fee_amount;
            }

            public void setPay_fee_amount(double pay_fee_amount) {
                this.pay_fee_amount = pay_fee_amount;
            }

            public String getPay_amount_act() {
                return pay_amount_act;
            }

            public void setPay_amount_act(String pay_amount_act) {
                this.pay_amount_act = pay_amount_act;
            }

            public String getChild_status() {
                return child_status;
            }

            public void setChild_status(String child_status) {
                this.child_status = child_status;
            }

            public double getTransportation_amount() {
                return transportation_amount;
            }

            public void setTransportation_amount(double transportation_amount) {
                this.transportation_amount = transportation_amount;
            }

            /**
             * pay_from_type and child_status are String codes, so tests on them must use equals;
             * == compares references and can fail for equal text.
             */
            public String getPay_from_type() {
                return pay_from_type;
            }

            public void setPay_from_type(String pay_from_type) {
                this.pay_from_type = pay_from_type;
            }
        }
    }
}
