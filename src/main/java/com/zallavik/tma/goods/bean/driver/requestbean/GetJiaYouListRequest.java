/*
 * Query for a list of stations around a point, made of coordinates, a product type filter, a sort
 * mode and paging fields. The constructor fixes the page at "0" and the size at "100". Neither has
 * a setter, so every instance asks for that same single page.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GetJiaYouListRequest extends BaseRequestBean {
    String longitudeLatitude;//经纬度（数据格式121.481287,31.231585）
    String productTypeId;    //商品ID（当productTypeId为空字符串时：返回所有的加油站汽柴油当productTypeId＞1,查询加油站关联商品价格<=ID价格）
    String sortType;          //sortType=0：距离，sortType=1：价格,sortType=2最低优惠

    String page;
    String sizePerPage;

    public GetJiaYouListRequest(String longitudeLatitude, String productTypeId, String sortType) {
        this.longitudeLatitude = longitudeLatitude;
        this.productTypeId = productTypeId;
        this.sortType = sortType;
        // page and sizePerPage are Strings holding numbers as text, here "0" and "100".
        this.page = "0";
        this.sizePerPage = "100";
    }

    public void setLongitudeLatitude(String longitudeLatitude) {
        this.longitudeLatitude = longitudeLatitude;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getLongitudeLatitude() {
        return longitudeLatitude;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getSortType() {
        return sortType;
    }
}
