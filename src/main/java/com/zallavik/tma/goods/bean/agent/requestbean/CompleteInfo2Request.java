/*
 * Pairs a user id with a nested bean holding two remote picture references and a number string, as
 * a request object extending BaseRequestBean. The outer constructor takes both values. The nested
 * bean is filled through its three-argument constructor, and two of its fields also have setters.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CompleteInfo2Request extends BaseRequestBean {
    private String userId;
    private DriverLicenseBean driverLicense;

    public CompleteInfo2Request(String userId, DriverLicenseBean driverLicense) {
        this.userId = userId;
        this.driverLicense = driverLicense;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public DriverLicenseBean getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(DriverLicenseBean driverLicense) {
        this.driverLicense = driverLicense;
    }

    /**
     * Static nested, so it is built on its own and then handed to the outer constructor.
     */
    public static class DriverLicenseBean {
        private String idNavigatePicRemote;         //驾照正本
        private String idQualificationPicRemote;    //副页
        /**
         * Set only by the constructor; no method in this class reads or changes it.
         */
        private String occupNum;                    //从业资格证编码

        /**
         * Assigns arguments in field order, and because all three are Strings, order mistakes
         * compile without error.
         */
        public DriverLicenseBean(String idNavigatePicRemote, String idQualificationPicRemote, String occupNum) {
            this.idNavigatePicRemote = idNavigatePicRemote;
            this.idQualificationPicRemote = idQualificationPicRemote;
            this.occupNum = occupNum;
        }

        public String getIdNavigatePicRemote() {
            return idNavigatePicRemote;
        }

        public void setIdNavigatePicRemote(String idNavigatePicRemote) {
            this.idNavigatePicRemote = idNavigatePicRemote;
        }

        public String getIdQualificationPicRemote() {
            return idQualificationPicRemote;
        }

        public void setIdQualificationPicRemote(String idQualificationPicRemote) {
            this.idQualificationPicRemote = idQualificationPicRemote;
        }
    }
}
