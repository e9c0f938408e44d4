/*
 * Wraps one photo data string, given to the only constructor and replaceable later through the
 * setter; there is no no-argument constructor, so a value is supplied at creation.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CertificationDriverRequest extends BaseRequestBean {

    private String dataPhoto;

    public CertificationDriverRequest(String dataPhoto) {
        this.dataPhoto = dataPhoto;
    }

    public String getDataPhoto() {
        return dataPhoto;
    }

    public void setDataPhoto(String dataPhoto) {
        this.dataPhoto = dataPhoto;
    }
}
