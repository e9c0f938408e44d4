/*
 * Sets the title and inflates activity_xieyi_guanli_d, and initCallback has an empty body.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;

/**
 * 协议管理
 */
public class DXieYiGuanLiActivity extends BaseActivity  {

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setTitle("协议管理");

    }

    private void initCallback() {
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi_guanli_d;
    }
}
