package com.commonlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.commonlib.baserx.RxManager;
import com.commonlib.util.SPUtils;

import butterknife.ButterKnife;

/**
 * The base of every fragment, BaseActivity's counterpart: each time its view is made it inflates
 * the layout, binds the views, makes and joins the presenter and model named by the type
 * arguments, and lets the fragment set itself up (initPresenter, initView). The RxBus listeners
 * opened meanwhile close with the view.
 *
 * @param <T> the fragment's presenter (made here when named)
 * @param <E> the fragment's model (made here when named)
 */
public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    protected View rootView;
    protected T mPresenter;
    protected E mModel;
    protected Context mContext;
    protected RxManager mRxManager;
    /** "GR" driver, "JJR" broker, "GS" logistics company. */
    protected String userType;
    protected String userId;
    /** The login name (the mobile number) the user signed in with. */
    protected String userName;
    /** "Y" for a broker's master account. */
    protected String if_admin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        rootView = inflater.inflate(getLayoutResource(inflater), container, false);
        // This is the hosting activity. It is set again each time the view is made.
        mContext = getActivity();
        // A fresh manager is made per view. onDestroyView clears it, and a view made again after a
        // return from the back stack opens its listeners anew.
        mRxManager = new RxManager();
        userType = (String) SPUtils.get("USER_TYPE", "");
        userId = (String) SPUtils.get("USER_ID", "");
        userName = (String) SPUtils.get("LOGIN_NAME", "");
        if_admin = (String) SPUtils.get("IF_ADMIN", "");
        // The views are bound against rootView, which is not yet attached to the activity.
        ButterKnife.bind(this, rootView);
        mPresenter = TypeArguments.create(this, 0);
        mModel = TypeArguments.create(this, 1);
        if (mPresenter != null) {
            mPresenter.mContext = mContext;
            mPresenter.setVM(this, mModel);
        }
        initPresenter();
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource(LayoutInflater inflater);

    public abstract void initPresenter();

    protected abstract void initView();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners end with the view, not with the fragment, matching the RxManager made in
        // onCreateView.
        mRxManager.clear();
    }
}
