/*
 * Login screen that offers password and SMS login as two tabbed pages and also starts a one-key
 * login. initView clears the stored cookies, builds the pager, picks the tab from the stored
 * "login_type", and requests permissions. When the permission result arrives, the one-key auth
 * page opens. A token from that page goes to the login API, and the first role in the response
 * goes to LoginEngine. A back press shows a toast, and a second one within 2000 ms sends the user
 * to the home screen.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.LoginRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.LoginResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.LoginTokenBean;
import com.zallavik.tma.goods.ui.agentui.main.fragment.PasswordLoginFragment;
import com.zallavik.tma.goods.ui.agentui.main.fragment.SMSLoginFragment;
import com.zallavik.tma.goods.utils.LoginEngine;
import com.zallavik.tma.goods.utils.TabLayoutUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

import ubortech.com.shanyan.ConfigUtils;

public class LoginActivity extends BaseActivity {

    TabLayout mToolbarTab;
    ViewPager mViewPager;
    /**
     * Starting at 0 means the first back press is always more than 2000 ms after it and so shows
     * the toast.
     */
    private long exitTime = 0;
    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;

    /**
     * All three permissions are requested together in one RxPermissions call.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

        // Both stored cookie entries are removed every time this screen builds its view.
        SPUtils.remove("cookie");
        SPUtils.remove("cookie_oil");

        mList = new ArrayList<>();
        mList.add(new PasswordLoginFragment());
        mList.add(new SMSLoginFragment());

        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mList);

        mViewPager.setAdapter(mPagerAdapter);
        // The two listeners link both ways: swiping the pager moves the selected tab, and tapping
        // a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mToolbarTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabLayoutUtil.reflex(mToolbarTab);

        // The default "" matches neither branch, so the pager stays on page 0 (password login).
        String login_type = (String) SPUtils.get("login_type", "");
        if (TextUtils.equals(login_type, "PASSWORD_LOGIN")) {
            mViewPager.setCurrentItem(0);
        } else if (TextUtils.equals(login_type, "SMS_LOGIN")) {
            mViewPager.setCurrentItem(1);
        }
        requestRxPermissions();
    }

    @Override
    public void initPresenter() {

    }

    private void requestRxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean that is true only when every permission is granted. The
        // value is not checked, so the auth page opens either way.
        rxPermissions.request(PERMISSIONS).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The auth theme is set before openLoginAuth is called.
                OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getDialogUiConfig(getApplicationContext(), "登录"));
                openLoginActivity();
            }
        });
    }

    private void openLoginActivity() {
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int i, String s) {
                // 1000 is the code this branch treats as the auth page opening; any other code is
                // logged as a failure.
                if (1000 == i) {
                    Log.e("VVV", "拉起授权页成功： _code==" + i + "   _result==" + s);
                } else {
                    Log.e("VVV", "拉起授权页失败： _code==" + i + "   _result==" + s);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int i, String s) {
                // 1011 is logged as the user backing out of the auth page, 1000 as a token
                // obtained, and any other code as a failure.
                if (1011 == i) {
                    Log.e("VVV", "用户点击授权页返回： _code==" + i + "   _result==" + s);
                } else if (1000 == i) {
                    // the result carries the login token, so it is not logged
                    Log.e("VVV", "用户点击登录获取token成功： _code==" + i);
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);

                    // The SDK result string is parsed as JSON, and its token is wrapped by
                    // LoginRequest.shanyanlogin into the request body.
                    LoginTokenBean loginTokenBean = new Gson().fromJson(s, LoginTokenBean.class);
                    ApiRef.getDefault()
                            .login(CommonUtil
                                    .getRequestBody(LoginRequest
                                            .shanyanlogin(loginTokenBean.getToken())))
                            .compose(RxSchedulers.<LoginResponse>io_main())
                            .subscribe(
                                    new RxSubscriber<LoginResponse>(
                                            mContext, true) {
                                        @Override
                                        protected void _onError(final String message) {
                                        }

                                        @Override
                                        protected void _onNext(
                                                final LoginResponse loginResponse) {
                                            // Only the first role is used, so a response with an
                                            // empty role list makes get(0) throw. mContext must be
                                            // a BaseActivity for the cast to work.
                                            new LoginEngine()
                                                    .login((BaseActivity) mContext,
                                                            loginResponse.getData().getRoles().get(0), "");
                                        }
                                    });
                } else {
                    Log.e("VVV", "用户点击登录获取token失败： _code==" + i + "   _result==" + s);
                }
            }
        });
    }

    /**
     * Static, so it holds no reference to the activity. It keeps the list it was given rather than
     * a copy.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;

        public PagerAdapter(final FragmentManager fm, final List<Fragment> list) {
            super(fm);
            this.mList = list;
        }

        @Override
        public Fragment getItem(final int position) {
            // The position indexes the list built in initView: 0 is password login and 1 is SMS
            // login.
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with exitTime 0, a press at 10000 ms shows the toast and stores 10000. A press
        // at 11500 ms gives 1500, which is not over 2000, so the home intent starts.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            CommonUtil.showSingleToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // Starts the launcher's home screen instead of finishing this activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }
}
