/*
 * Carries the shipper's contract in data, whose single protocolContent string is the text to
 * display; it stays null if not sent.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * The shipper's transport contract text (HTML).
 */
public class OwnerAgreementResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String protocolContent;

        public String getProtocolContent() {
            return protocolContent;
        }
    }
}
