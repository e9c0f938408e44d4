package com.commonlib.base;

import android.content.Context;

/**
 * Holds the screen (view) and the data source (model) a presenter works between, and the context
 * its requests show their loading dialog in. BaseActivity/BaseFragment create it and set the
 * context; setVM joins it to the screen and its model.
 */
public abstract class BasePresenter<T, E> {
    public Context mContext;
    public T mView;
    public E mModel;

    /**
     * This is called after mContext is set. m is null when the screen names no model.
     */
    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
    }
}
