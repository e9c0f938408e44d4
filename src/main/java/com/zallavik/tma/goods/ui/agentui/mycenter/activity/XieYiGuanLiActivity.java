/*
 * Agreement-management screen that only sets its title and layout; it loads no data and has no
 * presenter.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;

public class XieYiGuanLiActivity extends BaseActivity {
    @Override
    public void initView() {
        setTitle("协议管理");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi_guanli;
    }
}
