package com.commonlib.basebean;

import java.io.Serializable;

/**
 * The envelope of every backend answer: code 0 is success, 1 a failure with msg, 2 a lost session
 * (see RxSubscriber; OilRxSubscriber reads 1 as success).
 */
public class BaseResposeBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
