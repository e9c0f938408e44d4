/*
 * Asks the server for the latest app build, then either opens a download prompt or shows a toast
 * saying the app is up to date. The version number from the model's response is compared with the
 * installed versionCode, which is read through PackageManager. A larger server number leads to
 * verUpdate, which sets up the version-checker library with the download url, a title and the
 * server's text. Any exception while reading the response or the package info is caught and
 * printed, so in that case neither a prompt nor a toast appears.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.presenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.commonlib.baseapp.ActivityManager;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.bean.driver.responsebean.VersionUpdateResponseBean;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AngentMySettingContract;

public class AngentMySettingPresenter extends AngentMySettingContract.Presenter {


    @Override
    public void getCersionUpdata() {


        mModel.versionUpdata().subscribe(new RxSubscriber<VersionUpdateResponseBean>(mContext) {
            @Override
            protected void _onNext(VersionUpdateResponseBean versionUpdateResponseBean) {
                try {
                    //服务端版本号高于本地版本号时提示更新
                    if (versionUpdateResponseBean.getData().getVersionNum() > getVersionCode()) {
                        // Passing true selects the dialog that has no force-update listener.
                        verUpdate(true, versionUpdateResponseBean.getData().getLoginInfo(),
                                versionUpdateResponseBean.getData().getApkUrl());
                    } else {
                        // The toast reads the package info twice more, so a failure there also
                        // lands in the catch below.
                        CommonUtil.showSingleToast("您已是最新版本，当前版本名：" + getVersionName() + "当前版本号:" + getVersionCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The flag chooses between two dialogs. False adds a force-update listener and uses the title
     * that asks whether to download. True leaves the listener out and uses the shorter title. Both
     * dialogs set forced redownload and run with the presenter's context.
     */
    private void verUpdate(boolean falg, String text, String apkurl) {
        if (!falg) {

            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create().setDownloadUrl(apkurl)
                                    .setTitle("有新版本可以用，是否下载？")
                                    .setContent(text))
                    .setForceRedownload(true)
                    .setForceUpdateListener(new ForceUpdateListener() {
                        @Override
                        public void onShouldForceUpdate() {
                            // This runs when the library calls for a forced update. Ending every
                            // activity through ActivityManager stops the user from carrying on in
                            // the current build.
                            ActivityManager.getAppManager().finishAllActivity();
                        }
                    }).executeMission(mContext);
        } else {

            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create().setDownloadUrl(apkurl)
                                    .setTitle("有新版本可以用")
                                    .setContent(text)
                    )
                    .setForceRedownload(true)
                    .executeMission(mContext);
        }
    }

    /**
     * 获取手机内部版本名称
     *
     * @return
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        // getPackageName()是应用的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        // versionName is the readable string shown in the up-to-date toast next to the numeric
        // code.
        String version = packInfo.versionName;
        int versionCode = packInfo.versionCode;
        return version;
    }

    /**
     * 获取版本号
     *
     * @return 本地版本号
     */
    private int getVersionCode() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        // getPackageName()是应用的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);

        // This integer is the value compared with the server's getVersionNum.
        return packInfo.versionCode;
    }
}
