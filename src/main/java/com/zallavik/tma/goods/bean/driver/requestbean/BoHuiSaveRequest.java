/*
 * Mutable bean for one save call tied to a delivery id, holding two picture URLs and two weights:
 * the weight received and the weight loaded. Each field is declared next to its accessors as a
 * plain getter/setter pair.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class BoHuiSaveRequest extends BaseRequestBean{
    private String deliveryId;

    public String getDeliveryId() {
        return deliveryId;
    }
    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }


    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    private  String bdPicUrl;

    public String getBdPicUrl() {
        return bdPicUrl;
    }

    public void setBdPicUrl(String bdPicUrl) {
        this.bdPicUrl = bdPicUrl;
    }

    /*
    接货重量
     */
    private String takeDeliveryWeight;

    public String getTakeDeliveryWeight() {
        return takeDeliveryWeight;
    }

    public void setTakeDeliveryWeight(String takeDeliveryWeight) {
        this.takeDeliveryWeight = takeDeliveryWeight;
    }

    /*
    装车重量
     */
    private String truckLoadingWeight;

    public String getTruckLoadingWeight() {
        return truckLoadingWeight;
    }

    public void setTruckLoadingWeight(String truckLoadingWeight) {
        this.truckLoadingWeight = truckLoadingWeight;
    }

}
