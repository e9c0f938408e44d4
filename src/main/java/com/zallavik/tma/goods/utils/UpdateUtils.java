/*
 * Asks the server for the latest app version. When the installed versionCode is lower, it opens an
 * AllenVersionChecker dialog that downloads the APK from the returned URL. Both entry points send
 * an empty BaseRequestBean, run the call on IO and handle the result on the main thread in
 * RxSubscriber._onNext. The server's update flag picks the behaviour: "1" means a forced update,
 * "0" means an optional one, and any other value shows no dialog. checkUpdate1 differs only in its
 * subscriber constructor and in a toast for the up-to-date case.
 */
package com.zallavik.tma.goods.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.commonlib.baseapp.ActivityManager;
import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.responsebean.CheckUpdateResponse;

public class UpdateUtils {
    /**
     * Builds the subscriber with the three-argument constructor and two false flags. The
     * up-to-date case does nothing at all here.
     */
    public static void checkUpdate(final Context context) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        ApiRef.getDefault().checkUpdate(CommonUtil.getRequestBody(baseRequestBean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CheckUpdateResponse>(context, false, false) {
                    @Override
                    protected void _onNext(CheckUpdateResponse errorBean) {
                        // The installed version is read for the application's own package, taken
                        // from BaseApplication's context rather than from the context passed in.
                        PackageManager pm = BaseApplication.getAppContext().getPackageManager();
                        try {
                            PackageInfo packageInfo = pm.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
                            int versionCode = packageInfo.versionCode;
                            Integer version = new Integer(errorBean.getData().getVersionNum());
                            // Example: installed 22 and server 23 leads on to the flag check.
                            // Installed 23 or 24 against server 23 does nothing.
                            if (versionCode >= version.intValue()) {
                                //已是最新版本，不做操作
                            } else {
                                // For the forced case, the listener closes every activity tracked
                                // by ActivityManager when the library reports that the update must
                                // be forced, so no screen stays open on the old version.
                                if (errorBean.getData().getVersionAppUpdate().equals("1")) {//APP是否更新（1强制更新、0不强制更新）
                                    String remarkInfo = "有新版本可用";
                                    // The title is fixed. The content is the server's remark, or
                                    // the default text only when the remark is null; an empty
                                    // remark is shown as is.
                                    UIData uiData = UIData.create().setDownloadUrl(errorBean.getData().getApkUrl()).setTitle("有新版本可以用").setContent(errorBean.getData().getRemark() != null ? errorBean.getData().getRemark() : remarkInfo);
                                    AllenVersionChecker
                                            .getInstance()
                                            .downloadOnly(uiData)
                                            .setForceRedownload(true)
                                            .setForceUpdateListener(new ForceUpdateListener() {
                                                @Override
                                                public void onShouldForceUpdate() {
                                                    ActivityManager.getAppManager().finishAllActivity();
                                                }
                                            })
                                            .executeMission(context);
                                } else if (errorBean.getData().getVersionAppUpdate().equals("0")) {
                                    String remarkInfo = "有新版本可用";
                                    UIData uiData = UIData.create().setDownloadUrl(errorBean.getData().getApkUrl()).setTitle("有新版本可以用").setContent(errorBean.getData().getRemark() != null ? errorBean.getData().getRemark() : remarkInfo);
                                    AllenVersionChecker
                                            .getInstance()
                                            .downloadOnly(uiData)
                                            .setForceRedownload(true)
                                            .executeMission(context);
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            // This path is reached only if the app's own package cannot be found.
                            // The trace is logged and no dialog is shown.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Follows the same request and version logic as checkUpdate, but uses the single-argument
     * RxSubscriber constructor. It can also tell the user when no newer version exists.
     */
    public static void checkUpdate1(final Context context) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        ApiRef.getDefault().checkUpdate(CommonUtil.getRequestBody(baseRequestBean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CheckUpdateResponse>(context) {
                    @Override
                    protected void _onNext(CheckUpdateResponse errorBean) {
                        PackageManager pm = BaseApplication.getAppContext().getPackageManager();
                        try {
                            PackageInfo packageInfo = pm.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
                            int versionCode = packageInfo.versionCode;
                            Integer version = new Integer(errorBean.getData().getVersionNum());
                            if (versionCode >= version.intValue()) {
                                // When the installed version is current, the toast appears only if
                                // the server flag is "9". For example, installed 23, server 23 and
                                // flag "9" shows the toast, while flag "0" stays silent.
                                if (errorBean.getData().getVersionAppUpdate().equals("9")) {
                                    CommonUtil.showSingleToast("暂无新版本");
                                }
                            } else {
                                // The forced and optional branches below repeat checkUpdate
                                // exactly, so any change to the dialog setup must be made in both
                                // methods.
                                if (errorBean.getData().getVersionAppUpdate().equals("1")) {//APP是否更新（1强制更新、0不强制更新）
                                    String remarkInfo = "有新版本可用";
                                    UIData uiData = UIData.create().setDownloadUrl(errorBean.getData().getApkUrl()).setTitle("有新版本可以用").setContent(errorBean.getData().getRemark() != null ? errorBean.getData().getRemark() : remarkInfo);
                                    AllenVersionChecker
                                            .getInstance()
                                            .downloadOnly(uiData)
                                            .setForceRedownload(true)
                                            .setForceUpdateListener(new ForceUpdateListener() {
                                                @Override
                                                public void onShouldForceUpdate() {
                                                    ActivityManager.getAppManager().finishAllActivity();
                                                }
                                            })
                                            .executeMission(context);
                                } else if (errorBean.getData().getVersionAppUpdate().equals("0")) {
                                    String remarkInfo = "有新版本可用";
                                    UIData uiData = UIData.create().setDownloadUrl(errorBean.getData().getApkUrl()).setTitle("有新版本可以用").setContent(errorBean.getData().getRemark() != null ? errorBean.getData().getRemark() : remarkInfo);
                                    AllenVersionChecker
                                            .getInstance()
                                            .downloadOnly(uiData)
                                            .setForceRedownload(true)
                                            .executeMission(context);
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            // As in checkUpdate, a missing package is only logged and the user
                            // sees neither a dialog nor a toast.
                            e.printStackTrace();
                        }
                    }
                });
    }

}
