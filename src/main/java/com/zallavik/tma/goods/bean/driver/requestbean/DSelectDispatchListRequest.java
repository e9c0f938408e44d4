/*
 * Query for a range of dispatch records from fromRow to toRow, narrowed by a status code and
 * optional filters such as the publish and delivery ids, start and end places, catalog and
 * ownership. Each field is declared after its accessors rather than before them. The row bounds
 * are set only by the constructors and have no accessors, so each new range needs a new instance.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DSelectDispatchListRequest extends BaseRequestBean{

    /**
     * The codes are the Strings "1" to "6", not ints, so callers must pass text.
     */
    private String status;//派单状态：1=司机待接单；2=司机已接单；3=司机运输中；4=已完成；5=货主异常；6=已取消对应查询数字

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    private String statusDesc;  //状态描述
    public String getEmitCargonName() {
        return emitCargonName;
    }

    public void setEmitCargonName(String emitCargonName) {
        this.emitCargonName = emitCargonName;
    }

    private String emitCargonName;//发货人姓名
    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    private String publishId;
    public String getGetOrderPlate() {
        return getOrderPlate;
    }

    public void setGetOrderPlate(String getOrderPlate) {
        this.getOrderPlate = getOrderPlate;
    }

    private String getOrderPlate ;//下达方
    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    private String deliveryId;
    public String getStartPlate() {
        return startPlate;
    }

    public void setStartPlate(String startPlate) {
        this.startPlate = startPlate;
    }

    private String startPlate;//起点
    public String getEndplate() {
        return endplate;
    }

    public void setEndplate(String endplate) {
        this.endplate = endplate;
    }

    private String endplate;//终点
    public String getCatlogId() {
        return catlogId;
    }

    public void setCatlogId(String catlogId) {
        this.catlogId = catlogId;
    }

    private String catlogId;//品名
    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    private String prodDesc;//规格
    public String getOwnershipId() {
        return ownershipId;
    }

    public void setOwnershipId(String ownershipId) {
        this.ownershipId = ownershipId;
    }

    private String ownershipId;


    /**
     * Leaves status, statusDesc and every filter null; set them afterwards through the setters.
     */
    public DSelectDispatchListRequest(int fromRow, int toRow) {
        this.fromRow = fromRow;
        this.toRow = toRow;
    }

    /**
     * Same as the two-argument form, but also fills statusDesc; status itself stays null until
     * setStatus is called.
     */
    public DSelectDispatchListRequest(int fromRow, int toRow,String statusDesc) {
        this.fromRow = fromRow;
        this.toRow = toRow;
        this.statusDesc=statusDesc;
    }


    /**
     * For example, new DSelectDispatchListRequest(0, 20) stores 0 and 20 unchanged; no check keeps
     * fromRow below toRow.
     */
    private int fromRow;

    private int  toRow;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
