package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.widget.ImageView;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.utils.photoUtils.PictureManager;

/**
 * 银行卡绑定声明: shows the declaration picture whose stored path BankCardTipsDialog passes in the
 * "shengming_pic" extra (the consignationPath of the consignation query).
 */
public class BankCardTipsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard_tips;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("银行卡绑定声明");
        // The page only shows the declaration picture loaded from the stored path in the
        // "shengming_pic" extra, which BankCardTipsDialog passes in.
        PictureManager.getWebImageToView(getIntent().getStringExtra("shengming_pic"), (ImageView) findViewById(R.id.iv_shengming));
    }
}
