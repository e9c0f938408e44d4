/*
 * Mutable bean carrying a consignation path, a numeric type and a row id, each filled through its
 * setter after the implicit no-argument constructor.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class BankEntrustinforSaveRequest extends BaseRequestBean {

    private String consignationPath;
    /**
     * Defaults to 0 when never set, because it is a primitive int, while the two String fields
     * default to null.
     */
    private int infoType;
    private String tblId;

    public String getConsignationPath() {
        return consignationPath;
    }

    public void setConsignationPath(String consignationPath) {
        this.consignationPath = consignationPath;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }
}
