/*
 * A plain getter/setter bean for a delivery update. It holds a delivery id, a loading-bill id, two
 * picture URLs, and the truck-loading and take-delivery weights, all as strings. Nothing is
 * computed or checked; each setter stores its argument exactly as given.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class UpdateBaoFengDataRequest extends BaseRequestBean {

    /**
     * deliveryId : string
     * bdPicUrl : string
     * picUrl : string
     * takeDeliveryWeight : string
     * truckLoadingWeight : string
     */

    private String deliveryId;
    private String bdPicUrl;
    private String picUrl;
    /**
     * The weights are kept as text, so this bean enforces no unit or number format. A caller that
     * needs arithmetic must parse them itself.
     */
    private String takeDeliveryWeight;
    private String truckLoadingWeight;
    /**
     * loadingBillId is missing from the sample field list above, but it is read and written like
     * the other fields.
     */
    private String loadingBillId;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getBdPicUrl() {
        return bdPicUrl;
    }

    public void setBdPicUrl(String bdPicUrl) {
        this.bdPicUrl = bdPicUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTakeDeliveryWeight() {
        return takeDeliveryWeight;
    }

    public void setTakeDeliveryWeight(String takeDeliveryWeight) {
        this.takeDeliveryWeight = takeDeliveryWeight;
    }

    public String getTruckLoadingWeight() {
        return truckLoadingWeight;
    }

    public void setTruckLoadingWeight(String truckLoadingWeight) {
        this.truckLoadingWeight = truckLoadingWeight;
    }

    public String getLoadingBillId() {
        return loadingBillId;
    }

    public void setLoadingBillId(String loadingBillId) {
        this.loadingBillId = loadingBillId;
    }
}
