/*
 * Shows one picture full screen in a zoomable PhotoView, loaded with Glide. The caller passes the
 * image path in the "pic" extra and sets "whichUrl" to 1 when that path is already a full URL; any
 * other value prefixes it with the picture host from ApiHostFact.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.content.Context;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.commonlib.MyApplication;
import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.ApiHostFact;

import uk.co.senab.photoview.PhotoView;

public class PictureSeeActivity extends BaseActivity {
    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_see;
    }

    @Override
    public void initView() {
        setTitle("查看大图");
        // Defaults to 0 when the extra is absent, which takes the host-prefixed branch below.
        int whichUrl = getIntent().getIntExtra("whichUrl", 0);
        String pic=getIntent().getStringExtra("pic");
        if (whichUrl == 1) {
            Glide.with((Context) mContext).load(pic).into(photoView);
        } else {
            // For example, pic "a/b.jpg" becomes the PICTPURE host string followed directly by
            // "a/b.jpg", with no separator added.
            Glide.with((Context) mContext).load(MyApplication.getAppContext())
                    .load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + pic).into(photoView);
        }
    }

    /**
     * Filled by PictureSeeActivity_ViewBinding from the photoView id in the layout.
     */
    @BindView(R.id.photoView)
    PhotoView photoView;

    private void queryBankInfo() {

    }
}
