/*
 * Holds two int ids, deliveryId and mTranId, which the constructor sets together and which each
 * have their own setter.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

public class RxYunShuZhong {
    private int deliveryId;
    private int mTranId;

    public int getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    /**
     * The getter and setter names keep the lowercase m from the field name.
     */
    public int getmTranId() {
        return mTranId;
    }

    public void setmTranId(int mTranId) {
        this.mTranId = mTranId;
    }

    public RxYunShuZhong(int deliveryId, int mTranId) {
        this.deliveryId = deliveryId;
        this.mTranId = mTranId;
    }
}
