package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Paged vehicle or cargo list for choosing a carrier.
 */
public class TransportTruckChooseCWRequest extends BaseRequestBean {

    //1:承运车辆 2：承运货源
    private String fromType;

    //0：自主车辆 1：平台车辆
    private String publishType;
    /**
     * An int defaults to 0, so "not passed" still arrives as page 0.
     */
    private int page;
    private String vehicleNum;
    private String extPlatCode;
    /**
     * Page size starts at 10 when the setter is never called.
     */
    private int sizePerPage = 10;

    public int getSizePerPage() {
        return sizePerPage;
    }

    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }
    /**
     * 1:承运车辆 2：承运货源
     * @return
     */
    public String getFromType() {
        return fromType;
    }

    /**
     * 1:承运车辆 2：承运货源
     * @param fromType
     */
    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    /**
     * 0：自主车辆 1：平台车辆
     * @return
     */
    public String getPublishType() {
        return publishType;
    }

    /**
     *
     * 0：自主车辆 1：平台车辆
     * @param publishType
     */
    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    /**
     * fromType=1时 不传就显示全部 可选
     * @return
     */
    public int getPage() {
        return page;
    }

    /**
     * fromType=1时 不传就显示全部 可选
     * @param page
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * fromType2时 可选
     * @return
     */
    public String getVehicleNum() {
        return vehicleNum;
    }

    /**
     * fromType2时 可选
     * @param vehicleNum
     */
    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    /**
     * publishType=1平台车辆获取车牌列表时，仅调度运力池传此字段
     * @return
     */
    public String getExtPlatCode() {
        return extPlatCode;
    }

    /**
     * publishType=1平台车辆获取车牌列表时，仅调度运力池传此字段
     * @param extPlatCode
     */
    public void setExtPlatCode(String extPlatCode) {
        this.extPlatCode = extPlatCode;
    }
}
