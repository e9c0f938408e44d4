/*
 * Collects the values of a submission for one published resource through setters: fromChannel,
 * weight, qty, amount, qbType, price and dqFlag as strings, and publishId as an int. Only the
 * implicit constructor exists, so every unset string stays null.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class ResourceSubmitRequest extends BaseRequestBean {
    private String fromChannel;
    private String weight;
    private String qty;
    private String amount;
    private String qbType;
    private String price;
    /**
     * publishId starts at 0, which cannot be told apart from an explicit id of zero. It is an int
     * here but a String in ResoureListRequest, so copying between the two needs a conversion.
     */
    private int publishId;
    private String dqFlag;

    public void setFromChannel(String fromChannel){
        this.fromChannel = fromChannel;
    }

    public String getFromChannel(){
        return fromChannel;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getQbType() {
        return qbType;
    }

    public void setQbType(String qbType) {
        this.qbType = qbType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPublishId() {
        return publishId;
    }

    public void setPublishId(int publishId) {
        this.publishId = publishId;
    }

    public String getDqFlag() {
        return dqFlag;
    }

    public void setDqFlag(String dqFlag) {
        this.dqFlag = dqFlag;
    }
}
