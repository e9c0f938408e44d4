/*
 * Shows one image under a signature-viewing title: initView reads the path extra from the
 * launching intent and has PictureManager load it into the bound ImageView.
 */
package com.zallavik.tma.goods.utils.photoUtils;

import android.widget.ImageView;

import butterknife.BindView;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;

/**
 *  查看签名界面
 */

public class LookPhotoActivity extends BaseActivity {

	/**
	 * Key callers must use for the image path extra.
	 */
	public static String INTENT_EXTRA_PATH = "path";

	@Override
	public void initPresenter() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_check_photo;
	}

	@Override
	public void initView() {
		setTitle("查看签名");
		PictureManager.getWebImageToView(getIntent().getStringExtra(
				INTENT_EXTRA_PATH), iv);
	}

	@BindView(R.id.iv)
	ImageView iv;

}
