/*
 * Carries colType, gtMesId and readFlag as strings, set once by the constructor; with no setters
 * or getters, the class offers no way to change them.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class UpdateNoticeRequest extends BaseRequestBean {
    private String colType;
    private String gtMesId;
    private String readFlag;

    public UpdateNoticeRequest(String colType, String gtMesId, String readFlag) {
        this.colType = colType;
        this.gtMesId = gtMesId;
        this.readFlag = readFlag;
    }
}
