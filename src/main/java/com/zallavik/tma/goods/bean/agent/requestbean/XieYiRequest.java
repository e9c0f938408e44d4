/*
 * Bundles page, sizePerPage and agmFlag for a request built on BaseRequestBean; the two ints are
 * set only by the constructor and have no accessors, while agmFlag can be read and replaced.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class XieYiRequest extends BaseRequestBean{
    private int page;
    private int sizePerPage;
    private String agmFlag;

    public XieYiRequest(int page,int sizePerPage,String agmFlag) {
        this.page=page;
        this.sizePerPage=sizePerPage;
        this.agmFlag=agmFlag;
    }

    public String getAgmFlag() {
        return agmFlag;
    }

    public void setAgmFlag(String agmFlag) {
        this.agmFlag = agmFlag;
    }
}
