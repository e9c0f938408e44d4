/*
 * Carries one comment submission: free text, a rating level, and the integer ids of the goods
 * owner, the published shipment and the delivery order it refers to, plus an anonymity flag. Every
 * field is a plain getter/setter pair with no checks, and only the default constructor exists, so
 * all values must be set one by one.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AddCommentRequest extends BaseRequestBean{

    private String commentContent;//评论内容
    /**
     * Stored as a plain int with no range check, so any level the caller sets is kept unchanged,
     * and an unset level reads as 0.
     */
    private int commentLevel;//评论等级
    private int ownerId;//货主id
    private int publishId;//货源id（发货单id）
    private int deliveryId;//接单id（派单id）
    private int anonFlag;//是否匿名评论

    public int getAnonFlag() {
        return anonFlag;
    }

    public void setAnonFlag(int anonFlag) {
        this.anonFlag = anonFlag;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public int getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getPublishId() {
        return publishId;
    }

    public void setPublishId(int publishId) {
        this.publishId = publishId;
    }
}
