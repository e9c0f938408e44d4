package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Asks for the cargo catalog: type "1" the cargo categories, "2" the cargo descriptions.
 */
public class CargoTypeRequest extends BaseRequestBean {

    /**
     * A string, so pass "1" or "2" as text, not as a number.
     */
    private String type;

    public CargoTypeRequest(String type) {
        this.type = type;
    }
}
