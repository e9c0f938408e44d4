/*
 * Fetches the user profile after login and routes to the home screen for the user type. login
 * stores the name and requests user info on an IO thread, delivering results on the main thread.
 * It copies profile fields into SPUtils, maps userType 1/GR, 2/JJR or 3/GS to a stored type and
 * target activity, starts that activity and finishes the calling one. The error path routes the
 * same way without profile data. autoLogin chooses from stored preferences between login and
 * LoginActivity.
 */
package com.zallavik.tma.goods.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.aliyun.TigerTally.TigerTallyAPI;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.responsebean.UserInfoResponse;
import com.zallavik.tma.goods.ui.agentui.AgentMainActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;

import java.util.HashSet;

public class LoginEngine {
	public void login(Context mContext, String userType, String userName) {
		// The name is saved before the request so it is kept if the fetch fails. _onNext replaces
		// it with the server's name when that is non-empty.
		SPUtils.put("LOGIN_NAME",userName);
		ApiRef.getDefault().getUserInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
				.compose(RxSchedulers.<UserInfoResponse>io_main())
				.subscribe(new RxSubscriber<UserInfoResponse>(mContext,false) {
					@Override
					protected void _onError(String message) {
						super._onError(message);
						SPUtils.put("IF_ADMIN", "N");
						Intent intent = null;
						// The non-short-circuit | still gives the same result as ||. An empty
						// userType clears USER_TYPE and goes to LoginActivity, while an unknown
						// code goes to LoginActivity but leaves USER_TYPE as it was.
						if (TextUtils.isEmpty(userType)) {
							intent = new Intent(mContext, LoginActivity.class);
							SPUtils.put("USER_TYPE", "");
						} else if (userType.equals("1") | userType.equals("GR")) {
							SPUtils.put("USER_TYPE", "GR");
							intent = new Intent(mContext, MainActivity.class);
						} else if (userType.equals("2") | userType.equals("JJR")) {
							SPUtils.put("USER_TYPE", "JJR");
							intent = new Intent(mContext, AgentMainActivity.class);
						} else if (userType.equals("3") | userType.equals("GS")) {
							SPUtils.put("USER_TYPE", "GS");
							intent = new Intent(mContext, AgentMainActivity.class);
						} else {//跳转到登录页
							intent = new Intent(mContext, LoginActivity.class);
						}
						mContext.startActivity(intent);
						//关闭当前的页面
						if (mContext instanceof Activity) {
							((Activity) mContext).finish();
						}
					}

					@Override
					protected void _onNext(UserInfoResponse userInfoResponse) {
						// The non-empty guards keep earlier values when the server sends none.
						// Unguarded fields such as ossDomain, name and mobile are written exactly
						// as returned.
						if (!TextUtils.isEmpty(userInfoResponse.getData().getLoginName())) {
							SPUtils.put("LOGIN_NAME",userInfoResponse.getData().getLoginName());
						}
						SPUtils.put("ossDomain",userInfoResponse.getData().getOssDomain());
						if (!TextUtils.isEmpty(userInfoResponse.getData().getDriverLocationConfig())) {
							SPUtils.put("PollingSecGPS",userInfoResponse.getData().getDriverLocationConfig());
						}
						SPUtils.put("DRIVER_NAME",userInfoResponse.getData().getName());
						SPUtils.put("DRIVER_MOBILE",userInfoResponse.getData().getMobile());
						SPUtils.put("IS_SIGNED",userInfoResponse.getData().getSignatureFlag());
						SPUtils.put("itmAgmFlag",userInfoResponse.getData().getItmAgmFlag());
						SPUtils.put("catalogFlag",userInfoResponse.getData().getCatalogFlag());
						// Stores the same itmAgmFlag again, turned into a string by appending "".
						SPUtils.put("IS_XIEYI_CHANGE",userInfoResponse.getData().getItmAgmFlag()+"");
						SPUtils.put("ifConcern",userInfoResponse.getData().getIfConcern());
						SPUtils.put("LIVESTATUS",userInfoResponse.getData().getLiveStatus());
						// IfSpecial becomes false only for "0", any other non-empty value gives
						// true, and an empty value leaves the stored setting alone.
						if (!TextUtils.isEmpty(userInfoResponse.getData().getIfSpecialCase())) {
							if (userInfoResponse.getData().getIfSpecialCase().equals("0")) {
								SPUtils.put("IfSpecial",false);
							} else {
								SPUtils.put("IfSpecial",true);
							}
						}
						// Only "1" marks an admin, and every other value stores N.
						if (userInfoResponse.getData().getAdminFlag().equals("1")) {
							SPUtils.put("IF_ADMIN", "Y");
						} else {
							SPUtils.put("IF_ADMIN", "N");
						}
						if (!TextUtils.isEmpty(userInfoResponse.getData().getUserId())) {
							SPUtils.put("USER_ID", userInfoResponse.getData().getUserId());
						}
						Intent intent = null;
						// Same user-type mapping as the error path, but run after the profile
						// fields are saved.
						if (TextUtils.isEmpty(userType)) {
							intent = new Intent(mContext, LoginActivity.class);
							SPUtils.put("USER_TYPE", "");
						} else if (userType.equals("1") | userType.equals("GR")) {
							SPUtils.put("USER_TYPE", "GR");
							intent = new Intent(mContext, MainActivity.class);
						} else if (userType.equals("2") | userType.equals("JJR")) {
							SPUtils.put("USER_TYPE", "JJR");
							intent = new Intent(mContext, AgentMainActivity.class);
						} else if (userType.equals("3") | userType.equals("GS")) {
							SPUtils.put("USER_TYPE", "GS");
							intent = new Intent(mContext, AgentMainActivity.class);
						} else {//跳转到登录页
							intent = new Intent(mContext, LoginActivity.class);
						}
						mContext.startActivity(intent);
						// setAccount receives the server's login name, which may be empty even
						// though LOGIN_NAME kept the earlier one.
						TigerTallyAPI.setAccount(userInfoResponse.getData().getLoginName());
						//关闭当前的页面
						if (mContext instanceof Activity) {
							((Activity) mContext).finish();
						}
					}
				});
	}


    /**
     * Requires a non-empty "tk" set plus a stored USER_TYPE and LOGIN_NAME. If any of them is
     * missing, it opens LoginActivity and finishes the activity; otherwise login runs with the
     * stored values.
     */
    public void autoLogin(Context mActivity) {
        //自动登录的逻辑
        HashSet<String> set = (HashSet<String>) SPUtils.get("tk", new HashSet<String>());
        if (!set.isEmpty()) {
            final String userType = (String) SPUtils.get("USER_TYPE", "");
            // This check ensures login is never reached with an empty type, so the empty-type
            // branch in login cannot apply on this path.
            if (TextUtils.isEmpty(userType)) {
                //跳转到登录页
                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                //关闭当前的页面
                if (mActivity instanceof Activity) {
                    ((Activity) mActivity).finish();
                }
                return;
            }
            String userName = (String)SPUtils.get("LOGIN_NAME","");
            if (TextUtils.isEmpty(userName)) {
                //跳转到登录页
                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                //关闭当前的页面
                if (mActivity instanceof Activity) {
                    ((Activity) mActivity).finish();
                }
                return;
            }
            //这里去调用自动登录
            //获取用户信息
            login(mActivity, (String) SPUtils.get("USER_TYPE", ""),(String)SPUtils.get("LOGIN_NAME",""));
        } else {
            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
            //关闭当前的页面
            if (mActivity instanceof Activity) {
                ((Activity) mActivity).finish();
            }
            return;
        }
    }
}
