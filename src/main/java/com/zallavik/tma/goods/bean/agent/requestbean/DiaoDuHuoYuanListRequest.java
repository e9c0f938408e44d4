/*
 * Holds paging values and a set of optional string filters for a list request extending
 * BaseRequestBean. The constructor sets only page and sizePerPage. Every filter starts null and
 * has its own setter, so a caller sets just the filters it needs. Paging values are taken as
 * given, with no check against zero or negative numbers.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DiaoDuHuoYuanListRequest extends BaseRequestBean {
    private String carrierId;
    /**
     * Page index exactly as the caller passes it; this class does not decide whether counting
     * starts at 0 or 1.
     */
    private int page;
    private int sizePerPage;
    /**
     * Kept as a String rather than a boolean, and it stays null unless its setter is called.
     */
    private String toBeDispatch;
    private String dependNum;
    private String startPlate;
    private String endPlate;
    private String prodDesc;
    private String ownershipId;//竞价/一口价
    private String valStatus;
    private String publishNum;
    private String transNum;
    private String billPlate;
    private String catalogId;
    private String clienter;

    /**
     * Requires both paging values up front, and there is no no-argument constructor, so every
     * instance has them set.
     */
    public DiaoDuHuoYuanListRequest(int page, int sizePerPage) {
        this.page = page;
        this.sizePerPage = sizePerPage;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSizePerPage() {
        return sizePerPage;
    }

    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }

    public String getToBeDispatch() {
        return toBeDispatch;
    }

    public void setToBeDispatch(String toBeDispatch) {
        this.toBeDispatch = toBeDispatch;
    }

    public String getDependNum() {
        return dependNum;
    }

    public void setDependNum(String dependNum) {
        this.dependNum = dependNum;
    }

    public String getStartPlate() {
        return startPlate;
    }

    public void setStartPlate(String startPlate) {
        this.startPlate = startPlate;
    }

    /**
     * getEndplate/setEndplate and getEndPlate/setEndPlate read and write the same endPlate field,
     * so either pair can be used and the two always agree.
     */
    public String getEndplate() {
        return endPlate;
    }

    public void setEndplate(String endPlate) {
        this.endPlate = endPlate;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getOwnershipId() {
        return ownershipId;
    }

    public void setOwnershipId(String ownershipId) {
        this.ownershipId = ownershipId;
    }

    public String getValStatus() {
        return valStatus;
    }

    public void setValStatus(String valStatus) {
        this.valStatus = valStatus;
    }

    public String getPublishNum() {
        return publishNum;
    }

    public void setPublishNum(String publishNum) {
        this.publishNum = publishNum;
    }

    public String getTransNum() {
        return transNum;
    }

    public void setTransNum(String transNum) {
        this.transNum = transNum;
    }

    public String getBillPlate() {
        return billPlate;
    }

    public void setBillPlate(String billPlate) {
        this.billPlate = billPlate;
    }

    /**
     * Returns the same value as getEndplate, and a value set through either setter is seen by both
     * getters.
     */
    public String getEndPlate() {
        return endPlate;
    }

    public void setEndPlate(String endPlate) {
        this.endPlate = endPlate;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getClienter() {
        return clienter;
    }

    public void setClienter(String clienter) {
        this.clienter = clienter;
    }
}
