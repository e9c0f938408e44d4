/*
 * Gathers paging values and optional string filters for a list request built on BaseRequestBean. A
 * caller picks one of three constructors to fix page and sizePerPage, and optionally valStatus,
 * then uses setters for any other filter. Nothing is checked or normalised here. Every String
 * field stays null until it is set, and both ints stay 0 under the no-argument constructor.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class TransportListRequest extends BaseRequestBean {
    /**
     * page and sizePerPage are plain ints with no range check, so zero or negative values are
     * stored unchanged.
     */
    private int page;
    private int sizePerPage;
    private String dependNum;
    private String ownershipId;
    private String prodDesc;
    private String startPlate;
    private String toBeDispatch;
    private String valStatus;
    private String publishNum;

    private String transNum;
    private String billPlate;
    private String endPlate;
    private String catalogId;
    private String clienter;
    /**
     * For example, new TransportListRequest(1, 20) gives page 1, sizePerPage 20 and leaves all
     * twelve String fields null.
     */
    public TransportListRequest(int page, int sizePerPage) {
        this.page = page;
        this.sizePerPage = sizePerPage;
    }

    /**
     * Works like the two-argument form but also fixes valStatus; passing null for valStatus gives
     * the same state as the two-argument constructor.
     */
    public TransportListRequest(int page, int sizePerPage, String valStatus) {
        this.page = page;
        this.sizePerPage = sizePerPage;
        this.valStatus = valStatus;
    }

    /**
     * Leaves page and sizePerPage at 0 unless setPage and setSizePerPage are called later.
     */
    public TransportListRequest() {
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
     * getEndplate and setEndplate read and write the same endPlate field as getEndPlate and
     * setEndPlate further down, so a value set through either pair is returned by both getters.
     */
    public String getEndplate() {
        return endPlate;
    }

    public void setEndplate(String endplate) {
        this.endPlate = endplate;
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
     * This is the second accessor pair over endPlate; it shares that field with getEndplate and
     * setEndplate.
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
