package com.commonlib.basebean;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every backend answer: code 0 is success, 1 a failure with msg, 2 a lost session
 * (see RxSubscriber; OilRxSubscriber reads 1 as success). Subclasses that are Parcelable write
 * code and message themselves.
 */
public class BaseResposeBean {
    /**
     * An answer without a code reads as 0, which is the success code.
     */
    protected int code;
    /**
     * The value is filled from the JSON key msg; only the getter keeps that name.
     */
    @SerializedName("msg")
    protected String message;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }
}
