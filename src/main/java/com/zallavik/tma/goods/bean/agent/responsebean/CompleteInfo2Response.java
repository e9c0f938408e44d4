/*
 * Wraps one DataBean under data on top of BaseResposeBean; data is null until setData runs. The
 * DataBean holds a driverId and two picture strings, and each picture has a separate Check string
 * beside it.
 */
package com.zallavik.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class CompleteInfo2Response extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only the default constructor exists, so every field starts null, and each getter returns
     * whatever was last set, null included.
     */
    public static class DataBean {
        /**
         * Each Check field is independent of its picture field: setting idQualificationPicRemote
         * never changes idQualificationPicRemoteCheck, and the same holds for the navigate pair,
         * so a caller that updates one must handle the other itself.
         */
        private String idQualificationPicRemoteCheck;
        private String idQualificationPicRemote;
        private String idNavigatePicRemoteCheck;
        private String driverId;
        private String idNavigatePicRemote;

        public String getIdNavigatePicRemote() {
            return idNavigatePicRemote;
        }

        public void setIdNavigatePicRemote(String idNavigatePicRemote) {
            this.idNavigatePicRemote = idNavigatePicRemote;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getIdNavigatePicRemoteCheck() {
            return idNavigatePicRemoteCheck;
        }

        public void setIdNavigatePicRemoteCheck(String idNavigatePicRemoteCheck) {
            this.idNavigatePicRemoteCheck = idNavigatePicRemoteCheck;
        }

        public String getIdQualificationPicRemote() {
            return idQualificationPicRemote;
        }

        public void setIdQualificationPicRemote(String idQualificationPicRemote) {
            this.idQualificationPicRemote = idQualificationPicRemote;
        }

        public String getIdQualificationPicRemoteCheck() {
            return idQualificationPicRemoteCheck;
        }

        public void setIdQualificationPicRemoteCheck(String idQualificationPicRemoteCheck) {
            this.idQualificationPicRemoteCheck = idQualificationPicRemoteCheck;
        }
    }
}
