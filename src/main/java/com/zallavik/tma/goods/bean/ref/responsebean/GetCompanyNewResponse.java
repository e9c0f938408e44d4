/*
 * Carries one logistics company record in a single DataBean: company name, contact person and
 * phone, tax number, two picture fields and the audit state, all plain strings. Every field has
 * only a getter, so screens read the values exactly as they arrive, and any field left unset stays
 * null.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * The logistics company's details and audit state.
 */
public class GetCompanyNewResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String logisName;
        private String contactPerson;
        private String taxNum;
        private String contactPhone;
        private String businessLicensePic;
        private String roadTransPic;
        /**
         * Kept as a raw string; no value is checked here.
         */
        private String auditStatus;

        public String getLogisName() {
            return logisName;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getTaxNum() {
            return taxNum;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getBusinessLicensePic() {
            return businessLicensePic;
        }

        public String getRoadTransPic() {
            return roadTransPic;
        }

        public String getAuditStatus() {
            return auditStatus;
        }
    }
}
