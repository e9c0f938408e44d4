/*
 * Holds a login response, meaning the inherited status code and message plus a nested payload of
 * session, GPS polling, version and account fields, and lets the whole tree be flattened into an
 * Android Parcel and rebuilt from one. LoginRespBean writes its payload first, then the code, then
 * the message. DataBean writes its scalar fields and then its account list, and each
 * AccountListBean writes its own five fields. Each protected Parcel constructor reads back in the
 * exact order its writeToParcel wrote, and each static CREATOR calls that constructor. Any field
 * added to a writer must therefore be added at the same position in the matching reader.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.basebean.BaseResposeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading and writing the parcel touch the inherited code and message fields directly, so those
 * base fields must stay visible to this subclass.
 */
public class LoginRespBean extends BaseResposeBean implements Parcelable {

    /**
     * Stays null until setData runs; when parceled it goes in as a nested Parcelable that records
     * its own type.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened into the parcel; none of the fields here
        // hold one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel reads are positional and carry no field names, so this order (payload, int code,
        // string message) is a contract with the Parcel constructor; swapping two writes would
        // feed the int slot to a string read and shift every later value.
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    /**
     * Needed next to the Parcel constructor because declaring that one removes Java's implicit
     * no-argument constructor.
     */
    public LoginRespBean() {
    }

    protected LoginRespBean(Parcel in) {
        // The DataBean class loader lets readParcelable resolve the type name that writeParcelable
        // recorded.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.code = in.readInt();
        this.message = in.readString();
    }

    /**
     * Android looks this public static field up by its exact name when unparceling; newArray lets
     * the framework allocate typed arrays for array reads.
     */
    public static final Parcelable.Creator<LoginRespBean> CREATOR = new Parcelable.Creator<LoginRespBean>() {
        @Override
        public LoginRespBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which is why that constructor must mirror
            // the write order.
            return new LoginRespBean(source);
        }

        @Override
        public LoginRespBean[] newArray(int size) {
            return new LoginRespBean[size];
        }
    };

    /**
     * Login payload. Field initialisers apply only to objects built with the no-argument
     * constructor, because the Parcel constructor assigns a fresh value to every field it reads.
     */
    public static class DataBean  implements Parcelable {

        private String driverCatalog;
        private String driverRoute;// 线路
        /**
         * Kept as text rather than a boolean, so callers compare string values; it is parceled
         * unchanged.
         */
        private String gpsFlag;// 是否开启GPS
        /**
         * Starts at 180 so an instance whose setter never runs still has a non-zero interval;
         * pollingSecGPS below has the same default and is set on its own.
         */
        private int pollingSec = 180;// GPS轮询时间
        private int pollingSecGPS = 180;
        private String globalUserPart;
        private String globalPlatformId;
        private String verifyCode;
        private String versionUrl;
        /**
         * The only integer among the version fields, so it is 0 until set rather than null.
         */
        private int app_ver_code;
        private String versionTsUpdate;
        private String globalUserIp;
        private String globalUserType;
        private String globalRoleType;
        private String versionUpdate;
        private String globalLoginType;
        private String loginInfo;
        private String imeiCode;
        private String globalFromType;
        private String mobile;
        private String userId;
        /**
         * Stored and returned as the same reference with no copy. After unparceling it is always a
         * freshly allocated ArrayList, but on a no-argument instance it stays null until set.
         */
        private List<AccountListBean> accountList;
        private String company_id;
        private String isSigned;     //是否电子签章
        private String if_admin;


        private String isAgreeChange;

        public DataBean() {
        }

        public String getIsAgreeChange() {
            return isAgreeChange;
        }

        public void setIsAgreeChange(String isAgreeChange) {
            this.isAgreeChange = isAgreeChange;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getIsSigned() {
            return isSigned;
        }

        public void setIsSigned(String isSigned) {
            this.isSigned = isSigned;
        }

        public String getIf_admin() {
            return if_admin;
        }

        public void setIf_admin(String if_admin) {
            this.if_admin = if_admin;
        }


        public String getDriverCatalog() {
            return driverCatalog;
        }

        public void setDriverCatalog(String driverCatalog) {
            this.driverCatalog = driverCatalog;
        }

        public void setDriverRoute(String driverRoute) {
            this.driverRoute = driverRoute;
        }

        public void setGpsFlag(String gpsFlag) {
            this.gpsFlag = gpsFlag;
        }

        public void setPollingSec(int pollingSec) {
            this.pollingSec = pollingSec;
        }

        public void setPollingSecGPS(int pollingSecGPS) {
            this.pollingSecGPS = pollingSecGPS;
        }

        public String getDriverRoute() {
            return driverRoute;
        }

        public String getGpsFlag() {
            return gpsFlag;
        }

        public int getPollingSec() {
            return pollingSec;
        }

        public int getPollingSecGPS() {
            return pollingSecGPS;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
        public String getUserId() {
            return userId;
        }

        public String getGlobalUserPart() {
            return globalUserPart;
        }

        public void setGlobalUserPart(String globalUserPart) {
            this.globalUserPart = globalUserPart;
        }

        public String getGlobalPlatformId() {
            return globalPlatformId;
        }

        public void setGlobalPlatformId(String globalPlatformId) {
            this.globalPlatformId = globalPlatformId;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }

        public String getVersionUrl() {
            return versionUrl;
        }

        public void setVersionUrl(String versionUrl) {
            this.versionUrl = versionUrl;
        }

        public int getApp_ver_code() {
            return app_ver_code;
        }

        public void setApp_ver_code(int app_ver_code) {
            this.app_ver_code = app_ver_code;
        }

        public String getVersionTsUpdate() {
            return versionTsUpdate;
        }

        public void setVersionTsUpdate(String versionTsUpdate) {
            this.versionTsUpdate = versionTsUpdate;
        }

        public String getGlobalUserIp() {
            return globalUserIp;
        }

        public void setGlobalUserIp(String globalUserIp) {
            this.globalUserIp = globalUserIp;
        }

        public String getGlobalUserType() {
            return globalUserType;
        }

        public void setGlobalUserType(String globalUserType) {
            this.globalUserType = globalUserType;
        }

        public String getGlobalRoleType() {
            return globalRoleType;
        }

        public void setGlobalRoleType(String globalRoleType) {
            this.globalRoleType = globalRoleType;
        }

        public String getVersionUpdate() {
            return versionUpdate;
        }

        public void setVersionUpdate(String versionUpdate) {
            this.versionUpdate = versionUpdate;
        }

        public String getGlobalLoginType() {
            return globalLoginType;
        }

        public void setGlobalLoginType(String globalLoginType) {
            this.globalLoginType = globalLoginType;
        }

        public String getLoginInfo() {
            return loginInfo;
        }

        public void setLoginInfo(String loginInfo) {
            this.loginInfo = loginInfo;
        }

        public String getImeiCode() {
            return imeiCode;
        }

        public void setImeiCode(String imeiCode) {
            this.imeiCode = imeiCode;
        }

        public String getGlobalFromType() {
            return globalFromType;
        }

        public void setGlobalFromType(String globalFromType) {
            this.globalFromType = globalFromType;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes entries changes this
         * bean's state.
         */
        public List<AccountListBean> getAccountList() {
            return accountList;
        }

        public void setAccountList(List<AccountListBean> accountList) {
            this.accountList = accountList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in a fixed sequence: three strings, two ints, four strings, one int, eleven
         * strings, then the account list. The Parcel constructor must follow the same sequence,
         * since each read takes whatever value is next.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.driverCatalog);
            dest.writeString(this.driverRoute);
            dest.writeString(this.gpsFlag);
            dest.writeInt(this.pollingSec);
            dest.writeInt(this.pollingSecGPS);
            dest.writeString(this.globalUserPart);
            dest.writeString(this.globalPlatformId);
            dest.writeString(this.verifyCode);
            dest.writeString(this.versionUrl);
            dest.writeInt(this.app_ver_code);
            dest.writeString(this.versionTsUpdate);
            dest.writeString(this.globalUserIp);
            dest.writeString(this.globalUserType);
            dest.writeString(this.globalRoleType);
            dest.writeString(this.versionUpdate);
            dest.writeString(this.globalLoginType);
            dest.writeString(this.loginInfo);
            dest.writeString(this.imeiCode);
            dest.writeString(this.globalFromType);
            dest.writeString(this.mobile);
            dest.writeString(this.userId);
            // writeList records each element's type and calls its writeToParcel, so every
            // AccountListBean is flattened by its own method.
            dest.writeList(this.accountList);
        }

        /**
         * Reads in the same order writeToParcel wrote. Changing one read shifts all later values,
         * for example making app_ver_code pick up a string slot.
         */
        protected DataBean(Parcel in) {
            this.driverCatalog = in.readString();
            this.driverRoute = in.readString();
            this.gpsFlag = in.readString();
            this.pollingSec = in.readInt();
            this.pollingSecGPS = in.readInt();
            this.globalUserPart = in.readString();
            this.globalPlatformId = in.readString();
            this.verifyCode = in.readString();
            this.versionUrl = in.readString();
            this.app_ver_code = in.readInt();
            this.versionTsUpdate = in.readString();
            this.globalUserIp = in.readString();
            this.globalUserType = in.readString();
            this.globalRoleType = in.readString();
            this.versionUpdate = in.readString();
            this.globalLoginType = in.readString();
            this.loginInfo = in.readString();
            this.imeiCode = in.readString();
            this.globalFromType = in.readString();
            this.mobile = in.readString();
            this.userId = in.readString();
            // The list is allocated first because readList fills an existing list in place instead
            // of returning one; the class loader resolves AccountListBean from the type each
            // element recorded.
            this.accountList = new ArrayList<AccountListBean>();
            in.readList(this.accountList, AccountListBean.class.getClassLoader());
        }

        /**
         * Used by LoginRespBean's readParcelable call to rebuild the payload through the protected
         * constructor.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One account entry for the logged-in user. user_id is its only numeric field and is 0
         * until set.
         */
        public static class AccountListBean implements Parcelable {

            private String company_name;
            private String login_name;
            private int user_id;

            private String user_name;
            private String user_type; // 用户类型

            public void setLogin_name(String login_name) {
                this.login_name = login_name;
            }

            public String getLogin_name() {
                return login_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public AccountListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order (user_name, user_type, company_name, login_name, user_id)
                // differs from the declaration order, and the Parcel constructor follows this
                // write order. Reordering the declarations is harmless, but reordering these
                // writes without the reads is not.
                dest.writeString(this.user_name);
                dest.writeString(this.user_type);
                dest.writeString(this.company_name);
                dest.writeString(this.login_name);
                dest.writeInt(this.user_id);
            }

            protected AccountListBean(Parcel in) {
                this.user_name = in.readString();
                this.user_type = in.readString();
                this.company_name = in.readString();
                this.login_name = in.readString();
                this.user_id = in.readInt();
            }

            /**
             * Found by readList when DataBean rebuilds its account list, so each element returns
             * through the protected constructor.
             */
            public static final Parcelable.Creator<AccountListBean> CREATOR = new Parcelable.Creator<AccountListBean>() {
                @Override
                public AccountListBean createFromParcel(Parcel source) {
                    return new AccountListBean(source);
                }

                @Override
                public AccountListBean[] newArray(int size) {
                    return new AccountListBean[size];
                }
            };
        }
    }


}
