package com.commonlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.commonlib.baseapp.ActivityManager;
import com.commonlib.baserx.RxManager;
import com.commonlib.commonwidget.LoadingDialog;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;

import butterknife.ButterKnife;

/**
 * The base of every screen. It shows the screen's layout, binds its views, makes the presenter
 * and model named by the type arguments and joins them to the screen, then lets the screen set
 * itself up (initPresenter, initView). It also gives the screen the signed-in user as stored at
 * login, its share of the RxBus, the title bar of the layout, and the loading dialog.
 *
 * @param <T> the screen's presenter (made here when named)
 * @param <E> the screen's model (made here when named)
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    protected T mPresenter;
    protected E mModel;
    protected Context mContext;
    protected RxManager mRxManager;
    /** "GR" driver, "JJR" broker, "GS" logistics company. */
    protected String userType;
    protected String userId;
    protected String loginName;
    /** "Y" for a broker's master account. */
    protected String if_admin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mRxManager = new RxManager();
        // The screen is registered before its layout is set, so finishAllActivity reaches it even
        // while it is still being built. onDestroy removes it again.
        ActivityManager.getAppManager().addActivity(this);
        // The user fields are read once per creation, so a screen left open across a login or
        // logout keeps the values it started with.
        userType = (String) SPUtils.get("USER_TYPE", "");
        userId = (String) SPUtils.get("USER_ID", "");
        loginName = (String) SPUtils.get("LOGIN_NAME", "");
        if_admin = (String) SPUtils.get("IF_ADMIN", "");
        // The layout must be set before the back-arrow lookup and the ButterKnife binding below,
        // because both search it.
        setContentView(getLayoutId());
        // the title bar's back arrow closes the screen, unless the screen binds it itself below
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        ButterKnife.bind(this);
        // Index 0 is T and index 1 is E. Either is null when the screen extends BaseActivity raw
        // or names something other than a class, so subclasses must allow for null.
        mPresenter = TypeArguments.create(this, 0);
        mModel = TypeArguments.create(this, 1);
        // The presenter is joined only when one was made. The model handed to it may still be
        // null.
        if (mPresenter != null) {
            mPresenter.mContext = this;
            mPresenter.setVM(this, mModel);
        }
        // This runs after the presenter is joined, so subclasses may call into mPresenter here and
        // in initView.
        initPresenter();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    public String getLoginName() {
        return loginName;
    }

    /**
     * Shows title in the title bar of the screen's layout (the TextView tv_title).
     */
    public void setTitle(String title) {
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startProgressDialog() {
        // The dialog is cancelable, so the back key dismisses it. Any dialog shown earlier is
        // replaced.
        LoadingDialog.showDialogForLoading(this, "加载中...", true);
    }

    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This closes every RxBus listener the screen opened, so no event reaches a destroyed
        // screen.
        mRxManager.clear();
        ActivityManager.getAppManager().removeActivity(this);
    }
}
