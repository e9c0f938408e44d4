/*
 * Holds a deliveryId and four broker toll values as strings for a request built on
 * BaseRequestBean. Only the default constructor exists, so each field stays null until its setter
 * runs.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class UpdateFenRunRequest extends BaseRequestBean{
    private String deliveryId;
    /**
     * Type, amount and ratio use the brokerPeople prefix, while the price-difference field keeps
     * the brokerToll prefix. All four are strings, so the caller fixes their number format, and
     * nothing here checks that the type matches which value is set.
     */
    private String brokerPeopleTollType;
    private String brokerPeopleTollAmount;
    private String brokerPeopleTollRatio;
    private String brokerTollPriceDiff;

    public String getBrokerTollPriceDiff() {
        return brokerTollPriceDiff;
    }

    public void setBrokerTollPriceDiff(String brokerTollPriceDiff) {
        this.brokerTollPriceDiff = brokerTollPriceDiff;
    }


    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getBrokerPeopleTollType() {
        return brokerPeopleTollType;
    }

    public void setBrokerPeopleTollType(String brokerPeopleTollType) {
        this.brokerPeopleTollType = brokerPeopleTollType;
    }

    public String getBrokerPeopleTollAmount() {
        return brokerPeopleTollAmount;
    }

    public void setBrokerPeopleTollAmount(String brokerPeopleTollAmount) {
        this.brokerPeopleTollAmount = brokerPeopleTollAmount;
    }

    public String getBrokerPeopleTollRatio() {
        return brokerPeopleTollRatio;
    }

    public void setBrokerPeopleTollRatio(String brokerPeopleTollRatio) {
        this.brokerPeopleTollRatio = brokerPeopleTollRatio;
    }
}
