/*
 * Pairs a message code with the new phone number; both start null and are filled through setters,
 * since only the default constructor exists.
 */
package com.zallavik.tma.goods.bean.driver.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class ChangePhoneRequest extends BaseRequestBean {
    private String messCode;
    private String newPhone;

    public String getMessCode() {
        return messCode;
    }

    public void setMessCode(String messCode) {
        this.messCode = messCode;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }
}
