/*
 * Builds the one-click login authorization page configuration: a dialog-themed page whose login
 * button shows the caller's text.
 */
package ubortech.com.shanyan;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * 闪验授权页样式
 */
public class ConfigUtils {

    /**
     * 弹窗样式的授权页，确认按钮显示 btnText（"登录" / "注册"）。
     */
    public static ShanYanUIConfig getDialogUiConfig(Context context, String btnText) {
        return new ShanYanUIConfig.Builder()
                .setDialogTheme(true)
                .setLogBtnText(btnText)
                .build();
    }
}
