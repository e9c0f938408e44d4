/*
 * Base for holders that build their view once in the constructor through initView and tag it with
 * the holder, so code holding the view can reach the holder through getTag.
 */
package com.zallavik.tma.goods.widget.topmenu.holder;

import android.content.Context;
import android.view.View;

public abstract class BaseWidgetHolder<T> {

    protected Context mContext;
    protected View mRootView;


    public BaseWidgetHolder(Context context) {
        mContext = context;
        // initView runs before a subclass's own fields and constructor body are set, so it cannot
        // rely on them.
        mRootView = initView();
        mRootView.setTag(this);
    }

    public View getRootView() {
        return mRootView;
    }
    public abstract View initView();

    public abstract void refreshView(T data);

}
