/*
 * Holds an id number and, optionally, an address and a card name.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CheckIdUsedRequest extends BaseRequestBean {
    String idNum;
    String address;
    String cardName;

    /**
     * Sets only idNum; address and cardName stay null until their setters are called.
     */
    public CheckIdUsedRequest(String idNum) {
        this.idNum = idNum;
    }

    /**
     * Fills all three fields at once; every field also has a getter and setter for later changes.
     */
    public CheckIdUsedRequest(String idNum, String address, String cardName) {
        this.idNum = idNum;
        this.address = address;
        this.cardName = cardName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getAddress() {
        return address;
    }

    public String getCardName() {
        return cardName;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIdNum() {
        return idNum;
    }
}
