/*
 * Holds brokerIdS, agmFlag and liveId as Strings. The brokerIdS field is read and written through
 * getCompanyIds and setCompanyIds, not through accessors named after the field.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DFaQiQianYueMoreRequest extends BaseRequestBean{


    /**
     * 经纪公司企业id
     */
   private String brokerIdS;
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

    public String getCompanyIds() {
        return brokerIdS;
    }

    public void setCompanyIds(String brokerIdS) {
        this.brokerIdS = brokerIdS;
    }
}
