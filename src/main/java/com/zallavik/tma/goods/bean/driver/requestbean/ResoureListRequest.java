/*
 * Holds the filter and paging values of a resource list query and can be filled from a Bundle.
 * Most fields are strings with getter and setter pairs. setData copies thirteen of them from
 * Bundle keys equal to the field names, and toString prints fourteen of them for inspection. The
 * class also implements Serializable, which lets a whole instance be put in a Bundle or Intent as
 * a serializable extra.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import android.os.Bundle;

import com.commonlib.basebean.BaseRequestBean;

import java.io.Serializable;

public class ResoureListRequest extends BaseRequestBean implements Serializable {
    private  String    dependNum;
    /**
     * goodTypeDescription is a separate field from goodTypeDesc further down. setData and toString
     * use only goodTypeDesc.
     */
    private String goodTypeDescription;

    private String goodType;

    /**
     * prodDescription is separate from prodDesc. Only prodDesc is filled by setData and printed by
     * toString.
     */
    private String prodDescription;
    private String searchCompanyId;

    private  String pickupDetaSotr;


    private String ownershipId;

    private String companyName;


    private String prodDesc;

    private String emitCargonName;


    /**
     * catalogId and catlogId are two distinct fields. setData and toString touch only catlogId, so
     * a value set through setCatalogId is neither filled from a Bundle nor printed.
     */
    private String catalogId;

    private String goodName;

    private String docuType;

    private String catlogId;

    private String goodOrderId;

    private String docuPriSec;

    /**
     * Because the field is named getOrderPlate, its accessors are getGetOrderPlate and
     * setGetOrderPlate. The Bundle key and the toString label use the bare field name.
     */
    private String getOrderPlate;

    /**
     * Each plate field has a parallel New field (getOrderNewPlte, startNewPlte, endNewPlte).
     * setData and toString handle only the plate fields without New.
     */
    private String getOrderNewPlte;

    private String startPlate;

    private String startNewPlte;

    private String endPlate;

    private String endNewPlte;

    /**
     * A new instance starts with fromRow 0 and toRow 10. Neither setter checks that the values are
     * non-negative or that fromRow stays below toRow.
     */
    private int fromRow;

    private int toRow=10;

    /**
     * publishId is a String here, unlike the int publishId in ResourceSubmitRequest.
     */
    private String publishId;

    private String goodTypeDesc;

    private String prodDescId;
    /**
     * kmNum appears in toString but is not set by setData, so after setData it keeps whatever a
     * setter last gave it, or null.
     */
    private String kmNum;

    private String qbType;

    public String getDependNum() {
        return dependNum;
    }

    public void setDependNum(String dependNum) {
        this.dependNum = dependNum;
    }

    public String getGoodTypeDescription() {
        return goodTypeDescription;
    }

    public void setGoodTypeDescription(String goodTypeDescription) {
        this.goodTypeDescription = goodTypeDescription;
    }

    public String getProdDescription() {
        return prodDescription;
    }

    public void setProdDescription(String prodDescription) {
        this.prodDescription = prodDescription;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public void setSearchCompanyId(String searchCompanyId) {
        this.searchCompanyId = searchCompanyId;
    }

    public String getGoodType() {
        return goodType;
    }

    public String getSearchCompanyId() {
        return searchCompanyId;
    }

    public String getPickupDetaSotr() {
        return pickupDetaSotr;
    }

    public void setPickupDetaSotr(String pickupDetaSotr) {
        this.pickupDetaSotr = pickupDetaSotr;
    }

    public String getGetOrderNewPlte() {
        return getOrderNewPlte;
    }

    public void setGetOrderNewPlte(String getOrderNewPlte) {
        this.getOrderNewPlte = getOrderNewPlte;
    }

    public String getStartNewPlte() {
        return startNewPlte;
    }

    public void setStartNewPlte(String startNewPlte) {
        this.startNewPlte = startNewPlte;
    }

    public String getEndNewPlte() {
        return endNewPlte;
    }

    public void setEndNewPlte(String endNewPlte) {
        this.endNewPlte = endNewPlte;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }


    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getDocuPriSec() {
        return docuPriSec;
    }

    public void setDocuPriSec(String docuPriSec) {
        this.docuPriSec = docuPriSec;
    }

    public int getFromRow() {
        return fromRow;
    }

    public void setFromRow(int fromRow) {
        this.fromRow = fromRow;
    }

    public int getToRow() {
        return toRow;
    }

    public void setToRow(int toRow) {
        this.toRow = toRow;
    }

    public String getGetOrderPlate() {
        return getOrderPlate;
    }

    public void setGetOrderPlate(String getOrderPlate) {
        this.getOrderPlate = getOrderPlate;
    }

    public String getStartPlate() {
        return startPlate;
    }

    public void setStartPlate(String startPlate) {
        this.startPlate = startPlate;
    }

    public String getEndPlate() {
        return endPlate;
    }

    public void setEndPlate(String endPlate) {
        this.endPlate = endPlate;
    }

    public String getGoodTypeDesc() {
        return goodTypeDesc;
    }

    public void setGoodTypeDesc(String goodTypeDesc) {
        this.goodTypeDesc = goodTypeDesc;
    }

    public String getKmNum() {
        return kmNum;
    }

    public void setKmNum(String kmNum) {
        this.kmNum = kmNum;
    }

    public String getQbType() {
        return qbType;
    }

    public void setQbType(String qbType) {
        this.qbType = qbType;
    }

    public String getDocuType() {
        return docuType;
    }

    public void setDocuType(String docuType) {
        this.docuType = docuType;
    }

    public String getCatlogId() {
        return catlogId;
    }

    public void setCatlogId(String catlogId) {
        this.catlogId = catlogId;
    }

    public String getGoodOrderId() {
        return goodOrderId;
    }

    public void setGoodOrderId(String goodOrderId) {
        this.goodOrderId = goodOrderId;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getEmitCargonName() {
        return emitCargonName;
    }

    public void setEmitCargonName(String emitCargonName) {
        this.emitCargonName = emitCargonName;
    }

    public String getProdDescId() {
        return prodDescId;
    }

    public void setProdDescId(String prodDescId) {
        this.prodDescId = prodDescId;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOwnershipId() {
        return ownershipId;
    }

    public void setOwnershipId(String ownershipId) {
        this.ownershipId = ownershipId;
    }

    /**
     * Each value follows its label and an opening quote, with no closing quote or braces, e.g.
     * getOrderPlate='A, startPlate='B. Null fields print as null. fromRow, toRow, catalogId,
     * publishId and the New plate fields are left out.
     */
    @Override
    public String toString() {
        return "getOrderPlate='"+getOrderPlate+
                ", startPlate='"+startPlate+
                ", endPlate='"+endPlate+
                ", goodTypeDesc='"+goodTypeDesc+
                ", kmNum='"+kmNum+
                ", qbType='"+qbType+
                ", docuType='"+docuType+
                ", catlogId='"+catlogId+
                ", goodOrderId='"+goodOrderId+
                ", emitCargonName='"+emitCargonName+
                ", prodDescId='"+prodDescId+
                ", prodDesc='"+prodDesc+
                ", companyName='"+companyName+
                ", ownershipId='"+ownershipId;
    }

    /**
     * Every one of the thirteen listed fields is overwritten. Bundle.getString returns null for a
     * missing key, so a key absent from the bundle clears that field instead of keeping its old
     * value. Paging, publishId, kmNum, catalogId and the New plate fields are not touched. The
     * keys must match the names used when the Bundle was built.
     */
    public void setData(Bundle data){
        setGetOrderPlate(data.getString("getOrderPlate"));
        setStartPlate(data.getString("startPlate"));
        setEndPlate(data.getString("endPlate"));
        setGoodTypeDesc(data.getString("goodTypeDesc"));
        setQbType(data.getString("qbType"));
        setDocuType(data.getString("docuType"));
        setCatlogId(data.getString("catlogId"));
        setGoodOrderId(data.getString("goodOrderId"));
        setEmitCargonName(data.getString("emitCargonName"));
        setProdDescId(data.getString("prodDescId"));
        setProdDesc(data.getString("prodDesc"));
        setOwnershipId(data.getString("ownershipId"));
        setCompanyName(data.getString("companyName"));
    }
}
