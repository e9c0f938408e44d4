/*
 * Returns the driver's individual business registration in one DataBean: a numeric registration
 * status plus the submitted name, ID number, tax number and picture fields. Every field is exposed
 * only by a getter.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * The driver's individual business registration: regStatus 10, 20, 25 or 30, and the
 * submitted data.
 */
public class IndividualIndustrialRResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive int, so a missing status reads as 0, which matches none of 10, 20, 25 and
         * 30.
         */
        private int regStatus;
        private String userName;
        private String idNum;
        private String taxNum;
        private String idFontPic;
        private String idBackPic;
        private String signaturePic;

        public int getRegStatus() {
            return regStatus;
        }

        public String getUserName() {
            return userName;
        }

        public String getIdNum() {
            return idNum;
        }

        public String getTaxNum() {
            return taxNum;
        }

        public String getIdFontPic() {
            return idFontPic;
        }

        public String getIdBackPic() {
            return idBackPic;
        }

        public String getSignaturePic() {
            return signaturePic;
        }
    }
}
