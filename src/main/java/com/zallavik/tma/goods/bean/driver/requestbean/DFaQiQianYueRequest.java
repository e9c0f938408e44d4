/*
 * Same shape as DFaQiQianYueMoreRequest, but with a single brokerId. That field is reached only
 * through getCompanyId and setCompanyId, so there is no getBrokerId.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DFaQiQianYueRequest extends BaseRequestBean{


    /**
     * 经纪公司企业id
     */
   private String brokerId;
   private  String agmFlag;
    /**
     * 直播ID
     */
   private String liveId;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getAgmFlag() {
        return agmFlag;
    }

    public void setAgmFlag(String agmFlag) {
        this.agmFlag = agmFlag;
    }

    public String getCompanyId() {
        return brokerId;
    }

    public void setCompanyId(String brokerId) {
        this.brokerId = brokerId;
    }
}
