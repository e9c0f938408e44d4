package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Changes the weight of a dispatch order: type "1" the loading weight, "2" the receiving weight
 * (with the number of received cars).
 */
public class DDDDDetailChangeWeightRequest extends BaseRequestBean {

    private String deliveryId;
    private String type;
    /**
     * The weight is text and is passed on unchanged.
     */
    private String weight;
    /**
     * Only meaningful with type "2", which sends the number of received cars along with the
     * weight.
     */
    private String planCarNum;

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setPlanCarNum(String planCarNum) {
        this.planCarNum = planCarNum;
    }
}
