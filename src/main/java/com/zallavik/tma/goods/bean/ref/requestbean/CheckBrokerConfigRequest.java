/*
 * Groups four broker toll settings with a transaction id, all as Strings set through plain setters
 * after default construction.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CheckBrokerConfigRequest extends BaseRequestBean {
    /**
     * The type, amount, ratio and price-difference fields are independent here; nothing ties the
     * chosen type to which of the other three is filled, so any that are not set stay null.
     */
    private String brokerTollType;
    /**
     * Amounts and ratios are held as text, so this class performs no numeric validation or
     * rounding.
     */
    private String brokerTollAmount;
    private String brokerTollRatio;
    private String brokerTollPriceDiff;
    private String transId;

    public String getBrokerTollType() {
        return brokerTollType;
    }

    public void setBrokerTollType(String brokerTollType) {
        this.brokerTollType = brokerTollType;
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

    public String getBrokerTollPriceDiff() {
        return brokerTollPriceDiff;
    }

    public void setBrokerTollPriceDiff(String brokerTollPriceDiff) {
        this.brokerTollPriceDiff = brokerTollPriceDiff;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
