/*
 * Holds the filter and paging values for a message list query. The constructor fills all four, and
 * the setters can change any of them afterward.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyMessageRequest extends BaseRequestBean {
    String colType;//消息类型 （不传就是全部消息）
    /**
     * Plain ints with no bounds check, so a page or page size of zero or below is stored as given.
     */
    int sizePerPage;
    int page;
    String status;//1已读

    /**
     * A null colType or status is stored as is; nothing here substitutes a default.
     */
    public MyMessageRequest(String colType, int sizePerPage, int page,String status) {
        this.colType = colType;
        this.sizePerPage = sizePerPage;
        this.page = page;
        this.status = status;
    }


    /**
     * 1已读
     * @return
     */
    public String getStatus() {
        return status;
    }

    /**
     * 1已读
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setColType(String colType) {
        this.colType = colType;
    }


    public String getColType() {
        return colType;
    }


    public int getSizePerPage() {
        return sizePerPage;
    }

    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
