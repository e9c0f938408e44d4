/*
 * Carries four string values, brokerTollPriceDiff, brokerTollAmount, brokerTollRatio and
 * brokerTollType, for a request extending BaseRequestBean. There is no explicit constructor, so
 * all four start null and are filled through setters.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyFenRunAddRequest extends BaseRequestBean {

    /**
     * The amount, ratio and price-difference values are kept as Strings, so this class does no
     * numeric parsing or range checks.
     */
    private String brokerTollPriceDiff;

    public String getBrokerTollPriceDiff() {
        return brokerTollPriceDiff;
    }

    public void setBrokerTollPriceDiff(String brokerTollPriceDiff) {
        this.brokerTollPriceDiff = brokerTollPriceDiff;
    }

    private String brokerTollAmount;

    public String getBrokerTollAmount() {
        return brokerTollAmount;
    }

    public void setBrokerTollAmount(String brokerTollAmount) {
        this.brokerTollAmount = brokerTollAmount;
    }

    private String brokerTollRatio;

    public String getBrokerTollRatio() {
        return brokerTollRatio;
    }

    public void setBrokerTollRatio(String brokerTollRatio) {
        this.brokerTollRatio = brokerTollRatio;
    }

    private String brokerTollType;

    public String getBrokerTollType() {
        return brokerTollType;
    }

    public void setBrokerTollType(String brokerTollType) {
        this.brokerTollType = brokerTollType;
    }
}
