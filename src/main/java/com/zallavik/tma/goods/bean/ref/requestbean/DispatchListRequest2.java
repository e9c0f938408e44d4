/*
 * Describes one page of a filtered list query: a page number and page size, plus optional filters
 * on delivery, catalog, client, plates, owner, product, publish number, status and vehicle. Both
 * constructors require page and size; the three-argument one also sets status, and every other
 * filter is applied afterwards through setters.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DispatchListRequest2 extends BaseRequestBean {

    private String deliveryId;
    /**
     * page and sizePerPage are stored as given with no range check, so zero or negative values
     * pass through unchanged; e.g. new DispatchListRequest2(0, 20) keeps page at 0.
     */
    private int page;
    private int sizePerPage;
    /**
     * billPlate, clienter, endPlate, prodDesc and startPlate start as empty strings, while the
     * other String filters start null. An untouched bean therefore holds "" for those five and
     * null for the rest, which matters wherever empty and null are treated differently.
     */
    private String billPlate = "";
    private String catalogId;
    private String clienter = "";
    private String deliveryNum;
    private String endPlate = "";
    private String fCatalogId;
    private String ownerId;
    private String prodDesc = "";
    private String publishNum;
    private String startPlate = "";
    private String status;
    private String vehicleNum;

    /**
     * Leaves status null, unlike the three-argument constructor.
     */
    public DispatchListRequest2(int page, int sizePerPage) {
        this.page = page;
        this.sizePerPage = sizePerPage;
    }

    public DispatchListRequest2(int page, int sizePerPage, String status) {
        this.page = page;
        this.sizePerPage = sizePerPage;
        this.status = status;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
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

    public String getBillPlate() {
        return billPlate;
    }

    public void setBillPlate(String billPlate) {
        this.billPlate = billPlate;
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

    public String getDeliveryNum() {
        return deliveryNum;
    }

    public void setDeliveryNum(String deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public String getEndPlate() {
        return endPlate;
    }

    public void setEndPlate(String endPlate) {
        this.endPlate = endPlate;
    }

    /**
     * The accessors are spelled getfCatalogId and setfCatalogId to match the field fCatalogId,
     * which is separate from catalogId; both can be set at once.
     */
    public String getfCatalogId() {
        return fCatalogId;
    }

    public void setfCatalogId(String fCatalogId) {
        this.fCatalogId = fCatalogId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getPublishNum() {
        return publishNum;
    }

    public void setPublishNum(String publishNum) {
        this.publishNum = publishNum;
    }

    public String getStartPlate() {
        return startPlate;
    }

    public void setStartPlate(String startPlate) {
        this.startPlate = startPlate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }
}
