package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;

/**
 * 关注公众号说明: how to follow the official account with the QR picture the dialog saves to the
 * album. Opened from GongZhongHaoDialog; static text only.
 */
public class GongZhongHaoTipsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_gongzhonghao_tips;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Nothing is bound or loaded here. The layout carries all the text.
        setTitle("如何关注公众号");
    }
}
