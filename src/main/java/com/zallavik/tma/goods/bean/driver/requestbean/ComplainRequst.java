/*
 * Mutable bean for one complaint: the text, the complainant's name and phone, a picture, an int
 * type, the id of the party complained about and the delivery it concerns. Every field is a plain
 * getter/setter pair with no checks, and only the default constructor exists.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * 投诉
 */
public class ComplainRequst extends BaseRequestBean{
    private String complainContent;//投诉内容
    private String complainName;//投诉人姓名
    private String complainPic;//图片
    /**
     * An int, so an unset type reads as 0, while the other fields start null.
     */
    private int complainType;//投诉类型
    private String complaintId;//被诉人id
    /**
     * Kept as a String here, while AddCommentRequest stores its delivery id as an int.
     */
    private String deliveryId;//接单id
    private String mobile;//电话

    public String getComplainContent() {
        return complainContent;
    }

    public void setComplainContent(String complainContent) {
        this.complainContent = complainContent;
    }

    public String getComplainName() {
        return complainName;
    }

    public void setComplainName(String complainName) {
        this.complainName = complainName;
    }

    public String getComplainPic() {
        return complainPic;
    }

    public void setComplainPic(String complainPic) {
        this.complainPic = complainPic;
    }

    public int getComplainType() {
        return complainType;
    }

    public void setComplainType(int complainType) {
        this.complainType = complainType;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
