package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

import java.util.List;

/**
 * Face check photo (Base64) sent for a business step; businessType "2" changes a dispatch
 * order's bank card, "3" signs an agreement, "4" sets the default card. processIdList holds the
 * process the check belongs to.
 */
public class CertificationDriverBusinessRequest extends BaseRequestBean {

    /**
     * The photo as Base64 text, not a file path.
     */
    private String dataPhoto;
    private String businessType;
    private List<Integer> processIdList;

    /**
     * The list is kept by reference, so changing it afterwards changes what is sent.
     */
    public CertificationDriverBusinessRequest(String dataPhoto, String businessType, List<Integer> processIdList) {
        this.dataPhoto = dataPhoto;
        this.businessType = businessType;
        this.processIdList = processIdList;
    }
}
