/*
 * Shows a QR image for a delivery. initView sets the title and calls getQrPic, which reads the
 * deliveryId intent extra, builds an image URL on the driver API host and loads it with Glide into
 * mIvQr. Memory and disk caches are skipped, so every load goes to the network. On failure Glide
 * shows an error drawable and the image becomes tappable to retry; on success its click listener
 * is replaced with one that does nothing. Tapping the back icon or the title finishes the
 * activity.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.commonlib.MyApplication;
import com.commonlib.base.BaseActivity;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.ApiHostFact;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;

public class QRActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_qr)
    ImageView mIvQr;
    /**
     * Read again from the intent on every getQrPic call, including retries; if the extra is absent
     * it is null, and the URL ends with deliveryId=null.
     */
    private String deliveryId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_qr;
    }

    @Override
    public void initView() {
        mTvTitle.setText("进厂二维码");
        getQrPic();
    }

    private void getQrPic() {
        deliveryId = getIntent().getStringExtra("deliveryId");
        //利用Glide携带headers加载图片，
        try {
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            LazyHeaders headers;
            HashSet<String> cookies = (HashSet<String>) SPUtils.get("cookie", new HashSet<String>());
            String imgUrl = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "pub/qrCode?deliveryId=" + deliveryId;
            headers = builder.build();

            // new URL throws MalformedURLException if the host string has no valid scheme; the
            // catch below only prints the trace, so neither an image nor a retry listener is set.
            GlideUrl glideUrl = new GlideUrl(new URL(imgUrl), headers);
            Glide.with(MyApplication.getAppContext()).load(glideUrl).error(R.drawable.qr_error)
                    .listener(new RequestListener<Drawable>() {
                                  @Override
                                  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                      if (mIvQr != null) {
                                          // Each failure installs a listener that calls getQrPic
                                          // again, starting a fresh uncached request into the same
                                          // view.
                                          mIvQr.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  getQrPic();
                                              }
                                          });
                                      }
                                      // Returning false lets Glide go on to show the qr_error
                                      // drawable set above.
                                      return false;
                                  }

                                  @Override
                                  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                      if (mIvQr != null) {

                                          // Replaces any retry listener left by an earlier
                                          // failure, so a tap on a loaded code does nothing.
                                          mIvQr.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                              }
                                          });
                                      }
                                      // Returning false lets Glide place the loaded drawable into
                                      // mIvQr itself.
                                      return false;
                                  }
                              }
                    ).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions())
                    .into(mIvQr);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initPresenter() {

    }


    /**
     * Both ids close the screen; the method takes no View, so it cannot tell which one was tapped.
     */
    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
