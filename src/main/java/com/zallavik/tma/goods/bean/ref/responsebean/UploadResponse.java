package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Answer of a file upload (oss/uploadFile): data is the stored picture's name, a path relative to
 * the picture host (ossDomain), e.g. "receipt/1700000000000.jpg"; it is what requests send back
 * and what the screens show as picture host + name.
 */
public class UploadResponse extends BaseResposeBean {
    /**
     * Keep this name, not a full link; prepend the picture host only when showing it.
     */
    private String data;

    public String getData() {
        return data;
    }
}
