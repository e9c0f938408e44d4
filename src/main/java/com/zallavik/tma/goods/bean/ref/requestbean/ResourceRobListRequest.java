/*
 * Holds a set of optional filter strings plus page and sizePerPage for a list query. Every field
 * starts unset: the strings are null and the two ints are 0. A caller that never sets paging
 * therefore leaves page 0 with page size 0. The getters and setters are plain and do no checking.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class ResourceRobListRequest extends BaseRequestBean {
    /**
     * All the filter fields are Strings, even those that look like ids, so values are kept as text
     * exactly as supplied.
     */
    private String publishNum;
    private String catalogId;
    private String ownershipId;
    private String clienter;
    private String dependNum;
    private String parentCatalogId;
    private String startPlate;
    private String endPlate;
    private String prodDesc;
    private String billPlate;
    /**
     * pickupDetaSotr is the only field here with a setter but no getter. Code that reads values
     * through getters never sees it.
     */
    private String pickupDetaSotr;
    /**
     * A String here, whereas ResourceRobListDetailRequest stores its publishId as an int.
     */
    private String publishId;

    /**
     * Both paging ints default to 0 and accept any value, negatives included, since their setters
     * do no checking.
     */
    private int page;
    private int sizePerPage;

    public String getDependNum() {
        return dependNum;
    }

    public void setDependNum(String dependNum) {
        this.dependNum = dependNum;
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

    public String getEndPlate() {
        return endPlate;
    }

    public void setEndPlate(String endPlate) {
        this.endPlate = endPlate;
    }

    public String getOwnershipId() {
        return ownershipId;
    }

    public void setOwnershipId(String ownershipId) {
        this.ownershipId = ownershipId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getParentCatalogId() {
        return parentCatalogId;
    }

    public void setParentCatalogId(String parentCatalogId) {
        this.parentCatalogId = parentCatalogId;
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

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public int getSizePerPage() {
        return sizePerPage;
    }

    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }

    public String getStartPlate() {
        return startPlate;
    }

    public void setStartPlate(String startPlate) {
        this.startPlate = startPlate;
    }

    public void setPickupDetaSotr(String pickupDetaSotr) {
        this.pickupDetaSotr = pickupDetaSotr;
    }
}
